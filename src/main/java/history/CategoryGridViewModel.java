package history;

import com.belralio.box.ui.base.BaseViewModel;

import com.belralio.box.R;
import com.belralio.box.datasources.local.BoxSettings;

import ha.h_2;

import java.util.ArrayList;

import app.model.HistorySortMode;

import resources.Reflection;

/**
 * Holds the history list state. The sort mode starts from the saved setting.
 */
public final class CategoryGridViewModel extends BaseViewModel {
    public final i5.b_2 isLoading;
    public final i5.b_2 isRefreshing;
    public final i5.d_2 searchInput;
    public final String emptyText;
    public final ArrayList items;
    public HistorySortMode sortMode;

    public CategoryGridViewModel() {
        Boolean initial = Boolean.FALSE;
        this.isLoading = i5.b_2.G(initial);
        this.isRefreshing = i5.b_2.G(initial);
        this.searchInput = new i5.d_2();
        this.emptyText = Reflection.getString(R.string.tips_null_datas_item_history);
        this.items = new ArrayList();
        this.sortMode = BoxSettings.INSTANCE.getHistoryItemSortMode();
    }

    /**
     * Setting the current mode does nothing, which avoids a needless reload. A new mode is saved
     * and then the list is reloaded.
     */
    public final void setSortMode(HistorySortMode historySortMode) {
        h_2.f(historySortMode, "sortMode");
        if (this.sortMode != historySortMode) {
            this.sortMode = historySortMode;
            BoxSettings.INSTANCE.setHistoryItemSortMode(historySortMode);
            reloadItems();
        }
    }

    public final void reloadItems() {
        // The loading flag is raised before the job is launched, so observers see loading while
        // items are regrouped.
        this.isLoading.accept(Boolean.TRUE);
        launch(new GroupItemsJob(this, null, 0));
    }
}
