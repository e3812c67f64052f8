/*
 * Records a one-time tip as shown when a button of its dialog is clicked. tipIndex, fixed at
 * construction, picks which TipKind is passed to AppSettings.INSTANCE.setDidShowTips with true.
 * The clicked button, which, is never read, so every button records the same tip. Index 13 only
 * dismisses the dialog, and index 14 does nothing.
 */
package app.ui.adapters;

import android.content.DialogInterface;

import app.model.TipKind;

import com.belralio.box.datasources.local.AppLocalDataSource.AppSettings;


public final class TipDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Indices 1 and 4 record the same kind, as do 2 and 5, and 8 and 9. Any index above 20 or
     * below 0 records BoxCategorySettingTips.
     */
    public final int tipIndex;

    public TipDialogClickListener(int tipIndex) {
        this.tipIndex = tipIndex;
    }

    // Empty handler, never called
    private void ignoreClick(DialogInterface dialogInterface, int which) {}

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.tipIndex) {
            case 0:
                AppSettings.INSTANCE.setDidShowTips(TipKind.ItemCreateDateTimeTip, true);
                return;
            case 1:
                AppSettings.INSTANCE.setDidShowTips(TipKind.BoxHasNoCategory, true);
                return;
            case 2:
                AppSettings.INSTANCE.setDidShowTips(TipKind.ItemEditSettingTip, true);
                return;
            case 3:
                AppSettings.INSTANCE.setDidShowTips(TipKind.ItemEditImageMoveTips, true);
                return;
            case 4:
                AppSettings.INSTANCE.setDidShowTips(TipKind.BoxHasNoCategory, true);
                return;
            case 5:
                AppSettings.INSTANCE.setDidShowTips(TipKind.ItemEditSettingTip, true);
                return;
            case 6:
                AppSettings.INSTANCE.setDidShowTips(TipKind.ItemPagerTips, true);
                return;
            case 7:
                AppSettings.INSTANCE.setDidShowTips(TipKind.ItemSelectTips, true);
                return;
            case 8:
                AppSettings.INSTANCE.setDidShowTips(TipKind.PayStatusTip, true);
                return;
            case 9:
                AppSettings.INSTANCE.setDidShowTips(TipKind.PayStatusTip, true);
                return;
            case 10:
                AppSettings.INSTANCE.setDidShowTips(TipKind.ItemSortTips, true);
                return;
            case 11:
                AppSettings.INSTANCE.setDidShowTips(TipKind.BoxSortTips, true);
                return;
            case 12:
                AppSettings.INSTANCE.setDidShowTips(TipKind.AlarmNeedOpenNotification, true);
                return;
            case 13: {
                // Closes the dialog without recording any tip.
                dialogInterface.dismiss();
                return;
            }
            case 14:
                // Leaves the switch with no effect.
                break;
            case 15:
                AppSettings.INSTANCE.setDidShowTips(TipKind.ItemListUnionSettingTip, true);
                // Ends the method just as return would, since nothing follows the switch.
                break;
            case 16:
                AppSettings.INSTANCE.setDidShowTips(TipKind.ItemSelectableSettingTip, true);
                return;
            case 17:
                AppSettings.INSTANCE.setDidShowTips(TipKind.BoxPublicTips, true);
                return;
            case 18:
                AppSettings.INSTANCE.setDidShowTips(TipKind.BoxCategorySortTip, true);
                return;
            case 19:
                AppSettings.INSTANCE.setDidShowTips(TipKind.ItemPriceGroup2Tip, true);
                return;
            case 20:
                AppSettings.INSTANCE.setDidShowTips(TipKind.ItemPriceGroup1Tip, true);
                return;
            default:
                AppSettings.INSTANCE.setDidShowTips(TipKind.BoxCategorySettingTips, true);
                return;
        }
    }
}
