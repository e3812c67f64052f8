package history

import androidx.lifecycle.p_2
import app.viewmodel.ItemListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.datasources.local.ItemLocalDataSource as BoxRepository
import app.model.HistorySortMode
import settings.ExportAction
import ui.settings.ExportViewModel
import tasks.TaskRunner

/** Groups the history items by date (type 0) or runs the export (other types). */
class GroupItemsJob(
    private val viewModel: BaseViewModel,
    continuation: Continuation<*>?,
    private val type: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend(null)
    }


    suspend fun invokeSuspend(data: Any?): Any? {
        when (type) {
            0 -> {
                viewModel as CategoryGridViewModel
                val filterFunction = ItemDateSelector(viewModel, 0)

                val keySelector = ItemDateSelector(viewModel, 1)

                // All ascending modes sort the date keys up and every other mode down. Group order
                // therefore depends only on sort direction.
                val comparator =
                    when (viewModel.sortMode) {
                        HistorySortMode.CreateDateUp,
                        HistorySortMode.BuyDateUp,
                        HistorySortMode.MadeDateUp,
                        HistorySortMode.OpenDateUp,
                        HistorySortMode.RemindDateUp,
                        HistorySortMode.SellDateUp,
                        HistorySortMode.ExpireDateUp -> compareBy<Any?> { it as String }
                        else -> compareByDescending<Any?> { it as String }
                    }

                // Filtering runs before grouping, so group keys come only from items that pass. If
                // none pass, the sorted map is empty.
                val groups = BoxRepository.getAllItems()
                    .filter { filterFunction(it) as Boolean }
                    .groupBy { keySelector(it) }
                    .toSortedMap(comparator)
                val ret: suspend CoroutineScope.() -> Unit = {
                    // One row per date, titled by the date, holding that day's items.
                    viewModel.items.clear()
                    groups.forEach { (key, items) -> viewModel.items.add(ItemListViewModel(key as String, items)) }
                    viewModel.isRefreshing.accept(viewModel.items.isEmpty())
                    viewModel.isLoading.accept(false)
                    viewModel.searchInput.accept(Unit)
                }

                // The result is handed to the view model to launch, not run here.
                viewModel.launch(ret)
            }
            else -> {
                viewModel as ExportViewModel
                // Export errors are not rethrown. They are passed to the view model as a launched
                // task with the exception.
                try {
                    TaskRunner.run(ExportAction(viewModel, 9))
                } catch (ex: Exception) {
                    viewModel.launch(p_2(viewModel, ex, null, 5))
                }
            }
        }; return Unit
    }
}
