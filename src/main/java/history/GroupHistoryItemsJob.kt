/*
 * Rebuilds the view model's history list. It reads every item from the local store, keeps those
 * the first selector accepts, and groups them under the key the second selector returns. The
 * groups are then ordered by that key in the direction of the current sort mode. All of this runs
 * in the calling scope; only the list swap and the three state signals go through
 * viewModel.launch, after the groups are complete.
 */
package history

import kotlinx.coroutines.CoroutineScope
import com.belralio.box.datasources.local.ItemLocalDataSource
import app.model.HistorySortMode
import app.viewmodel.ItemListViewModel

/**
 * The history grouping of GroupItemsJob (its type 0), which stays out of the build: its export
 * branch names classes that stand nowhere. Groups every item by the date the list is sorted on.
 */
class GroupHistoryItemsJob(private val viewModel: CategoryGridViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both selectors are built from the same view model. The one built with 0 decides whether
        // an item is kept, and the one built with 1 gives its group key; their results are cast to
        // Boolean and String.
        val filterFunction = ItemDateSelector(viewModel, 0)
        val keySelector = ItemDateSelector(viewModel, 1)

        // All ascending modes sort the date keys up and every other mode down.
        val comparator =
            when (viewModel.sortMode) {
                // Every listed mode is an Up mode, so those keys come out in ascending string
                // order; any mode added to HistorySortMode without being listed here sorts
                // descending.
                HistorySortMode.CreateDateUp,
                HistorySortMode.BuyDateUp,
                HistorySortMode.MadeDateUp,
                HistorySortMode.OpenDateUp,
                HistorySortMode.RemindDateUp,
                HistorySortMode.SellDateUp,
                HistorySortMode.ExpireDateUp -> compareBy<Any?> { it as String }
                else -> compareByDescending<Any?> { it as String }
            }

        // Filtering runs before grouping, so group keys come only from items that pass.
        val groups = ItemLocalDataSource.getAllItems()
            .filter { filterFunction(it) as Boolean }
            .groupBy { keySelector(it) }
            .toSortedMap(comparator)
        viewModel.launch {
            // One row per date, titled by the date, holding that day's items.
            viewModel.items.clear()
            // Rows are added in the sorted map's order, one per distinct key. Each row is titled
            // with its key and holds that key's items in the order the store returned them.
            groups.forEach { (key, items) -> viewModel.items.add(ItemListViewModel(key as String, items)) }
            // isRefreshing gets true exactly when no item passed the filter, so no group was made.
            viewModel.isRefreshing.accept(viewModel.items.isEmpty())
            viewModel.isLoading.accept(false)
            // searchInput is signalled only after the list is rebuilt and loading has ended, so
            // whatever reacts to it reads the new rows.
            viewModel.searchInput.accept(Unit)
        }
    }
}
