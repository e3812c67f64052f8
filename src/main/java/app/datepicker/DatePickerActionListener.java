/*
 * Performs one of five callbacks of the remind date dialog on the host fragment's
 * RemindSettingViewModel, chosen by mode. The callbacks dismiss the dialog, store a picked date,
 * or emit the view model's event and then hand off to a follow-up callback. The date step only
 * writes remindDate and the final confirm step reads it, so a date picked before confirming is the
 * one passed on.
 */
package app.datepicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.RemindSettingViewModel;

/** Callbacks of the remind date dialog; mode selects which one this instance performs. */
public final class DatePickerActionListener implements Function1 {

    public final int mode;
    public final CategoryDialogFragment host;

    public DatePickerActionListener(CategoryDialogFragment host, int mode) {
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
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is 0-based, so a
                // picked month 1 becomes index 0.
                calendar.set(1, year);
                calendar.set(2, month - 1);
                calendar.set(5, day);
                // Fields 10, 9, 12, 13 and 14 are HOUR, AM_PM, MINUTE, SECOND and MILLISECOND.
                // Zeroing HOUR with AM_PM at 0 gives midnight, so the stored value carries only
                // the day.
                calendar.set(10, 0);
                calendar.set(9, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                Date dates = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(dates, "getTime(...)");
                RemindSettingViewModel viewModel = (RemindSettingViewModel) this.host.viewModel;
                viewModel.remindDate = dates;
            }
            break;
            case 2:
            {
                RemindSettingViewModel viewModel = (RemindSettingViewModel) this.host.viewModel;
                viewModel.events.accept(Unit.INSTANCE);
                // timeType is optional; when it is null, only the event is emitted.
                Function0 action = (Function0) viewModel.timeType;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3:
            {
                RemindSettingViewModel viewModel = (RemindSettingViewModel) this.host.viewModel;
                viewModel.events.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
            {
                RemindSettingViewModel viewModel = (RemindSettingViewModel) this.host.viewModel;
                viewModel.events.accept(Unit.INSTANCE);
                Function1 function = (Function1) viewModel.repeatType;
                // With no date picked, the current moment is passed instead.
                java.util.Date date = (java.util.Date) viewModel.remindDate;
                function.invoke(date != null ? date : new Date());
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
