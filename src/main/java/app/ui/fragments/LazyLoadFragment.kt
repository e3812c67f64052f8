/*
 * Calls onFirstVisible once, on the first time the fragment becomes visible: resuming or un-hiding
 * counts as shown, pausing or hiding as not. updateVisibility acts only when the state changes,
 * and loaded never resets, so later shows do nothing.
 */
package app.ui.fragments

abstract class LazyLoadFragment : BaseFragment() {
    var resumed = false
    var loaded = false

    override fun onResume() {
        super.onResume()
        updateVisibility(true)
    }

    final override fun onPause() {
        super.onPause()
        updateVisibility(false)
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisibility(!hidden)
    }

    abstract fun onFirstVisible()

    fun updateVisibility(v: Boolean) {
        if (resumed != v) {
            resumed = v
            if (resumed && !loaded) {
                loaded = true
                onFirstVisible()
            }
        }
    }

}
