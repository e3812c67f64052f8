/*
 * Handles a dialog button click on the add-item screen and picks one action from the integer kind
 * given at construction. Kinds 0 and 1 open the multi-item entry. Kinds 2 and 3 start media
 * picking. Kinds 1 and 3 first record in AppSettings that the matching tip was shown. Kind 4 opens
 * this app's page in the system settings, and any other kind finishes the host activity.
 */
package app.detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import app.model.TipKind;
import com.belralio.box.datasources.local.AppLocalDataSource.AppSettings;

public final class AddItemDialogListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick. Any value outside 0 to 4 falls to the default branch, which
     * closes the activity.
     */
    public final int kind;
    public final AddItemFragment owner;

    public AddItemDialogListener(AddItemFragment addItemFragment, int i) {
        this.kind = i;
        this.owner = addItemFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                this.owner.onMultiItemsEntryTapped();
                return;
            case 1:
                AppSettings.INSTANCE.setDidShowTips(TipKind.AddUnionItemSkipTip, true);
                this.owner.onMultiItemsEntryTapped();
                return;
            case 2:
                this.owner.pickMedia();
                return;
            case 3:
                AppSettings.INSTANCE.setDidShowTips(TipKind.AddMutiItemsTips, true);
                this.owner.pickMedia();
                return;
            case 4:
                Fragment fragment = this.owner;
                fragment.getClass();
                Intent intent = new Intent();
                intent.addFlags(268435456);
                // The app-details settings action is tried first. If starting it throws, the same
                // intent is reused with the general application settings action, and the package
                // name is passed as an extra instead of as data.
                try {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), (String) null));
                    fragment.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    intent.setAction("android.settings.APPLICATION_SETTINGS");
                    intent.putExtra("package", fragment.requireContext().getPackageName());
                    fragment.startActivity(intent);
                    return;
                }
            default:
                Activity activity = this.owner.getActivity();
                // getActivity is null when the fragment is not attached, and then the click does
                // nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
