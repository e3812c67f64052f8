/*
 * Callable with no arguments; each call runs the fragment's didClickAddMutiItems.
 */
package com.belralio.box.ui.fragments.item

internal class AddMultipleItemsAction(private val receiver: ItemsInMyBoxFragment) : () -> Unit {
    override fun invoke() {
        receiver.didClickAddMutiItems()
    }
}
