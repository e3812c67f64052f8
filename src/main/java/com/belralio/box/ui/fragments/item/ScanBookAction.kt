/*
 * Callable with no arguments; each call runs the fragment's pushBookScan.
 */
package com.belralio.box.ui.fragments.item

internal class ScanBookAction(private val receiver: ItemsInMyBoxFragment) : () -> Unit {
    override fun invoke() {
        receiver.pushBookScan()
    }
}
