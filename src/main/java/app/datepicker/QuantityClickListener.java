/*
 * Plus and minus click handlers for the count of an EditorViewModel held by a
 * CategoryDialogFragment. They mirror CounterClickListener but write the text to countText. Type 0
 * increments and any other type decrements. A null count is first stored as 0. Each change then
 * updates count, sets countText through j, and calls updateTotalPrice, in that order.
 */
package app.datepicker;

import android.view.View;

import app.viewmodel.EditorViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityClickListener implements View.OnClickListener {
    public final int type;
    public final CategoryDialogFragment owner;

    public QuantityClickListener(CategoryDialogFragment categoryDialogFragment, int i) {
        this.type = i;
        this.owner = categoryDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        CategoryDialogFragment categoryDialogFragment = this.owner;
        switch (this.type) {
            case 0:
                EditorViewModel editorViewModel2 = (EditorViewModel) categoryDialogFragment.model;
                Integer count2 = editorViewModel2.count;
                if (count2 == null) {
                    count2 = 0;
                }
                editorViewModel2.count = count2;
                // Increments cap at 99999: 99998 becomes 99999, while a click at 99999 or above
                // returns with no text or total update.
                if (count2.intValue() < 99999) {
                    Integer current2 = editorViewModel2.count;
                    Intrinsics.checkNotNull(current2);
                    editorViewModel2.count = Integer.valueOf(current2.intValue() + 1);
                    editorViewModel2.countText.j(String.valueOf(editorViewModel2.count));
                    editorViewModel2.updateTotalPrice();
                    return;
                }
                return;
            default:
                EditorViewModel editorViewModel = (EditorViewModel) categoryDialogFragment.model;
                androidx.lifecycle.d0_2 countText = editorViewModel.countText;
                Integer count = editorViewModel.count;
                if (count == null) {
                    count = 0;
                }
                editorViewModel.count = count;
                // At 0 the minus click clears count to null and countText to "", so the field
                // shows blank rather than -1. From 3 it writes 2 and shows "2".
                if (count.intValue() == 0) {
                    editorViewModel.count = null;
                    countText.j("");
                    editorViewModel.updateTotalPrice();
                    return;
                }
                Integer current = editorViewModel.count;
                Intrinsics.checkNotNull(current);
                editorViewModel.count = Integer.valueOf(current.intValue() - 1);
                countText.j(String.valueOf(editorViewModel.count));
                editorViewModel.updateTotalPrice();
                return;
        }
    }
}
