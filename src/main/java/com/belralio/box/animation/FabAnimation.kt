package com.belralio.box.animation

import android.view.View

/**
 * Shows and hides a floating add button the way the list pages do: it slides up from below its
 * resting place and fades in over 200 ms, and slides down out of sight and fades out over 100 ms.
 */
object FabAnimation {

    fun show(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 0f
        // Starts 8 dp past its own height, e.g. height 56 px at density 2 gives 72 px.
        view.translationY = view.height + 8 * view.resources.displayMetrics.density
        // Clears any end action left from hide, so the shown view isn't set GONE afterwards.
        view.animate().setDuration(200L).translationY(0f).alpha(1f).withEndAction(null).start()
    }

    fun hide(view: View) {
        // Made visible first, so that a view that is already GONE still plays the exit.
        view.visibility = View.VISIBLE
        view.alpha = 1f
        view.translationY = 0f
        view.animate().setDuration(100L).translationY(view.height.toFloat()).alpha(0f)
            .withEndAction { view.visibility = View.GONE }.start()
    }
}
