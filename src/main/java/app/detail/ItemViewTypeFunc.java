/*
 * Maps an adapter position to a view-type number from the entry at that position in the fragment's
 * ItemListViewModel items. The result is 0 when the position is out of range or the entry is null,
 * 1 for an ItemViewModel, and otherwise the otherViewType passed to the constructor. Both kind
 * values run the same steps.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ItemViewModel;

import java.util.ArrayList;

public final class ItemViewTypeFunc implements ga.b_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final ItemsByFromFragment fragment;
    /**
     * Returned for entries that are neither null nor ItemViewModel; a value of 0 or 1 would make
     * those entries indistinguishable from the other two cases.
     */
    public final int otherViewType;

    public ItemViewTypeFunc(ItemsByFromFragment itemsByFromFragment, int i, int i2) {
        this.kind = i2;
        this.fragment = itemsByFromFragment;
        this.otherViewType = i;
    }

    @Override
    public final Object m(Object obj) {
        // Unboxing makes a null argument throw NullPointerException before any lookup.
        int intValue = (Integer) obj;
        switch (this.kind) {
            case 0:
                {
                    ItemListViewModel itemListViewModel = this.fragment.viewModel;
                    if (itemListViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ArrayList arrayList = itemListViewModel.items;
                    // The bounds test avoids IndexOutOfBoundsException: with 5 items, position 5
                    // or -1 gives null and so type 0, while position 2 reads the third entry.
                    Object obj2 = arrayList.size() > intValue && intValue >= 0 ? arrayList.get(intValue) : null;
                    if (obj2 == null) {
                        return 0;
                    }
                    if (obj2 instanceof ItemViewModel) {
                        return 1;
                    }
                    return Integer.valueOf(this.otherViewType);
                }
            default:
                {
                    ItemListViewModel itemListViewModel2 = this.fragment.viewModel;
                    if (itemListViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ArrayList arrayList2 = itemListViewModel2.items;
                    Object obj3 = arrayList2.size() > intValue && intValue >= 0 ? arrayList2.get(intValue) : null;
                    if (obj3 == null) {
                        return 0;
                    }
                    if (obj3 instanceof ItemViewModel) {
                        return 1;
                    }
                    return Integer.valueOf(this.otherViewType);
                }
        }
    }
}
