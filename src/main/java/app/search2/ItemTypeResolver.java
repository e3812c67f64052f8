/*
 * Chooses a list view type for a row position by reading the row at that index from the fragment's
 * view model items. Item and box rows share one type, positions outside the list give 0, and
 * section titles, the tip row and any other row give the otherType passed in at construction. Both
 * caseId branches run identical code, so caseId does not change the result.
 */
package app.search2;

import functions.Function1;

import internal.Intrinsics;

import java.util.ArrayList;

import app.viewmodel.BoxItemViewModel;
import app.viewmodel.ItemViewModel;

public final class ItemTypeResolver implements Function1 {
    public final int caseId;
    public final SearchFragment fragment;
    public final int otherType;

    // Row type at the given position: 0 when there is no row, 1 for item and box rows, otherType for the rest.
    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        // The argument must be an Integer. Any other type throws ClassCastException, and null
        // fails on unboxing.
        int index = (Integer) obj;
        switch (i) {
            case 0: {
                ItemListViewModel itemListViewModel = fragment.viewModel;
                Object item = null;
                if (itemListViewModel == null) {
                    // Throws while the fragment's view model is unassigned.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ArrayList arrayList = itemListViewModel.items;
                // The bounds check keeps invalid positions from throwing. For example, with eight
                // rows, positions 8 and -1 both yield 0.
                if (arrayList.size() > index && index >= 0) {
                    item = arrayList.get(index);
                }
                return item == null ? 0 : item instanceof ItemViewModel || item instanceof BoxItemViewModel ? 1 : this.otherType;
            }
            // Same lookup as case 0, so any caseId other than 0 behaves identically.
            default: {
                ItemListViewModel itemListViewModel2 = fragment.viewModel;
                Object item2 = null;
                if (itemListViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ArrayList arrayList2 = itemListViewModel2.items;
                if (arrayList2.size() > index && index >= 0) {
                    item2 = arrayList2.get(index);
                }
                return item2 == null ? 0 : item2 instanceof ItemViewModel || item2 instanceof BoxItemViewModel ? 1 : this.otherType;
            }
        }
    }

    public ItemTypeResolver(SearchFragment searchFragment, int otherType, int caseId) {
        this.caseId = caseId;
        this.fragment = searchFragment;
        this.otherType = otherType;
    }
}
