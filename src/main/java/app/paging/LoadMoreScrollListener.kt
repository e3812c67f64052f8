/*
 * Asks for more data when scrolling stops near the end of a RecyclerView. onScrolled stores the
 * last visible adapter position in the shared positionHolder, and onScrollStateChanged reads that
 * value once the list goes idle. If the value is close enough to the end, it calls
 * loadMoreCallback.onConfirm, unless refreshParent is a SwipeRefreshLayout that is refreshing.
 */
package app.paging

import android.view.ViewParent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.NoSuchElementException
import kotlin.jvm.internal.Ref

class LoadMoreScrollListener(val positionHolder: Ref.IntRef, val threshold: Int, val refreshParent: ViewParent?, val loadMoreCallback: ActionCallback) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // With 20 items and a threshold of 5, an idle position of 15 or more fires and 14 does
            // not; a null adapter makes the !! throw.
            if (positionHolder.element >= recyclerView.adapter!!.itemCount - threshold) {
                if (refreshParent is SwipeRefreshLayout) {
                    // This skips load-more while a pull-to-refresh is running.
                    if (!refreshParent.isRefreshing) {
                        loadMoreCallback.onConfirm()
                    }
                } else {
                    loadMoreCallback.onConfirm()
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.layoutManager is LinearLayoutManager) {
            // GridLayoutManager is a subclass and takes this branch too; the result is -1 when no
            // item is visible. Any other layout manager leaves positionHolder unchanged.
            positionHolder.element = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        } else if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
            val p: StaggeredGridLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
            val countSpan: Int = p.spanCount
            val positions: IntArray = p.findLastVisibleItemPositions(null)

            // Takes the last visible position of the last span
            if (countSpan == 0) throw NoSuchElementException("Array is empty.")
            // With three spans, index 2 is stored, and it need not be the largest of the three
            // positions.
            positionHolder.element = positions[countSpan - 1]
        }
    }
}
