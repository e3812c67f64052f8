/*
 * Connects a RecyclerView to a RecyclerListener. Scrolling records the last visible position, and
 * loadMore fires when scrolling stops near the end. A parent SwipeRefreshLayout, if there is one,
 * drives refresh.
 */
package com.belralio.box.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belralio.box.BoxApplication

/**
 * RecyclerView刷新加载更多监控
 */
fun RecyclerView.setRefreshListener(l: RecyclerListener) {
    var lastVisibleItem = 0
    // Threshold of two rows; with a span count of 3 it is 6, so with 40 items loading starts once
    // position 34 is visible.
    val lastBeforeCount = BoxApplication.shared.defaultSpanCount * 2
    // Null when the direct parent is not a SwipeRefreshLayout; then only loading more is wired.
    val swipeRefreshLayout = (this.parent as? SwipeRefreshLayout)
    this.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            when(recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                }
                is StaggeredGridLayoutManager -> {
                    val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                    // Takes the entry of the last span in the per-span array.
                    lastVisibleItem = layoutManager.findLastVisibleItemPositions(null).last()
                }
                else -> { }
            }

        }

        override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
            // Fires on every change to idle while the list is within the threshold.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= recyclerView.adapter!!.itemCount - lastBeforeCount) {
                when(swipeRefreshLayout) {
                    is SwipeRefreshLayout -> {
                        // No loading more while a pull-to-refresh is in progress.
                        if (swipeRefreshLayout.isRefreshing) return
                        l.loadMore()
                    }
                    else -> {
                        l.loadMore()
                    }
                }

            }
        }
    })

    when(swipeRefreshLayout) {
        is SwipeRefreshLayout -> {
            swipeRefreshLayout.setOnRefreshListener {
                l.refresh()
            }
        }

        else -> { }
    }
}
