/*
 * Builds, once at construction, the item view models shown by a custom-order sort screen. Items
 * come from the local data source: the unboxed items when boxId is null, otherwise the items of
 * that box. They are sorted with SortMode.Custom and wrapped with their position in the sorted
 * order.
 */
package app.detail;

import app.model.SortMode;
import app.model2.Box;
import app.model2.Item;
import com.belralio.box.ui.base.BaseViewModel;
import app.viewmodel.ItemViewModel;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.ListUtils;
import com.belralio.box.R;
import com.belralio.box.datasources.local.ItemLocalDataSource;
import relay.StateSubject;
import util.ResourceStrings;

import java.util.ArrayList;
import java.util.List;

public final class SortItemsViewModel extends BaseViewModel {
    public final Long boxId;
    public final String sortTitle;
    public final ArrayList sortedItems;
    public final StateSubject isLoading = StateSubject.createDefault(Boolean.FALSE);

    public SortItemsViewModel(Long boxId) {
        this.boxId = boxId;
        this.sortTitle = ResourceStrings.get(R.string.items_sort_title);
        List items;
        // A null boxId selects items that belong to no box.
        if (boxId == null) {
            items = ItemLocalDataSource.INSTANCE.getUnboxedItems();
        } else {
            Box boxById = ItemLocalDataSource.INSTANCE.getBox(boxId);
            if (boxById != null) {
                List boxItems = boxById.getItems();
                // A box id that is not found, or a box whose item list is null, gives an empty
                // list rather than null.
                items = boxItems == null ? EmptyList.INSTANCE : boxItems;
            } else {
                items = EmptyList.INSTANCE;
            }
        }
        Iterable itemSorted = ItemLocalDataSource.INSTANCE.itemSorted(items, SortMode.Custom);
        // Sized from the collection when the size is known, otherwise with 10 slots.
        ArrayList nativeList = new ArrayList(ListUtils.collectionSizeOrDefault(itemSorted, 10));
        int nativeIndex = 0;
        for (Object itemObj : itemSorted) {
            int nextIndex = nativeIndex + 1;
            // Fails once the int position overflows, that is, after more than Integer.MAX_VALUE
            // items.
            if (nativeIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            // The item's position in the sorted order, starting at 0, is the first argument.
            nativeList.add(new ItemViewModel(nativeIndex, (Item) itemObj, null, 12));
            nativeIndex = nextIndex;
        }
        // Copied into a second ArrayList, which becomes sortedItems.
        ArrayList listResult = new ArrayList<>();
        listResult.addAll(nativeList);
        this.sortedItems = listResult;
    }
}
