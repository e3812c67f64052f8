/*
 * Performs the callbacks of the remind item dialog against the host's RemindItemViewModel, with
 * mode choosing one of seven. They dismiss, store a picked day, store two picker positions, emit
 * saveEvent with an optional timeSlot call, or emit saveEvent and push the date and an offset time
 * into repeatRule. Picker steps only write fields, and the last mode reads remindDate,
 * isRepeating, hour and minute, so those must be set before it runs to have effect.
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
import app.viewmodel.RemindItemViewModel;

/** Callbacks of the remind item dialog; mode selects which one this instance performs. */
public final class DatePickerActionListener2 implements Function1 {

    public final int mode;
    public final CategoryDialogFragment host;

    public DatePickerActionListener2(CategoryDialogFragment host, int mode) {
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
                // picked date as {year, month (1-based), day}, stored at the start of that day
                int[] input = (int[]) arg;
                Intrinsics.checkNotNullParameter(input, "it");
                int year = input[0];
                int month = input[1];
                int day = input[2];
                java.util.Calendar calendar = new GregorianCalendar();
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The picked month is 1-based
                // and Calendar's is 0-based, hence month - 1.
                calendar.set(1, year);
                calendar.set(2, month - 1);
                calendar.set(5, day);
                // Zeroing HOUR (10) with AM_PM (9) at 0, then minute, second and millisecond, pins
                // the date to the start of its day.
                calendar.set(10, 0);
                calendar.set(9, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                Date dates = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(dates, "getTime(...)");
                RemindItemViewModel viewModel = (RemindItemViewModel) this.host.viewModel;
                viewModel.remindDate = dates;
            }
            break;
            case 2:
            {
                RemindItemViewModel viewModel = (RemindItemViewModel) this.host.viewModel;
                // The picker position is 0-based; adding 1 makes position 0 a count of 1.
                viewModel.hour = (Integer) arg + 1;
            }
            break;
            case 3:
            {
                RemindItemViewModel viewModel = (RemindItemViewModel) this.host.viewModel;
                // Stored as the raw position; the last mode reads it as a selector, 0 for DATE and
                // 1 for MONTH.
                viewModel.minute = (Integer) arg;
            }
            break;
            case 4:
            {
                RemindItemViewModel viewModel = (RemindItemViewModel) this.host.viewModel;
                viewModel.saveEvent.accept(Unit.INSTANCE);
                Function0 action = viewModel.timeSlot;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5:
            {
                RemindItemViewModel viewModel = (RemindItemViewModel) this.host.viewModel;
                viewModel.saveEvent.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
            {
                RemindItemViewModel viewModel = (RemindItemViewModel) this.host.viewModel;
                viewModel.saveEvent.accept(Unit.INSTANCE);
                java.util.Date date = viewModel.remindDate;
                if (date == null) {
                    date = new Date();
                }
                java.util.Date date1 = date;
                java.util.Date time = null;
                // time stays null unless isRepeating is set and minute is 0 or 1. Example: hour 3
                // with minute 1 passes DateFormatter.subtract a DateOperator of MONTH and 3.
                if (viewModel.isRepeating) {
                    int i = viewModel.minute;
                    if (i == 0) {
                        time = DateFormatter.subtract(date1, new DateOperator(DateUnit.DATE, viewModel.hour));
                    } else if (i == 1) {
                        time = DateFormatter.subtract(date1, new DateOperator(DateUnit.MONTH, viewModel.hour));
                    }
                }
                viewModel.repeatRule.update(date1, time);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
