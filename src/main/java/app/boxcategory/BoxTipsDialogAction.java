/*
 * A no-argument callback for the category settings fragment that may show a one-time tip dialog,
 * depending on kind. Kind 0 first records that a box category was just added, then shows the
 * settings tip unless it was already shown. Any other kind shows the category-to-box tip instead.
 * That dialog's buttons are handled by TipsDialogClickListener, and both of them pop the fragment.
 */
package app.boxcategory;

import android.app.AlertDialog;

import app.model.TipKind;

import app.ui.adapters.TipDialogClickListener;

import com.belralio.box.R;

import com.belralio.box.datasources.local.AppLocalDataSource;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BoxTipsDialogAction implements Function0 {
    public final int kind;
    public final CategorySettingFragment fragment;
    public BoxTipsDialogAction(CategorySettingFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;

    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                CategorySettingFragment settingsFragment = this.fragment;
                AppLocalDataSource.AppSettings settings = AppLocalDataSource.AppSettings.INSTANCE;
                // Set before the shown-tip check, so it is recorded even when no dialog appears.
                settings.setJustAddBoxCategory(true);
                // The dialog cannot be cancelled, so it closes only through the close or
                // no-more-tips button.
                if (!settings.getDidShowTips(TipKind.BoxCategorySettingTips)) {
                    (new AlertDialog.Builder(settingsFragment.getActivity())).setCancelable(false).setTitle(settingsFragment.getString(R.string.tips)).setMessage(settingsFragment.getString(R.string.tips_box_category_setting)).setNegativeButton(settingsFragment.getString(R.string.close), new TipDialogClickListener(14)).setPositiveButton(settingsFragment.getString(R.string.no_more_tips), new TipDialogClickListener(21)).create().show();
                }

                return Unit.INSTANCE;
            default:
                CategorySettingFragment categoryFragment = this.fragment;
                // The close button (kind 0) only pops the fragment. The no-more-tips button (kind
                // 1) also saves the tip as shown, so later calls skip this dialog.
                if (!AppLocalDataSource.AppSettings.INSTANCE.getDidShowTips(TipKind.BoxCategoryToBoxTips)) {
                    (new AlertDialog.Builder(categoryFragment.getActivity())).setCancelable(false).setTitle(categoryFragment.getString(R.string.tips)).setMessage(categoryFragment.getString(R.string.tips_box_category_to_box)).setNegativeButton(categoryFragment.getString(R.string.close), new TipsDialogClickListener(categoryFragment, 0)).setPositiveButton(categoryFragment.getString(R.string.no_more_tips), new TipsDialogClickListener(categoryFragment, 1)).create().show();
                }

                return Unit.INSTANCE;
        }
    }
}
