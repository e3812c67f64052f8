/*
 * Handles one review load response in two steps that share ReviewViewModel fields. Kind 0 turns a
 * ListModel of Item into ItemViewModel rows, updates the paging cursor and hasMore, and records
 * beforeCount and addCount on the view model. Kind 1 later reads those two counts and sends them
 * as an AdapterNotificationInfo on refreshRange or appendRange. Kind 1 therefore depends on kind 0
 * having run for the same response. The load type's ordinal decides whether the list is replaced
 * or extended.
 */
package app.admin.ui;

import androidx.fragment.app.c0_2;

import app.model.LoadAction;
import app.model2.Item;
import app.model2.ListModel;
import app.viewmodel.ItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReviewLoadAction implements Function1<Object, Object> {

    public final int kind;

    public final LoadAction loadType;

    public final ReviewViewModel viewModel;

    /**
     * Argument order selects the role: view model first builds kind 0, the mapping step.
     */
    public ReviewLoadAction(ReviewViewModel reviewViewModel, LoadAction loadAction) {
        this.kind = 0;
        this.viewModel = reviewViewModel;
        this.loadType = loadAction;
    }

    /**
     * Load type first builds kind 1, the notification step.
     */
    public ReviewLoadAction(LoadAction loadAction, ReviewViewModel reviewViewModel) {
        this.kind = 1;
        this.loadType = loadAction;
        this.viewModel = reviewViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                ListModel listModel = (ListModel) p0;
                Intrinsics.checkNotNullParameter(listModel, "listModel");
                List<Item> items = listModel.getList();
                Item lastItem = (Item) u9.n_2.e0(listModel.getList());
                // The id of lastItem becomes the cursor for the next page request; with no such
                // item it falls back to 0.
                long lastId = lastItem != null ? lastItem.getItemId() : 0L;
                ReviewViewModel reviewViewModel = this.viewModel;
                reviewViewModel.lastItemId = lastId;
                ArrayList<ItemViewModel> arrayList = reviewViewModel.items;
                // A page of 20 or more items means more may follow. For example, 20 items sets
                // hasMore true and 7 items sets it false, which stops further appending loads.
                reviewViewModel.hasMore = items.size() >= 20;
                // Read before any clearing, so on a refresh it holds the old list size rather than
                // 0.
                reviewViewModel.beforeCount = arrayList.size();
                switch (this.loadType.ordinal()) {
                    case 0:
                    case 1:
                        // Ordinals 0 and 1 replace the list, while ordinal 2 keeps it and appends;
                        // any other ordinal throws.
                        arrayList.clear();
                        break;
                    case 2:
                        break;
                    default:
                        throw new c0_2(16, false);
                }
                ArrayList<ItemViewModel> newItems = new ArrayList<>(u9.p_2.J(items, 10));
                Iterator<Item> it = items.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Item next = it.next();
                    int nextIndex = index + 1;
                    // index only goes negative after int overflow, and that case ends in a throw.
                    if (index < 0) {
                        u9.o.I();
                        throw null;
                    }
                    // index restarts at 0 for each response, so it counts positions within this
                    // page only.
                    newItems.add(new ItemViewModel(index, next, null, 12));
                    index = nextIndex;
                }
                // Reports empty only when this page and the kept list are both empty. After a
                // refresh clears the list, an empty page therefore shows the empty state.
                reviewViewModel.emptyState.accept(Boolean.valueOf(newItems.isEmpty() && arrayList.isEmpty()));
                reviewViewModel.addCount = newItems.size();
                arrayList.addAll(newItems);
                return arrayList;
            default:
                int ordinal = this.loadType.ordinal();
                ReviewViewModel viewModel = this.viewModel;
                // Ordinals 0 and 1 report a refresh range and ordinal 2 an append range; any other
                // ordinal throws.
                if (ordinal == 0 || ordinal == 1) {
                    viewModel.refreshRange.accept(new AdapterNotificationInfo(viewModel.beforeCount, viewModel.addCount));
                } else if (ordinal != 2) {
                    throw new c0_2(16, false);
                } else {
                    viewModel.appendRange.accept(new AdapterNotificationInfo(viewModel.beforeCount, viewModel.addCount));
                }
                return Unit.INSTANCE;
        }
    }
}
