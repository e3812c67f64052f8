/*
 * Handles the positive buttons of the profile screen's alert dialogs, and caseIndex chooses the
 * action. Index 0 opens this app's system settings page and is used by the permission-denied
 * dialog in ImagePickCallback. Index 1 pushes a new contact screen. Any other index runs the quit
 * flow confirmed in ProfileClickHandler. The dialog and button arguments are ignored.
 */
package app.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.contact.ContactFragment;
import app.contact.ContactViewModel;
import com.belralio.box.ui.base.StackManageFragment;

import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import matching.ActivityUtils;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {

    public final int caseIndex;

    public final UserInfoFragment fragment;

    public ProfileDialogClickListener(UserInfoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseIndex) {
            case 0:
                Fragment hostFragment = this.fragment;
                hostFragment.getClass();
                Intent intent = new Intent();
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is set once, so it applies to
                // both the details page and the fallback.
                intent.addFlags(268435456);
                try {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package URI points the details page at this app's own entry.
                    intent.setData(Uri.fromParts("package", hostFragment.requireContext().getPackageName(), null));
                    hostFragment.startActivity(intent);
                } catch (Exception unused) {
                    // Falls back to the general application settings screen.
                    intent.setAction("android.settings.APPLICATION_SETTINGS");
                    intent.putExtra("package", hostFragment.requireContext().getPackageName());
                    hostFragment.startActivity(intent);
                }
                return;
            case 1:
                ContactViewModel contactViewModel = new ContactViewModel();
                ContactFragment contactFragment = new ContactFragment();
                // The view model is assigned directly onto the new fragment before it is pushed.
                contactFragment.viewModel = contactViewModel;
                StackManageFragment stackManageFragmentI = ActivityUtils.findStackManager(this.fragment);
                // If no stack manager is found for this fragment, the click does nothing.
                if (stackManageFragmentI != null) {
                    stackManageFragmentI.pushFragment(contactFragment);
                }
                return;
            default:
                // Sort state is saved before AppLocalDataSource is cleared, and then the fragment
                // reloads to reflect the cleared state.
                ItemLocalDataSource.INSTANCE.saveAllSort();
                AppLocalDataSource.INSTANCE.clear();
                this.fragment.reload();
                return;
        }
    }
}
