/*
 * Dispatches Function1 callbacks for AccountManagerFragment by kind code. Kind 0 asks for
 * confirmation before deleting the account, and kind 1 shows or hides the content layout from a
 * Boolean. Any other kind clears AppLocalDataSource and then tells the fragment that the account
 * is gone.
 */
package accountmanager;

import android.app.AlertDialog;
import android.view.View;

import app.binding.FragmentAccountManagerBinding;
import app.detail.ActionDialogClickListener;
import app.ui.adapters.TipDialogClickListener;

import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;

import ga.Function1;
import ha.Intrinsics;
import t9.Unit;

public final class SettingsCallback implements Function1 {
    public final int kind;
    public final AccountManagerFragment fragment;

    public SettingsCallback(AccountManagerFragment accountManagerFragment, int i) {
        this.kind = i;
        this.fragment = accountManagerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        AccountManagerFragment accountManagerFragment = this.fragment;
        switch (i) {
            case 0:
                // The clicked View is ignored; the dialog can be cancelled, its negative button
                // uses TipDialogClickListener 14, and only the positive button goes on through
                // ActionDialogClickListener with kind 8.
                View it = (View) obj;
                new AlertDialog.Builder(accountManagerFragment.getActivity()).setCancelable(true).setTitle(accountManagerFragment.getString(R.string.tips_sure_to_delete_account)).setNegativeButton(accountManagerFragment.getString(R.string.cancel), new TipDialogClickListener(14)).setPositiveButton(accountManagerFragment.getString(R.string.sure), new ActionDialogClickListener(accountManagerFragment, 8)).create().show();
                break;
            case 1:
                Boolean bool = (Boolean) obj;
                FragmentAccountManagerBinding toolbarBinding2 = accountManagerFragment.binding;
                if (toolbarBinding2 != null) {
                    // True maps to 0 (View.VISIBLE) and false to 8 (View.GONE), so a hidden layout
                    // also gives up its space.
                    toolbarBinding2.contentLayout.setVisibility(bool.booleanValue() ? 0 : 8);
                    break;
                } else {
                    // Reached when the binding has not been set yet; the throw stops the callback.
                    Intrinsics.l("binding");
                    throw null;
                }
            default:
                Unit it2 = (Unit) obj;
                // Local data is cleared first, so everything onAccountDeleted does runs against
                // already-emptied local storage.
                AppLocalDataSource.INSTANCE.clear();
                accountManagerFragment.onAccountDeleted();
                break;
        }
        return Unit.a;
    }
}
