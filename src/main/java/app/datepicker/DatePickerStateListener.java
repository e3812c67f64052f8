/*
 * Performs the callbacks of the reminder dialog against the host's ReminderViewModel, with mode
 * selecting one of ten steps. Picker modes write single fields: remindDate, hour, minute,
 * repeatInterval, snoozeMinutes and repeatDays. Mode 4 reads them all, emits saveEvent and pushes
 * three dates into repeatRule. The isRepeating and isEnabled flags it checks are set by
 * CheckedChangeListener, so the switches must already be in their final state when mode 4 runs.
 */
package app.datepicker;

import dates.DateFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.paging.DateOperator;
import app.paging.DateUnit;
import app.viewmodel.ReminderViewModel;

/** Callbacks of the reminder dialog; mode selects which one this instance performs. */
public final class DatePickerStateListener implements Function1 {

    public final int mode;
    public final CategoryDialogFragment host;

    public DatePickerStateListener(CategoryDialogFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
            {
                this.host.dismiss();
            }
            break;
            case 1:
            {
                ReminderViewModel viewModel = (ReminderViewModel) this.host.viewModel;
                viewModel.saveEvent.accept(Unit.INSTANCE);
                // timeSlot is optional; with none set, only saveEvent is emitted.
                Function0 action = viewModel.timeSlot;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                ReminderViewModel viewModel = (ReminderViewModel) this.host.viewModel;
                viewModel.saveEvent.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3:
            {
                // picked date as {year, month (1-based), day}, stored at the start of that day
                int[] input = (int[]) arg;
                Intrinsics.checkNotNullParameter(input, "it");
                int year = input[0];
                int month = input[1];
                int day = input[2];
                java.util.Calendar calendar = new GregorianCalendar();
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is 0-based, so the
                // picked 1-based month is lowered by one.
                calendar.set(1, year);
                calendar.set(2, month - 1);
                calendar.set(5, day);
                // HOUR (10) and AM_PM (9) at 0, plus zeroed minute, second and millisecond, set
                // the time to midnight of the picked day.
                calendar.set(10, 0);
                calendar.set(9, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                Date dates = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(dates, "getTime(...)");
                ReminderViewModel viewModel = (ReminderViewModel) this.host.viewModel;
                viewModel.remindDate = dates;
            }
            break;
            case 4:
            {
                ReminderViewModel viewModel = (ReminderViewModel) this.host.viewModel;
                viewModel.saveEvent.accept(Unit.INSTANCE);
                java.util.Date date = viewModel.remindDate;
                // Without a picked date, the current moment serves as the base for every offset
                // below.
                if (date == null) {
                    date = new Date();
                }
                java.util.Date date1 = date;
                java.util.Date hours = null;
                // start is remindDate offset by hour units through DateFormatter.add, with minute
                // 0, 1 or 2 choosing DATE, MONTH or YEAR. It stays null when isRepeating is off or
                // minute is any other value. Example: hour 3 with minute 0 passes a DateOperator
                // of DATE and 3.
                if (viewModel.isRepeating) {
                    int i = viewModel.minute;
                    if (i == 0) {
                        hours = DateFormatter.add(date1, new DateOperator(DateUnit.DATE, viewModel.hour));
                    } else if (i == 1) {
                        hours = DateFormatter.add(date1, new DateOperator(DateUnit.MONTH, viewModel.hour));
                    } else if (i == 2) {
                        hours = DateFormatter.add(date1, new DateOperator(DateUnit.YEAR, viewModel.hour));
                    }
                }
                java.util.Date start = hours;
                java.util.Date time = null;
                // time is derived only when isEnabled is set. repeatInterval 0 applies
                // DateFormatter.add to remindDate; repeatInterval 1 applies DateFormatter.subtract
                // to start, so it needs start and yields null without it. repeatDays 0 picks DATE
                // and 1 picks MONTH, and any other value leaves time null.
                if (viewModel.isEnabled) {
                    int minutes = viewModel.repeatInterval;
                    if (minutes == 0) {
                        int i = viewModel.repeatDays;
                        if (i == 0) {
                            time = DateFormatter.add(date1, new DateOperator(DateUnit.DATE, viewModel.snoozeMinutes));
                        } else if (i == 1) {
                            time = DateFormatter.add(date1, new DateOperator(DateUnit.MONTH, viewModel.snoozeMinutes));
                        }
                    } else if (minutes == 1) {
                        int i = viewModel.repeatDays;
                        if (i == 0) {
                            if (start != null) {
                                time = DateFormatter.subtract(start, new DateOperator(DateUnit.DATE, viewModel.snoozeMinutes));
                            }
                        } else if (i == 1) {
                            if (start != null) {
                                time = DateFormatter.subtract(start, new DateOperator(DateUnit.MONTH, viewModel.snoozeMinutes));
                            }
                        }
                    }
                }
                // saveEvent has already been emitted above, before this update runs.
                viewModel.repeatRule.update(date1, start, time);
                return Unit.INSTANCE;
            }
            case 5:
            {
                ReminderViewModel viewModel = (ReminderViewModel) this.host.viewModel;
                // Both hour and snoozeMinutes take the 0-based position plus 1, so the first entry
                // means a count of 1.
                viewModel.hour = (Integer) arg + 1;
            }
            break;
            case 6:
            {
                ReminderViewModel viewModel = (ReminderViewModel) this.host.viewModel;
                viewModel.minute = (Integer) arg;
            }
            break;
            case 7:
            {
                ReminderViewModel viewModel = (ReminderViewModel) this.host.viewModel;
                viewModel.repeatInterval = (Integer) arg;
            }
            break;
            case 8:
            {
                ReminderViewModel viewModel = (ReminderViewModel) this.host.viewModel;
                viewModel.snoozeMinutes = (Integer) arg + 1;
            }
            break;
            default:
            {
                ReminderViewModel viewModel = (ReminderViewModel) this.host.viewModel;
                // Any mode above 8 lands here and stores the position as repeatDays.
                viewModel.repeatDays = (Integer) arg;
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
