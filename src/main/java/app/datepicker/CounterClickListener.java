/*
 * Plus and minus click handlers for the count of an ItemEditViewModel held by a
 * CategoryDialogFragment. Type 0 increments and any other type decrements. Each click first
 * replaces a null count with 0. It then writes the new count to the count field, writes it as text
 * to countData through j, and finally calls updateTotalPrice.
 */
package app.datepicker;

import android.view.View;

import app.viewmodel.ItemEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CounterClickListener implements View.OnClickListener {
    public final int type;
    public final CategoryDialogFragment owner;

    public CounterClickListener(CategoryDialogFragment categoryDialogFragment, int i) {
        this.type = i;
        this.owner = categoryDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        CategoryDialogFragment categoryDialogFragment = this.owner;
        switch (this.type) {
            case 0:
                ItemEditViewModel itemEditViewModel2 = (ItemEditViewModel) categoryDialogFragment.model;
                Integer count2 = (Integer) itemEditViewModel2.count;
                if (count2 == null) {
                    count2 = 0;
                }
                itemEditViewModel2.count = count2;
                // Increments stop at 99999: a click at 99998 gives 99999, and a click at 99999 or
                // above returns without touching countData or the total.
                if (count2.intValue() < 99999) {
                    Integer current2 = (Integer) itemEditViewModel2.count;
                    Intrinsics.checkNotNull(current2);
                    itemEditViewModel2.count = Integer.valueOf(current2.intValue() + 1);
                    ((androidx.lifecycle.d0_2) itemEditViewModel2.countData).j(String.valueOf(itemEditViewModel2.count));
                    itemEditViewModel2.updateTotalPrice();
                    return;
                }
                return;
            default:
                ItemEditViewModel itemEditViewModel = (ItemEditViewModel) categoryDialogFragment.model;
                androidx.lifecycle.d0_2 countData = (androidx.lifecycle.d0_2) itemEditViewModel.countData;
                Integer count = (Integer) itemEditViewModel.count;
                if (count == null) {
                    count = 0;
                }
                itemEditViewModel.count = count;
                // Decrementing from 0, including a count that was null and became 0 above, clears
                // count to null and the text to "" instead of going to -1. Otherwise 5 becomes 4
                // and "4" is shown.
                if (count.intValue() == 0) {
                    itemEditViewModel.count = null;
                    countData.j("");
                    itemEditViewModel.updateTotalPrice();
                    return;
                }
                Integer current = (Integer) itemEditViewModel.count;
                Intrinsics.checkNotNull(current);
                itemEditViewModel.count = Integer.valueOf(current.intValue() - 1);
                countData.j(String.valueOf(itemEditViewModel.count));
                itemEditViewModel.updateTotalPrice();
                return;
        }
    }
}
