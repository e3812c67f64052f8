/*
 * Loads one item group by id from local storage and turns it into list rows for a detail screen.
 * The constructor calls load, which publishes the title, fills items with one ItemViewModel per
 * item and tags with one selected TagViewModel per tag, and then signals completeSubject. A
 * missing group instead puts an error message on errorSubject and leaves the title and both lists
 * untouched.
 */
package app.itemgroup;

import app.comment2.ItemGroupRepository;
import app.model2.Item;
import app.model2.ItemGroup;
import com.belralio.box.ui.base.BaseViewModel;
import app.viewmodel.ItemViewModel;
import app.viewmodel.TagViewModel;
import com.belralio.box.datasources.local.ItemLocalDataSource;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.BehaviorRelay;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ItemGroupDetailViewModel extends BaseViewModel {
    public final ItemGroupRepository context = new ItemGroupRepository();
    public final long groupId;
    public ItemGroup itemGroup;

    public final ArrayList<Object> items = new ArrayList<>();
    public final ArrayList<Object> tags = new ArrayList<>();

    public final BehaviorRelay<String> titleSubject = BehaviorRelay.createDefault("");
    public final BehaviorRelay<Boolean> loadingSubject = BehaviorRelay.createDefault(false);
    public final PublishRelay<Unit> itemsSubject = PublishRelay.create();
    public final PublishRelay<Throwable> tagsSubject = PublishRelay.create();
    // Keeps the error, as the constructor's load reports it before the screen subscribes.
    public final BehaviorRelay<String> errorSubject = BehaviorRelay.create();
    public final PublishRelay<Unit> completeSubject = PublishRelay.create();

    /**
     * While true, load returns at once without reading storage or touching the lists.
     */
    public boolean loaded = false;

    public ItemGroupDetailViewModel(long groupId) {
        this.groupId = groupId;
        load();
    }

    public final void load() {
        if (loaded)
            return;

        itemGroup = ItemLocalDataSource.INSTANCE.getItemGroup(groupId);
        if (itemGroup == null) {
            errorSubject.accept("物品组合未找到，请同步数据");
            // Returning here keeps the title at its default empty string and both lists empty.
            return;
        }

        String title = itemGroup.getTitle();
        // A null title is published as the empty string, the same value the relay starts with.
        if (title == null)
            title = "";

        titleSubject.accept(title);
        // Both lists are cleared before refilling, so a repeated load replaces rows rather than
        // appending to them.
        items.clear();
        tags.clear();

        if (itemGroup != null) {
            List<Item> items = itemGroup.getItems();
            if (items != null) {
                ArrayList<ItemViewModel> itemVMs = new ArrayList<>();
                int i = 0;
                for (Item it : items) {
                    // Each row gets its index in the group's item list, counting from 0, and
                    // starts unselected.
                    ItemViewModel vm = new ItemViewModel(i++, it, null, 12);
                    vm.setSelected(false);
                    itemVMs.add(vm);
                }
                this.items.addAll(itemVMs);
            }
        }

        if (itemGroup != null) {
            List<String> tags = itemGroup.getTags();
            if (tags != null) {
                ArrayList<TagViewModel> tagVMs = new ArrayList<>();
                for (String t : tags) {
                    // Every tag stored on the group is shown as selected.
                    tagVMs.add(new TagViewModel(t, true));
                }
                this.tags.addAll(tagVMs);
            }
        }

        // Fired only after both lists are filled, so a listener can read them at once.
        completeSubject.accept(Unit.INSTANCE);
    }
}
