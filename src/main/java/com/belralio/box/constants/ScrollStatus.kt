/*
 * Mutable holder for a scroll position index and its float offset.
 */
package com.belralio.box.constants

data class ScrollStatus(
    var position: Int,
    var offset: Float
)
