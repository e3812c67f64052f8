/*
 * Passes a dialog's dismissal on to ActivityUtils.onDialogDismissed, casting the stored fragment
 * to a class chosen by the type given at construction. Types 0 to 3 each map to one fragment
 * class, and any other value maps to EditBoxFragment. The fragment passed in must be of the class
 * its type expects, or the cast throws a ClassCastException at dismissal time, not at
 * construction.
 */
package app.detail;

import android.content.DialogInterface;
import app.boxes.byfrom.EditBoxFragment;
import app.remind.RemindSettingFragment;
import app.ui.fragments.BaseFragment;
import matching.ActivityUtils;

public final class DismissListener implements DialogInterface.OnDismissListener {
    // Chooses which fragment type this listener reports to.
    public final int type;
    public final BaseFragment fragment;

    public DismissListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The DialogInterface being dismissed is never forwarded; every branch passes null as the
        // second argument.
        switch (this.type) {
            case 0:
                ActivityUtils.onDialogDismissed((EditItemFragment) this.fragment, null);
                return;
            case 1:
                ActivityUtils.onDialogDismissed((FormFragment) this.fragment, null);
                return;
            case 2:
                ActivityUtils.onDialogDismissed((AppBarBaseBinding) this.fragment, null);
                return;
            case 3:
                ActivityUtils.onDialogDismissed((RemindSettingFragment) this.fragment, null);
                return;
            default:
                ActivityUtils.onDialogDismissed((EditBoxFragment) this.fragment, null);
                return;
        }
    }
}
