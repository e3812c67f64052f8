package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.detail.SearchAndPriceHandler;
import app.model.RemindRepeat;
import app.model.RemindTime;
import app.resources.ResourceStrings;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.R;
import java.util.Date;

public final class RemindSettingViewModel extends BaseViewModel {
    /** 显示的标题 */
    public final MutableLiveData repeatText;

    public Object remindDate;
    public Object repeatType;
    public Object timeType;
    public final i5.d_2 eventChannel;

    /**
     * The price handler is stored in remindDate, and the defaults are a daily repeat at the Time8
     * slot.
     */
    public RemindSettingViewModel(SearchAndPriceHandler priceHistory) {
        super();
        this.remindDate = priceHistory;
        this.repeatType = RemindRepeat.EveryDay;
        this.timeType = RemindTime.Time8;
        this.repeatText = new MutableLiveData();
        this.eventChannel = new i5.d_2();
        // This constructor always uses the fixed repeat-setting label as its text.
        repeatText.setValue(ResourceStrings.getString(R.string.remind_setting_remind_repeat_setting));
    }

    /**
     * The caller supplies the title, date, repeat type and time slot as given; none is checked for
     * null.
     */
    public RemindSettingViewModel(String title, Date remindDate, ga.b_2 repeatType, ga.a_2 timeType) {
        super();
        this.remindDate = remindDate;
        this.repeatType = repeatType;
        this.timeType = timeType;
        this.repeatText = new MutableLiveData();
        this.eventChannel = new i5.d_2();
        repeatText.setValue(title);
    }
}
