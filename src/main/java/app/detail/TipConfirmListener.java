/*
 * Handles a dialog click that downloads the image named by label through the owning
 * ItemOfMineFragment. Kind 0 downloads directly. Any other kind first records in AppSettings that
 * the ImageDownloadAt tip was shown.
 */
package app.detail;

import android.content.DialogInterface;
import app.model.TipKind;
import com.belralio.box.datasources.local.AppLocalDataSource.AppSettings;

public final class TipConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ItemOfMineFragment owner;
    public final String label;

    public TipConfirmListener(ItemOfMineFragment itemOfMineFragment, String str, int i) {
        this.kind = i;
        this.owner = itemOfMineFragment;
        this.label = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                this.owner.downloadImage(this.label);
                return;
            default:
                AppSettings appSettings = AppSettings.INSTANCE;
                TipKind tipKind = TipKind.ImageDownloadAt;
                // The flag is saved before the download starts, so it stays set even if
                // downloadImage throws.
                appSettings.setDidShowTips(tipKind, true);
                this.owner.downloadImage(this.label);
                return;
        }
    }
}
