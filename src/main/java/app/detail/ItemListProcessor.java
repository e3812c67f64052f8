/*
 * Applies one of three steps, chosen by kind, to an ItemListViewModel's item stream. Kind 0 turns
 * loaded Items into ItemViewModels with their favorite flag set, and kind 1 rebuilds the owner's
 * display list and signals loading state. Any other kind forwards a Throwable to the owner's
 * errorState. The owner's fields are read and changed directly, so kind 1 replaces whatever the
 * items list held before.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import com.belralio.box.R;
import com.belralio.box.datasources.local.FavoriteCache;

import app.model.ItemsFrom;
import app.model2.Box;
import app.model2.Item;
import app.res.Strings;
import app.viewmodel.BoxDetailViewModel;
import app.viewmodel.ItemViewModel;
import app.viewmodel.TextViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ItemListProcessor implements ga.b_2 {
    public final int kind;
    public final ItemListViewModel owner;

    public ItemListProcessor(ItemListViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object m(Object p0) {
        switch (this.kind) {
            case 0:
                List<Item> items = (List) p0;
                Intrinsics.checkNotNullParameter(items, "it");
                ItemListViewModel vm = this.owner;
                int content;
                // Case 2 of the mapping is a list in which every item is a favorite, so no lookup
                // is needed; other list types look each id up in FavoriteCache.
                switch (WhenMappings.$EnumSwitchMapping$0[vm.listType.ordinal()]) {
                    case 2:
                        List<Object> itemList_2 = new ArrayList<Object>(u9.p_2.J(items, 10));
                        content = 0;
                        for (Object obj : items) {
                            int index = content + 1;
                            // content only goes negative if the counter overflows int, so this
                            // branch does not run for real list sizes.
                            if (content < 0) {
                                u9.o.I();
                                throw null;
                            }
                            Item item = (Item) obj;
                            item.setFavorited(true);
                            // Each ItemViewModel gets the item's zero-based position, so items in
                            // order [a, b, c] become view models at 0, 1 and 2.
                            itemList_2.add(new ItemViewModel(content, item, null, 12));
                            content = index;
                        }
                        p0 = itemList_2;
                        break;
                    default:
                        List<Long> favoriteIds = FavoriteCache.INSTANCE.getFavoriteItems();
                        Intrinsics.checkNotNullParameter(favoriteIds, "favoriteItemIds");
                        List<Item> list_2 = items;
                        List<ItemViewModel> itemList = new ArrayList<ItemViewModel>(u9.p_2.J(list_2, 10));

                        content = 0;
                        for (Object obj_2 : list_2) {
                            int index = content + 1;
                            if (content < 0) {
                                u9.o.I();
                                throw null;
                            }

                            Item vm_2 = (Item) obj_2;
                            // An item is a favorite when its id is in the cached id list; with
                            // cached ids [5, 9], items with ids 9 and 3 get true and false.
                            // indexOf scans the whole cached list for each item.
                            vm_2.setFavorited(favoriteIds.indexOf(Long.valueOf(vm_2.getItemId())) != -1);

                            itemList.add(new ItemViewModel(content, vm_2, null, 12));

                            content = index;
                        }
                        p0 = itemList;
                        break;
                }
                return p0;
            case 1:
                List<Item> itemList_3 = (List) p0;

                ItemListViewModel vm5 = this.owner;

                ArrayList array = vm5.items;
                array.clear();
                // Emits true when the new list is empty and false otherwise, before the display
                // list is refilled.
                vm5.loadingSubject.accept(itemList_3.isEmpty());

                // When there is a box, its header goes first. A box with three items gives five
                // entries: the header, the three items and the no-more-data text. A box with no
                // items gives one entry, and no box with no items leaves the list empty.
                if (vm5.box != null) {
                    Box box = vm5.box;

                    ItemsFrom itemsFrom = vm5.listType;
                    array.add(new BoxDetailViewModel(itemsFrom, box));
                }

                if (!itemList_3.isEmpty()) {
                    array.addAll(itemList_3);

                    array.add(new TextViewModel(Strings.get(R.string.tips_item_no_more_data)));
                }

                // Signals only after the list is complete, so observers see the rebuilt contents.
                vm5.loadingState.accept(kotlin.Unit.INSTANCE);

                return kotlin.Unit.INSTANCE;

            default:
                p0 = (Throwable) p0;

                ItemListViewModel vm4 = this.owner;
                vm4.errorState.accept(p0);

                return kotlin.Unit.INSTANCE;
        }
    }
}
