/*
 * Handles three stages of a liked-list request, selected by kind: kind 0 turns a ListModel page
 * into rows, kind 1 reacts to an error, and any other kind reports that the load finished. The
 * LoadAction it carries tells each stage whether the request started from scratch or fetched the
 * next page. Kind 0 updates the view model's lastId and hasMore, then either clears items or drops
 * the trailing placeholder before appending the page. It emits cleared, moreRemoved and empty so
 * the fragment can update its adapter. Kind 0 returns the shared items list, and the other kinds
 * return Unit.
 */
package app.liked;

import androidx.core.view.e1_2;
import androidx.fragment.app.c0_2;

import app.model.ItemDeleteFragment;
import app.model.LoadAction;
import app.model2.Liked;
import app.model2.ListModel;
import app.viewmodel.UserItemViewModel;

import collections.CollectionUtil;
import collections.ListUtils;

import core.Unit;

import functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lang.Intrinsics;

public final class ListLoader implements Function1 {

    public final LoadAction state;
    public final ListViewModel viewModel;
    public final int kind;

    /**
     * This two-argument form fixes kind 1, the error stage.
     */
    public ListLoader(LoadAction state, ListViewModel viewModel) {
        this.kind = 1;
        this.state = state;
        this.viewModel = viewModel;
    }

    public ListLoader(ListViewModel viewModel, LoadAction state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object ignored) {
        switch (kind) {
            case 0:
                ListModel listModel = (ListModel) ignored;
                Intrinsics.checkNotNullParameter(listModel, "listModel");
                List likeds = listModel.getList();
                Liked lastOrNull = (Liked) CollectionUtil.lastOrNull(likeds);
                ListViewModel listViewModel = this.viewModel;
                // The last entry's id becomes the cursor, or 0 when the page is empty.
                listViewModel.lastId = lastOrNull != null ? lastOrNull.getLikedId() : 0L;
                ArrayList items = listViewModel.items;
                // A page of 20 or more entries means another page may exist. A shorter page sets
                // hasMore false, and loadPage then ignores further next-page requests.
                listViewModel.hasMore = likeds.size() >= 20;
                // Ordinals 0 and 1 replace the list and ordinal 2 continues it, matching loadPage;
                // any other ordinal throws.
                int ordinal = this.state.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw new c0_2(16, false);
                    }
                    // Removes the null placeholder that loadPage appended for ordinal 2. On an
                    // empty list this would throw IndexOutOfBoundsException.
                    items.remove(items.size() - 1);
                    listViewModel.moreRemoved.accept(Unit.INSTANCE);
                } else {
                    items.clear();
                    listViewModel.cleared.accept(Unit.INSTANCE);
                }
                // First pass: an entry is kept only when the search over ItemDeleteFragment
                // entries finds a match. The match test compares the entry's type with 1, so types
                // [1, 3, 1] keep two entries.
                ArrayList result = new ArrayList();
                Iterator iter = likeds.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();
                    Liked it = (Liked) next;
                    int type = it.getType();
                    Object firstOrNull = null;
                    e1_2 i = new e1_2(ItemDeleteFragment.entries, 2);
                    while (i.hasNext()) {
                        Object next2 = i.next();
                        ItemDeleteFragment itemType = (ItemDeleteFragment) next2;
                        itemType.getClass();
                        if (1 == type) {
                            firstOrNull = next2;
                            break;
                        }
                    }
                    if (((ItemDeleteFragment) firstOrNull) != null) {
                        result.add(next);
                    }
                }
                // Second pass: the same search is repeated for each kept entry, and the match is
                // turned into its row view model.
                ArrayList destination = new ArrayList(ListUtils.collectionSizeOrDefault(result, 10));
                Iterator iter2 = result.iterator();
                while (iter2.hasNext()) {
                    Liked liked = (Liked) iter2.next();
                    int type = liked.getType();
                    e1_2 entryIterator = new e1_2(ItemDeleteFragment.entries, 2);
                    Object found;
                    do {
                        if (!entryIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = entryIterator.next();
                        ((ItemDeleteFragment) found).getClass();
                    } while (1 != type);
                    ItemDeleteFragment itemType = (ItemDeleteFragment) found;
                    Intrinsics.checkNotNull(itemType);
                    // WhenMappings sends ordinal 0 to branch 1. Any other ordinal maps to 0 and
                    // throws.
                    switch (WhenMappings.itemTypes[itemType.ordinal()]) {
                        case 1:
                            destination.add(new UserItemViewModel(liked));
                            break;
                        default:
                            throw new c0_2(16, false);
                    }
                }
                items.addAll(destination);
                // Emits true when no rows remain, for example after a first page with no entries.
                listViewModel.empty.accept(items.isEmpty());
                return items;
            case 1:
                Throwable e = (Throwable) ignored;
                LoadAction loadAction2 = this.state;
                // Only a next-page request added a placeholder, so only that case removes it and
                // emits moreRemoved; errors on other actions leave items unchanged.
                if (loadAction2 == LoadAction.More) {
                    ListViewModel listViewModel2 = this.viewModel;
                    ArrayList items2 = listViewModel2.items;
                    items2.remove(items2.size() - 1);
                    listViewModel2.moreRemoved.accept(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                List it2 = (List) ignored;
                // Publishes that a load completed, then which action it was, so observers can tell
                // an initial load from a refresh or a next page.
                this.viewModel.loaded.accept(true);
                this.viewModel.loadedState.accept(this.state);
                return Unit.INSTANCE;
        }
    }
}
