package app.detail;

import android.content.DialogInterface;

/**
 * A no-op dismiss listener.
 */
public final class NoOpDismissListener implements DialogInterface.OnDismissListener {

    // Nothing to do when the dialog is dismissed.
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
