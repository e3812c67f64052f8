/*
 * Opens the update link carried by a ConfigInfo when a button on the prepare screen's update
 * dialogs is pressed. The integer given at construction selects a branch, but both branches pass
 * the config's update URL to PrepareActivity.openUrl. As a result, neither the button pressed nor
 * the instance's integer changes the outcome.
 */
package app.prepare;

import android.content.DialogInterface;

import com.belralio.box.ui.activities.PrepareActivity;

import app.model2.ConfigInfo;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final PrepareActivity activity;
    /**
     * Held from construction so that the URL is read at click time, not when the dialog is built.
     */
    public final ConfigInfo info;

    public UpdateDialogListener(PrepareActivity prepareActivity, ConfigInfo configInfo, int classId) {
        this.classId = classId;
        this.activity = prepareActivity;
        this.info = configInfo;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PrepareActivity prepareActivity = this.activity;
        ConfigInfo configInfo = this.info;
        switch (this.classId) {
            case 0: {
                int state = PrepareActivity.STATE_NONE;
                prepareActivity.openUrl(configInfo.getUpdateUrl());
                return;
            }
            default: {
                int state = PrepareActivity.STATE_NONE;
                prepareActivity.openUrl(configInfo.getUpdateUrl());
                return;
            }
        }
    }
}
