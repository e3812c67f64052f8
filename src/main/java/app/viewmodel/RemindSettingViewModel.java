/*
 * Holds reminder-setting state: a label in LiveData, three loosely typed slots, and a relay that
 * carries Unit events. The two constructors fill these slots with different kinds of values.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.model.RemindRepeat;
import app.model.RemindTime;
import com.belralio.box.extensions.Context_ExtensionKt;
import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.R;
import java.util.Date;

public final class RemindSettingViewModel extends BaseViewModel {
    /** 显示的标题 */
    public final MutableLiveData repeatText;

    public Object remindDate;
    public Object repeatType;
    public Object timeType;
    public final PublishRelay<Unit> eventChannel;

    /**
     * This form stores the given function in remindDate, sets the repeat and time slots to the
     * EveryDay and Time8 defaults, and takes the label from a string resource.
     */
    public RemindSettingViewModel(Function2 priceHistory) {
        super();
        this.remindDate = priceHistory;
        this.repeatType = RemindRepeat.EveryDay;
        this.timeType = RemindTime.Time8;
        this.repeatText = new MutableLiveData();
        // A PublishRelay passes each event only to subscribers present when it is emitted; earlier
        // events are not replayed.
        this.eventChannel = PublishRelay.create();
        repeatText.setValue(Context_ExtensionKt.getString(R.string.remind_setting_remind_repeat_setting));
    }

    /**
     * This form stores all three arguments as given and uses the title as the label instead of the
     * resource string.
     */
    public RemindSettingViewModel(String title, Date remindDate, Function1 repeatType, Function0 timeType) {
        super();
        this.remindDate = remindDate;
        this.repeatType = repeatType;
        this.timeType = timeType;
        this.repeatText = new MutableLiveData();
        this.eventChannel = PublishRelay.create();
        repeatText.setValue(title);
    }
}
