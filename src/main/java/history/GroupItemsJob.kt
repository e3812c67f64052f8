/*
 * Runs an export as a suspendable function of a coroutine scope. invoke passes null to
 * invokeSuspend, which, for every type, runs an ExportAction for the view model through TaskRunner
 * and returns Unit.
 */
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
            // type 0, the history grouping, stands in GroupHistoryItemsJob
            else -> {
                // The view model must be an ExportViewModel; this cast is outside the try, so a
                // ClassCastException reaches the caller.
                viewModel as ExportViewModel
                try {
                    TaskRunner.run(ExportAction(viewModel, 9))
                } catch (ex: Exception) {
                    // An Exception from the run is not rethrown; it goes, with the view model,
                    // into a p_2 that the view model launches.
                    viewModel.launch(p_2(viewModel, ex, null, 5))
                }
            }
        }; return Unit
    }
}
