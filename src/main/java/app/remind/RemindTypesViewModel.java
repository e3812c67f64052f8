/*
 * Builds a fixed list of four reminder types and, in the same order, a parallel list of their
 * display titles.
 */
package app.remind;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.c0_2;

import app.model.ReminderType;

import com.belralio.box.R;

import app.resource.Reflection;

import u9.o;
import u9.p_2;

import com.belralio.box.ui.base.BaseViewModel;

public final class RemindTypesViewModel
        extends BaseViewModel {

    public final List<ReminderType> types;
    public final ArrayList<String> titles;

    public RemindTypesViewModel() {
        super();
        new i5.d_2();
        // This order sets the display order, and the loop fills titles in the same order, so
        // titles.get(i) is the title of types.get(i): index 0 is RemindDate with
        // remind_remind_date_title.
        final List<ReminderType> types = o.E(new ReminderType[]{ReminderType.RemindDate,
                ReminderType.ExpiredDate,
                ReminderType.UsedLeft,
                ReminderType.ResidualQuantity});
        this.types = types;
        this.titles = new ArrayList<>(p_2.J(types, 10));
        final ArrayList<String> list = this.titles;
        for (final ReminderType kind : types) {
            final String title;
            switch (kind) {
                case RemindDate:
                    title = Reflection.getString(R.string.remind_remind_date_title);
                    break;
                case ExpiredDate:
                    title = Reflection.getString(R.string.remind_expired_date_title);
                    break;
                case UsedLeft:
                    title = Reflection.getString(R.string.remind_used_left);
                    break;
                case ResidualQuantity:
                    title = Reflection.getString(R.string.remind_residual_quantity_title);
                    break;
                default:
                    // Not reached for the four types listed above; it throws c0_2 only if a type
                    // with no title case is added to that list.
                    throw new c0_2(16, false);
            }
            list.add(title);
        }
    }
}
