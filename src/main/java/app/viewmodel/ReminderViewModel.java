/*
 * Keeps one reminder's settings: title LiveData, the given date, two helper objects and a save
 * event. The hour, minute, snooze, repeat, interval and enabled fields start at zero or false
 * until callers set them.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.ui.base.BaseViewModel;
import java.util.Date;

public final class ReminderViewModel extends BaseViewModel {
    public final ga.d_2 repeatRule;

    public final ga.a_2 timeSlot;
    public final MutableLiveData titleLiveData;


    public final i5.d_2 saveEvent;
    public int hour;
    public int minute;
    public Date remindDate;
    public int snoozeMinutes;
    public int repeatDays;
    public int repeatInterval;
    public boolean isRepeating;
    public boolean isEnabled;

    public ReminderViewModel(String title, Date calendar, ga.d_2 callback, ga.a_2 action) {
        super();
        this.remindDate = calendar;
        this.repeatRule = callback;
        this.timeSlot = action;
        this.titleLiveData = new MutableLiveData();
        this.saveEvent = new i5.d_2();
        titleLiveData.setValue(title);
    }
}
