/*
 * Feeds a callback value into StatisticItemsViewModel, and the type given at construction picks
 * the branch. Load results only set loadingState, throwables go to resultSubject, and a string
 * clears busy and goes to itemsSubject. A list of items rebuilds selectedIds, then publishes the
 * item count and a removal event.
 */
package app.detail;

import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.model2.Item;
import app.function.Function1;
import app.lang.Unit;
import app.load.LoadResult;
import app.runtime.Intrinsics;
import app.viewmodel.EmptyItemViewModel;
import app.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionHandler implements Function1 {
    /**
     * Selects m's branch: 0 to 5 each have a case, and any other value runs the default.
     */
    public final int type;
    public final StatisticItemsViewModel viewModel;

    public ActionHandler(StatisticItemsViewModel statisticItemsViewModel, int i) {
        this.type = i;
        this.viewModel = statisticItemsViewModel;
    }

    @Override // app.function.Function1
    public final Object m(Object obj) {
        // Cases 0, 3 and default act alike, and the LoadResult is cast but not read.
        switch (this.type) {
            case 0:
                LoadResult loadResult = (LoadResult) obj;
                this.viewModel.loadingState.accept(Boolean.TRUE);
                break;
            case 1:
                String str = (String) obj;
                StatisticItemsViewModel statisticItemsViewModel = this.viewModel;
                statisticItemsViewModel.setBusy(false);
                statisticItemsViewModel.itemsSubject.accept(str);
                break;
            case 2:
                Throwable th = (Throwable) obj;
                this.viewModel.resultSubject.accept(th);
                break;
            case 3:
                LoadResult loadResult2 = (LoadResult) obj;
                this.viewModel.loadingState.accept(Boolean.TRUE);
                break;
            case 4:
                Throwable th2 = (Throwable) obj;
                this.viewModel.resultSubject.accept(th2);
                break;
            case 5:
                List list = (List) obj;
                StatisticItemsViewModel statisticItemsViewModel2 = this.viewModel;
                ArrayList arrayList = statisticItemsViewModel2.selectedIds;
                // The list is cleared first, so each call replaces the previous contents instead
                // of appending to them.
                arrayList.clear();
                Intrinsics.c(list);
                ArrayList arrayList2 = new ArrayList(ListUtils.sizeOrDefault(list, 10));
                Iterator it2 = list.iterator();
                int i = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int i2 = i + 1;
                    // i turns negative only if the counter wraps past Integer.MAX_VALUE, and then
                    // throwIndexOverflow runs instead of adding an item with a bad position.
                    if (i >= 0) {
                        Item item = (Item) next;
                        // Each ItemViewModel gets its zero-based position in the input list, so
                        // the third item gets 2.
                        arrayList2.add(new ItemViewModel(i, item, statisticItemsViewModel2.statType, 4));
                        i = i2;
                    } else {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                arrayList.addAll(arrayList2);
                // Emptiness and the title count are read before the trailing EmptyItemViewModel is
                // added. Three items give a title ending " (3)", refreshingState false and four
                // entries. No items give " (0)", true, and a list holding only the
                // EmptyItemViewModel.
                statisticItemsViewModel2.refreshingState.accept(Boolean.valueOf(arrayList.isEmpty()));
                statisticItemsViewModel2.itemsLive.j(statisticItemsViewModel2.title + " (" + arrayList.size() + ")");
                arrayList.add(new EmptyItemViewModel());
                statisticItemsViewModel2.removeSubject.accept(Unit.a);
                return Unit.a;
            default:
                LoadResult loadResult3 = (LoadResult) obj;
                this.viewModel.loadingState.accept(Boolean.TRUE);
                break;
        }
        return Unit.a;
    }
}
