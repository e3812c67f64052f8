/*
 * Carries splash-screen setup for SplashActivity. applySplashTheme resolves the activity theme,
 * and below API 33 it attaches SplashChildListener to the decor view. setPreDrawCondition stores
 * the condition as callback and swaps any earlier PreDrawListener on the content view for a new
 * one.
 */
package app.splash

import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.belralio.box.ui.activities.SplashActivity
import condition.ClickHandler
import delegate.ActivityDelegate

class SplashDelegate(activity: SplashActivity) : ActivityDelegate(activity) {
    var preDrawListener: PreDrawListener? = null
    /**
     * The listener is created with the delegate, so the same instance is attached each time
     * applySplashTheme runs.
     */
    val hierarchyListener = SplashChildListener(this, activity)

    override fun applySplashTheme() {
        val theme: Resources.Theme = (activity as SplashActivity).theme
        resolveTheme(theme, TypedValue())

        // TIRAMISU is API 33; on that level and above, the decor view gets no hierarchy listener
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            (activity as SplashActivity).window.decorView
                    .let {it as ViewGroup }
                    .setOnHierarchyChangeListener(hierarchyListener)
        }
    }

    override fun setPreDrawCondition(condition: ClickHandler) {
        this.callback = condition

        val view: View = (activity as SplashActivity).findViewById(android.R.id.content)

        val viewTree: ViewTreeObserver = view.viewTreeObserver

        // Removing the earlier listener keeps only one PreDrawListener registered across repeated
        // calls. The isAlive check matters because a dead ViewTreeObserver throws
        // IllegalStateException when it is used.
        if (preDrawListener != null && viewTree.isAlive) {
            viewTree.removeOnPreDrawListener(preDrawListener!!)
        }

        // The new listener is stored before it is added, so the next call can remove it.
        PreDrawListener(this, view, 1)
                .also { preDrawListener = it }
                .let { viewTree.addOnPreDrawListener(it) }
    }
}
