/*
 * Calls lazyLoad when the fragment is marked visible to the user. The loaded flag is never set
 * here, so lazyLoad repeats on each visible hint until a subclass sets it.
 */
package com.belralio.box.ui.base

abstract class BaseLazyFragment : BaseFragment() {
    protected var visible: Boolean = false
    protected var loaded: Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.visible = userVisibleHint
        if (userVisibleHint && !loaded) {
            lazyLoad()
        }
    }

    protected abstract fun lazyLoad()
}
