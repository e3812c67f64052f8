/*
 * Maps a value for a fragment or adapter, with the path selected by the third constructor
 * argument. Code 0 classifies an item of the list view model's selected items by index; other
 * codes report a page click with the stored position.
 */
package app.detail;

import java.util.ArrayList;

import app.adapters.ImageListAdapter2;
import app.adapters.ImagePagerAdapter;
import app.adapters.PageItems;
import app.viewmodel.ItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function1 {

    public final int owner;
    public final Object action;
    public final int kind;

    /**
     * Arguments are stored crosswise: the first becomes action, the second kind, and the third the
     * switch code held in owner.
     */
    public ResultMapper(Object owner, int action, int kind) {
        this.owner = kind;
        this.action = owner;
        this.kind = action;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.owner) {
            case 0:
                int idx = (Integer) o;
                ItemListFragment fragment = (ItemListFragment) this.action;
                ItemListViewModel2 vm = fragment.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ArrayList items = vm.selectedItems;
                int size = items.size();
                Object item = null;
                // An index outside 0..size-1, or a null element, leaves item null and yields 0;
                // for example, index 3 on a list of 3 items returns 0. An ItemViewModel returns 1,
                // and any other item returns the second constructor argument.
                if (size > idx && idx >= 0) {
                    item = items.get(idx);
                }
                if (item != null) {
                    boolean isVM = item instanceof ItemViewModel;
                    return isVM ? 1 : this.kind;
                }
                return 0;
            case 1:
                ImagePagerAdapter adapter = (ImagePagerAdapter) this.action;
                int pos = this.kind;
                adapter.itemClicks.accept(new PageItems(pos, adapter.items));
                return Unit.INSTANCE;
            default:
                ImageListAdapter2 listAdapter = (ImageListAdapter2) this.action;
                int pos2 = this.kind;
                listAdapter.itemClicks.accept(new PageItems(pos2, listAdapter.items));
                return Unit.INSTANCE;
        }
    }
}
