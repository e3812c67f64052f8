/*
 * Reads the saved reminder switch, repeat and time from the app settings once at creation and
 * exposes a status text built from them.
 */
package app.remind;

import androidx.lifecycle.MutableLiveData;

import app.model.RemindRepeat;
import app.model.RemindTime;

import com.belralio.box.datasources.local.AppLocalDataSource;

import com.belralio.box.ui.base.BaseViewModel;

public final class RemindSettingsViewModel
        extends BaseViewModel {

    public final MutableLiveData<String> mutableStatus;
    /**
     * Refers to the same object as mutableStatus, so a value set through either one is seen by
     * observers of both.
     */
    public final MutableLiveData<String> status;

    // 提醒开关
    public boolean remindOpen;
    // 重复
    public RemindRepeat remindRepeat;
    // 提醒时间
    public RemindTime remindTime;

    public RemindSettingsViewModel() {
        super();
        this.mutableStatus = new MutableLiveData<>();
        this.status = this.mutableStatus;

        // 加载提醒设置数据
        this.remindOpen = AppLocalDataSource.AppSettings.INSTANCE.isRemindOpen();
        this.remindRepeat = AppLocalDataSource.AppSettings.INSTANCE.getRemindRepeat();
        final RemindTime remindTime_2 = (remindTime = AppLocalDataSource.AppSettings.INSTANCE.getRemindTime());

        // 默认文案
        this.status.setValue(remindRepeat.value + " " + remindTime_2.value);
    }
}
