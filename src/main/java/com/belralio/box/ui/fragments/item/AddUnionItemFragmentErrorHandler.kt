/*
 * Passed as a plain function value to subscribe, routing each stream error to
 * MessageUtil.showError.
 */
package com.belralio.box.ui.fragments.item

import com.belralio.box.utils.MessageUtil

/**
 * Error handler that shows any Rx stream failure to the user.
 */
object AddUnionItemFragmentErrorHandler: Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        MessageUtil.showError(error)
    }

}
