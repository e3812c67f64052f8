/*
 * Carries one reminder item: its title in LiveData, the given date, two helper objects and a save
 * event. The hour, minute and repeat fields start at zero or false and are left for callers to
 * set.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.ui.base.BaseViewModel;
import java.util.Date;

public final class RemindItemViewModel extends BaseViewModel {
    /**
     * Stored as passed to the constructor and never reassigned.
     */
    public final ga.c_2 repeatRule;

    public final ga.a_2 timeSlot;

    /** 显示的标题 */
    public final MutableLiveData titleLiveData;

    public final i5.d_2 saveEvent;
    public int hour;
    public int minute;
    public Date remindDate;
    public boolean isRepeating;

    public RemindItemViewModel(String title, Date calendar, ga.c_2 callback2, ga.a_2 action) {
        super();
        this.remindDate = calendar;
        this.repeatRule = callback2;
        this.timeSlot = action;
        this.titleLiveData = new MutableLiveData();
        this.saveEvent = new i5.d_2();
        titleLiveData.setValue(title);
    }
}
