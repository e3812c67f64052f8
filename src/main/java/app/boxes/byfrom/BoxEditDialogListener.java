/*
 * Handles a button press on a dialog that belongs to EditBoxFragment, with the stored kind
 * choosing the action. Kind 0 removes the draft's cover, puts the default cover back as the only
 * entry in covers and fires coverSelected so its subscribers refresh. Any other kind opens the
 * system details page for this app, and if that launch throws it opens the general application
 * settings screen instead.
 */
package app.boxes.byfrom;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import reactive.relay.ChangeEvent;

public final class BoxEditDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final EditBoxFragment fragment;

    public BoxEditDialogListener(EditBoxFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        EditBoxFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                BoxEditViewModel boxEditViewModel = fragment.viewModel;
                // The viewModel field is set by the fragment; if it is still null, this click ends
                // in a thrown exception instead of doing nothing.
                if (boxEditViewModel == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                boxEditViewModel.draft.setCover(null);
                ArrayList arrayList = boxEditViewModel.covers;
                // Clearing before adding leaves exactly one cover, the placeholder, in the list.
                arrayList.clear();
                arrayList.add(boxEditViewModel.defaultCover);
                ChangeEvent changeEvent = boxEditViewModel.coverSelected;
                changeEvent.accept(Unit.INSTANCE);
                return;
            default:
                fragment.getClass();
                Intent intent = new Intent();
                intent.addFlags(268435456);
                try {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The data URI names this app's package, so the details page opens for this
                    // app.
                    intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                    fragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // Fall back to the general application settings screen.
                    intent.setAction("android.settings.APPLICATION_SETTINGS");
                    // In the fallback the package name goes in an extra rather than the data URI,
                    // and the flags added above still apply to the reused intent.
                    intent.putExtra("package", fragment.requireContext().getPackageName());
                    fragment.startActivity(intent);
                    return;
                }
        }
    }
}
