/*
 * Waits for a SplashScreenView to be added under the view it listens on. It then computes system
 * window insets on the splash view's root from empty insets and a rectangle spanning the whole int
 * range. After that it clears the decor view's hierarchy listener, so it reacts to the first such
 * child only.
 */
package app.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import com.belralio.box.ui.activities.SplashActivity

class SplashChildListener(delegate: SplashDelegate, val activity: SplashActivity) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View, child: View) {
        if(child is SplashScreenView) {
            val builder: WindowInsets.Builder = WindowInsets.Builder()
            val insets: WindowInsets = builder.build()
            val rect: Rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            val actual0: WindowInsets = child.rootView.computeSystemWindowInsets(insets, rect)

            if (insets === actual0) {
                rect.isEmpty
            }

            // Clearing the listener on the decor view stops every later child addition from
            // reaching this class.
            val decor: View = activity.window.decorView
            (decor as ViewGroup).setOnHierarchyChangeListener(null)
        }

    }

    override fun onChildViewRemoved(parent: View, child: View) {
    }

}
