/*
 * Single shared error callback; each Throwable goes to MessageUtil.showError.
 */
package com.belralio.box.ui.fragments.item

import com.belralio.box.utils.MessageUtil

internal object ShowErrorFunction : (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        MessageUtil.showError(e)
    }
}
