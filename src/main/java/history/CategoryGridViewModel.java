/*
 * View model for the history list. It holds loading and refreshing flags as relays, the empty-list
 * text, the item list and the sort mode. The sort mode starts from BoxSettings. Changing it saves
 * the new value and reloads, which sets isLoading before launching GroupHistoryItemsJob.
 */
package history;

import com.belralio.box.ui.base.BaseViewModel;

import com.belralio.box.R;
import com.belralio.box.datasources.local.BoxSettings;

import kotlin.jvm.internal.Intrinsics;

import com.belralio.box.BoxApplication;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;

import app.model.HistorySortMode;


public final class CategoryGridViewModel extends BaseViewModel {
    public final BehaviorRelay<Boolean> isLoading;
    public final BehaviorRelay<Boolean> isRefreshing;
    public final PublishRelay<kotlin.Unit> searchInput;
    public final String emptyText;
    public final ArrayList items;
    public HistorySortMode sortMode;
    /** The sort button's label, which the tab's binding (SortListBinding) shows: the chosen sort menu entry's title. */
    public String sortText;

    public CategoryGridViewModel() {
        Boolean initial = Boolean.FALSE;
        // A BehaviorRelay keeps its latest value, so a new subscriber gets false at once, until a
        // load starts.
        this.isLoading = BehaviorRelay.createDefault(initial);
        this.isRefreshing = BehaviorRelay.createDefault(initial);
        this.searchInput = PublishRelay.create();
        this.emptyText = BoxApplication.shared.getString(R.string.tips_null_datas_item_history);
        this.items = new ArrayList();
        this.sortMode = BoxSettings.INSTANCE.getHistoryItemSortMode();
    }

    public final void setSortMode(HistorySortMode historySortMode) {
        Intrinsics.checkNotNullParameter(historySortMode, "sortMode");
        // Setting the same mode again does nothing: no save and no reload.
        if (this.sortMode != historySortMode) {
            this.sortMode = historySortMode;
            BoxSettings.INSTANCE.setHistoryItemSortMode(historySortMode);
            reloadItems();
        }
    }

    public final void reloadItems() {
        // Loading is flagged before the job is launched, so observers see it first.
        this.isLoading.accept(Boolean.TRUE);
        launch(new GroupHistoryItemsJob(this));
    }
}
