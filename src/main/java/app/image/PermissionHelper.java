/*
 * Explains why a permission is needed the first time a tip type comes up. If the tip was already
 * shown, it runs the second action at once. Otherwise it shows a dialog that cannot be cancelled
 * and has only a confirm button, whose listener gets the tip type and the first action.
 */
package app.image;

import android.app.AlertDialog;

import androidx.fragment.app.k0_2;

import app.model.TipType;

import com.belralio.box.R;

import app.detail.DialogActionListener;

import resources.Reflection;

import com.belralio.box.datasources.local.AppLocalDataSource;

import functions.Action;

public abstract class PermissionHelper {
    public static void showPermissionTip(k0_2 fragment, TipType tipType, Action action, Action action2) {
        String str;

        if (AppLocalDataSource.AppSettings.INSTANCE.getDidShowTips(tipType)) {
            action2.invoke();
            return;
        }

        // The match is on enum ordinal, so reordering TipType constants changes which text
        // appears. Ordinals other than 28 and 29 give an empty title.
        switch (tipType.ordinal()) {
            case 28:
                str = Reflection.getString(R.string.tips_scan_need_camera_permission);
                break;
            case 29:
                str = Reflection.getString(R.string.tips_add_image_need_album_permission);
                break;

            default:
                str = "";
                break;
        }

        new AlertDialog.Builder(fragment)
        .setCancelable(false)
        .setTitle(str)
        .setPositiveButton(Reflection.getString(R.string.sure), new DialogActionListener(tipType, action, 2))
        .create()
        .show();
    }
}
