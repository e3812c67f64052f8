/*
 * Holds the state of the add/edit item group screen. That state is the title, tags and items being
 * edited, row models for both lists, and relays for loading, save availability, validation
 * messages, errors and a finished save. A non-null group at construction means editing and seeds
 * the fields from it; otherwise the screen starts empty or with the items passed in.
 * ItemGroupHandler rewrites items and tags and rebuilds the row lists, and GroupSaveCallback reads
 * them when the save returns.
 */
package app.itemgroup;

import app.comment2.ItemGroupRepository;
import app.model2.Item;
import app.model2.ItemGroup;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.BoxApplication;
import app.viewmodel.ItemViewModel;
import app.viewmodel.TagViewModel;

import com.belralio.box.R;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroupViewModel extends BaseViewModel {
    /**
     * Carries validation message strings from the limit checks before a save.
     */
    public final PublishRelay closeEvent;
    public final PublishRelay errorEvent;
    /**
     * Null when adding, otherwise the edited group's id; it goes into the save request unchanged.
     */
    public final Long groupId;
    public String groupTitle;
    public List items;
    public final BehaviorRelay loading;
    public final boolean isEdit;
    public final ItemGroupRepository repository = new ItemGroupRepository();
    public final PublishRelay savedEvent = PublishRelay.create();
    /**
     * Starts false and is set only by ItemGroupHandler after an item pick, to true when that pick
     * holds at least one item.
     */
    public final BehaviorRelay saveEnabled = BehaviorRelay.createDefault(Boolean.FALSE);
    public final String screenTitle;
    public final ArrayList itemViewModels = new ArrayList();
    public final ArrayList tagViewModels = new ArrayList();

    public ItemGroupViewModel(ItemGroup itemGroup, List items) {
        List<Item> list;
        this.loading = BehaviorRelay.createDefault(Boolean.FALSE);
        this.errorEvent = PublishRelay.create();
        this.closeEvent = PublishRelay.create();
        this.isEdit = itemGroup != null;
        this.screenTitle = BoxApplication.shared.getString(this.isEdit ? R.string.edit_item_group : R.string.add_item_group);
        this.groupId = itemGroup != null ? Long.valueOf(itemGroup.getGroupId()) : null;
        // Items come from the group when it has a non-null list, otherwise from the argument,
        // otherwise a new empty list; adding with items [a, b] starts with those two.
        if (itemGroup == null || (list = itemGroup.getItems()) == null) {
            if (items == null) {
                items = new ArrayList();
            }
        } else {
            items = list;
        }
        this.items = items;
        this.groupTitle = itemGroup != null ? itemGroup.getTitle() : null;
        List<String> list2 = itemGroup != null ? itemGroup.getTags() : null;
        // Tags fall back to a new empty list, so later size checks and loops never see null.
        this.tags = list2 == null ? new ArrayList() : list2;
        Iterable itemList = this.items;
        ArrayList itemPage = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
        int index = 0;
        for (Object element : itemList) {
            int nextIndex = index + 1;
            // index overflow guard
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ItemViewModel itemViewModel = new ItemViewModel(index, (Item) element, null, 12);
            itemViewModel.setSelected(false);
            itemPage.add(itemViewModel);
            index = nextIndex;
        }
        this.itemViewModels.addAll(itemPage);
        ArrayList tagViewModels = this.tagViewModels;
        List list3 = this.tags;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
        for (Object it : list3) {
            arrayList2.add(new TagViewModel((String) it, true));
        }
        tagViewModels.addAll(arrayList2);
    }

    public List tags;
}
