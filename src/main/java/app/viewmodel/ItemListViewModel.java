/*
 * Wraps a titled list of items and builds one ItemImageViewModel per item, in the list's order,
 * into itemViewModels. The original list is kept by reference alongside them.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.model2.Item;
import com.belralio.box.ui.base.BaseViewModel;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ItemListViewModel extends BaseViewModel {
    public final MutableLiveData<String> title;
    public final List<Item> items;
    public final ArrayList<ItemImageViewModel> itemViewModels;

    public ItemListViewModel(String title, List<Item> items) {
        this.title = new MutableLiveData<>();
        this.items = items;
        this.itemViewModels = new ArrayList<ItemImageViewModel>();

        this.title.setValue(title);

        // The temporary list is pre-sized to the item count, and its view models are then appended
        // to the final field in a single addAll.
        List<ItemImageViewModel> itemViewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Item item : items) {
            itemViewModels.add(new ItemImageViewModel(item));
        }
        this.itemViewModels.addAll(itemViewModels);
    }
}
