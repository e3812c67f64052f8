/*
 * Maps a list position to a view-type number for the fragment's box list. A position outside the
 * list or a null entry gives 0, a BoxItemViewModel entry gives 1, and any other entry gives the
 * itemViewType fixed at construction.
 */
package app.boxlist;

import app.viewmodel.BoxItemViewModel;

import ga.b_2;

import ha.h_2;

import java.util.ArrayList;

public final class ItemTypeSelector implements b_2 {
    public final int itemViewType;
    public final MyStuffFragment fragment;
    public final int kind;

    public ItemTypeSelector(MyStuffFragment myStuffFragment, int itemViewType, int kind) {
        this.kind = kind;
        this.fragment = myStuffFragment;
        this.itemViewType = itemViewType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object m(Object obj) {
        int kind = this.kind;
        int itemViewType = this.itemViewType;
        MyStuffFragment myStuffFragment = this.fragment;
        // Both branches run identical code, so kind never changes the result.
        switch (kind) {
            case 0:
                // obj must be a non-null Integer; a null fails when it is unboxed here.
                int index = (Integer) obj;
                BoxListViewModel boxListViewModel = myStuffFragment.viewModel;
                // A null viewModel ends the call with an exception instead of returning a type.
                if (boxListViewModel == null) {
                    h_2.l("viewModel");
                    throw null;
                }
                ArrayList items = boxListViewModel.items;
                // Example with three items: index 3 or -1 drops the list, so the lookup yields
                // null and the result is 0. Index 0 holding a BoxItemViewModel returns 1.
                if (items.size() <= index || index < 0) {
                    items = null;
                }
                Object item = items != null ? items.get(index) : null;
                if (item == null) {
                    return 0;
                }
                return item instanceof BoxItemViewModel ? 1 : Integer.valueOf(itemViewType);
            default:
                int index2 = (Integer) obj;
                BoxListViewModel boxListViewModel2 = myStuffFragment.viewModel;
                if (boxListViewModel2 == null) {
                    h_2.l("viewModel");
                    throw null;
                }
                ArrayList items2 = boxListViewModel2.items;
                if (items2.size() <= index2 || index2 < 0) {
                    items2 = null;
                }
                Object item2 = items2 != null ? items2.get(index2) : null;
                if (item2 == null) {
                    return 0;
                }
                return item2 instanceof BoxItemViewModel ? 1 : Integer.valueOf(itemViewType);
        }
    }
}
