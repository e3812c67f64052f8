/*
 * Callable with no arguments; each call runs the fragment's pushGoodScan.
 */
package com.belralio.box.ui.fragments.item

internal class ScanGoodAction(private val receiver: ItemsInMyBoxFragment) : () -> Unit {
    override fun invoke() {
        receiver.pushGoodScan()
    }
}
