/*
 * Callable with no arguments; each call runs the fragment's pushAddItem.
 */
package com.belralio.box.ui.fragments.item

internal class AddItemAction(private val receiver: ItemsInMyBoxFragment) : () -> Unit {
    override fun invoke() {
        receiver.pushAddItem()
    }
}
