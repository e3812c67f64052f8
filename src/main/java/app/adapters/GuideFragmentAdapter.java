/*
 * Supplies one ItemOfMineFragment per ItemViewModel in the given list. The count is the list size,
 * and each fragment is handed an ItemDetailRows built from the item at its position.
 */
package app.adapters;

import androidx.fragment.app.c1;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.i1_2;

import app.detail.ItemDetailRows;
import app.detail.ItemOfMineFragment;
import app.model.AppError;
import app.model2.Item;
import app.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

public final class GuideFragmentAdapter extends i1_2 {
    public final List items;

    public GuideFragmentAdapter(c1 fragmentManager, ArrayList arrayList) {
        super(fragmentManager);
        this.items = arrayList;
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final f0_2 l(int i) {
        // A position outside 0..size-1 throws AppError instead of returning a fragment. Each call
        // creates a new fragment and a new ItemDetailRows, and the list is held by reference, so
        // later changes to it show up in the count.
        if (i >= 0 && i < this.items.size()) {
            Item item = ((ItemViewModel) this.items.get(i)).item;
            ItemDetailRows itemDetailRows = new ItemDetailRows(item);
            ItemOfMineFragment itemOfMineFragment = new ItemOfMineFragment();
            itemOfMineFragment.viewModel = itemDetailRows;
            return itemOfMineFragment;
        }
        throw new AppError();
    }
}
