/*
 * Maps a list position to an int view type by looking at the entry at that position in the view
 * model's items LiveData.
 */
package app.boxes.byfrom;

import java.util.List;

import app.viewmodel.BoxItemViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewTypeSelector implements Function1 {
    public final int id;
    public final BoxesByFromFragment fragment;
    public final int defaultViewType;

    /**
     * The arguments are in a different order from the fields: the first int becomes
     * defaultViewType and the second becomes the id.
     */
    public ItemViewTypeSelector(BoxesByFromFragment boxesByFromFragment, int i, int i2) {
        this.id = i2;
        this.fragment = boxesByFromFragment;
        this.defaultViewType = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        BoxesByFromFragment boxesByFromFragment = this.fragment;
        int i2 = this.defaultViewType;
        int intValue = ((Integer) obj).intValue();
        // Both ids run the same lookup. It returns 0 for a missing list, an out-of-range position
        // or a null entry, 1 for a BoxItemViewModel, and otherwise the default. With items [box
        // item, text row] and default 2, positions 0, 1 and 5 give 1, 2 and 0.
        switch (i) {
            case 0:
                BoxViewModel boxViewModel = boxesByFromFragment.viewModel;
                if (boxViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                List list = (List) boxViewModel.items.getValue();
                Object item = list != null ? (list.size() <= intValue || intValue < 0) ? null : list.get(intValue) : null;
                return item == null ? 0 : item instanceof BoxItemViewModel ? 1 : i2;
            default:
                BoxViewModel boxViewModel2 = boxesByFromFragment.viewModel;
                if (boxViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                List list2 = (List) boxViewModel2.items.getValue();
                Object item2 = list2 != null ? (list2.size() <= intValue || intValue < 0) ? null : list2.get(intValue) : null;
                return item2 == null ? 0 : item2 instanceof BoxItemViewModel ? 1 : i2;
        }
    }
}
