/*
 * Holds the search screen's state and builds its flat row list. search stores the query and
 * fetches boxes, items or both from the local data source, depending on the selected scope's
 * ordinal. It publishes whether both results are empty, then rebuilds items as an optional box
 * section, an optional item section and a closing tip row, and only then fires events. refresh
 * reruns search with the last query, so callers set selectedTab or selectedFilter first and then
 * call refresh.
 */
package app.search2;

import collections.CollectionUtils;
import collections.EmptyList;
import collections.ListUtils;

import com.belralio.box.R;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import app.model2.Box;
import app.model2.Item;

import enums.SearchSubModeEntries;

import com.belralio.box.ui.base.BaseViewModel;

import internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.BoxType;
import app.model.ListSource;
import app.model.SearchSubMode;
import app.model.SelectionScope;

import app.rx.ChangeEvent;
import app.rx.StateSubject;

import types.Unit;

import util.ResourceUtils;

import app.viewmodel.BoxItemViewModel;
import app.viewmodel.ItemViewModel;
import app.viewmodel.SectionTitleViewModel;
import app.viewmodel.TextViewModel;

public final class ItemListViewModel extends BaseViewModel {
    /**
     * The list is cleared and refilled in place by each search, so anyone holding this reference
     * sees every new result.
     */
    public final ArrayList items;
    public SearchSubMode selectedFilter;
    public SelectionScope selectedTab;
    /**
     * Starts empty, so a refresh before any search runs with an empty key.
     */
    public String query = "";
    public final StateSubject emptyState = StateSubject.createWithValue(Boolean.FALSE);
    public final ChangeEvent events = new ChangeEvent();
    public final StateSubject searchEnabled = StateSubject.createWithValue(Boolean.TRUE);
    /**
     * Tab positions map to these scopes in this order.
     */
    public final List tabs = CollectionUtils.listOf(new SelectionScope[]{SelectionScope.All, SelectionScope.Box, SelectionScope.Item});
    public final List filters = SearchSubModeEntries.get();

    public ItemListViewModel() {
        SelectionScope selectionScope = SelectionScope.All;
        this.selectedTab = selectionScope;
        this.selectedFilter = SearchSubMode.All;
        this.items = new ArrayList();
    }

    public final void refresh() {
        search(this.query);
    }

    public final void search(String query) {
        List list;
        List listSearchItems;
        boolean empty;
        Intrinsics.checkNotNullParameter(query, "key");
        this.query = query;
        ArrayList items = this.items;
        // Clearing happens before the lookups, so a lookup that throws leaves the list empty
        // rather than holding old rows.
        items.clear();
        // Ordinals 0 and 1 fetch boxes, and ordinals 0 and 2 fetch items below, so ordinal 0
        // fetches both.
        int iOrdinal = this.selectedTab.ordinal();
        if (iOrdinal == 0 || iOrdinal == 1) {
            list = ItemLocalDataSource.INSTANCE.searchBoxes(query);
        } else {
            list = EmptyList.INSTANCE;
        }
        int iOrdinal2 = this.selectedTab.ordinal();
        if (iOrdinal2 == 0 || iOrdinal2 == 2) {
            listSearchItems = ItemLocalDataSource.INSTANCE.searchItems(query, this.selectedFilter);
        } else {
            listSearchItems = EmptyList.INSTANCE;
        }
        // Empty only when both lookups return nothing. In that case items ends up holding just the
        // tip row.
        if (listSearchItems.isEmpty() && list.isEmpty()) {
            empty = true;
        } else {
            empty = false;
        }
        this.emptyState.accept(Boolean.valueOf(empty));
        if (!list.isEmpty()) {
            items.add(new SectionTitleViewModel(ListSource.Box, null));
            // Pre-sizes the buffer from the result list, falling back to 10.
            ArrayList boxViewModels = new ArrayList(ListUtils.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index wrapped around past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Box box = (Box) next;
                // The index counts positions within the box section only, starting at 0 after the
                // section title.
                boxViewModels.add(new BoxItemViewModel(index, box, BoxType.Search));
                index = nextIndex;
            }
            items.addAll(boxViewModels);
        }
        if (!listSearchItems.isEmpty()) {
            items.add(new SectionTitleViewModel(ListSource.Item, null));
            ArrayList itemViewModels = new ArrayList(ListUtils.collectionSizeOrDefault(listSearchItems, 10));
            int index = 0;
            for (Object next : listSearchItems) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Item item = (Item) next;
                // Item indices restart at 0. For example, 2 boxes and 3 items give box indices
                // 0..1 and item indices 0..2, and eight rows in all: title, 2 boxes, title, 3
                // items, tip.
                itemViewModels.add(new ItemViewModel(index, item, null, 12));
                index = nextIndex;
            }
            items.addAll(itemViewModels);
        }
        // The tip row is appended last on every search, even when both sections are empty.
        items.add(new TextViewModel(ResourceUtils.getString(R.string.tips_item_no_more_data)));
        // Observers are notified only after the list is fully rebuilt.
        this.events.accept(Unit.INSTANCE);
    }
}
