package history

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ItemListViewModel

/**
 * The history tab's branch (kind 2) of app.feed.ItemOffsetDecoration, which stays out of the build:
 * each date row gets the item margin above it and half the feed margin on either side.
 */
class ItemHistoryOffsetDecoration(private val historyFragment: ItemHistoryFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val historyItems = historyFragment.viewModel.items
        // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being removed. That
        // view, and any row that is not an ItemListViewModel, keeps zero offsets.
        if ((if (historyItems.size > position && position >= 0) historyItems[position] else null) is ItemListViewModel) {
            outRect.top = historyFragment.itemMargin
            outRect.left = historyFragment.feedMargin / 2
            outRect.right = outRect.left
        }
    }
}
