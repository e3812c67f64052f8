package history

import androidx.coordinatorlayout.widget.i
import androidx.lifecycle.p_2
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.datasources.local.ItemLocalDataSource as BoxRepository
import app.model.HistorySortMode
import settings.ExportAction
import ui.settings.ExportViewModel
import tasks.TaskRunner

/** Groups the history items by date (type 0) or runs the export (other types). */
class GroupItemsJob(
    private val viewModel: BaseViewModel,
    private val type: Int) {
    suspend fun invokeSuspend(data: Any?): Any? {
        when (type) {
            0 -> {
                viewModel as CategoryGridViewModel
                val filterFunction = HistoryItemSelector(viewModel, 0)

                val keySelector = HistoryItemSelector(viewModel, 1)

                // All ascending modes share comparator i(3) and every other mode uses i(4). Group
                // order therefore depends only on sort direction.
                val comparator =
                    when (viewModel.sortMode) {
                        HistorySortMode.CreateDateUp,
                        HistorySortMode.BuyDateUp,
                        HistorySortMode.MadeDateUp,
                        HistorySortMode.OpenDateUp,
                        HistorySortMode.RemindDateUp,
                        HistorySortMode.SellDateUp,
                        HistorySortMode.ExpireDateUp -> i(3)
                        else -> i(4)
                    }

                // Filtering runs before grouping, so group keys come only from items that pass. If
                // none pass, the sorted map is empty.
                val ret = BoxRepository.getAllItems()
                    .filter { filterFunction(it) as Boolean }
                    .groupBy { keySelector(it) }
                    .toSortedMap(comparator)
                    .let {
                        p_2(it, viewModel, null, 1)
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
