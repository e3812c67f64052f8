/*
 * setRefreshListener invokes these callbacks: loadMore near the list end and refresh on
 * swipe-down.
 */
package com.belralio.box.extensions

interface RecyclerListener {
    fun loadMore()

    fun refresh()
}
