/*
 * Click handler for the two buttons of the category-to-box tip dialog. Both kinds pop the current
 * fragment when an enclosing stack manager is found. Any kind other than 0 first saves that the
 * tip was shown, so it is not offered again.
 */
package app.boxcategory;

import android.content.DialogInterface;

import app.model.TipKind;

import com.belralio.box.ui.base.StackManageFragment;

import matching.ActivityUtils;

import com.belralio.box.datasources.local.AppLocalDataSource;

public final class TipsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CategorySettingFragment fragment;
    public TipsDialogClickListener(CategorySettingFragment callback, int kind) {
        this.fragment = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // A null lookup leaves the fragment where it is.
                StackManageFragment stackFragment = ActivityUtils.findStackManage(this.fragment);
                if (stackFragment != null) {
                    stackFragment.popFragment();
                }
                break;
            default:
                // Saved before the lookup, so the flag persists even when no stack manager is
                // found.
                AppLocalDataSource.AppSettings.INSTANCE.setDidShowTips(TipKind.BoxCategoryToBoxTips, true);
                StackManageFragment stackManageFragment = ActivityUtils.findStackManage(this.fragment);
                if (stackManageFragment != null) {
                    stackManageFragment.popFragment();
                }
        }
    }
}
