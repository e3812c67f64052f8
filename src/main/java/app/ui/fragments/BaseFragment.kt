/*
 * Base for fragments that subclasses hook into. onActivityCreated runs a fixed startup order
 * (onPreInit, onInitData, set created, onPostInit), but when saved state exists it restarts the
 * app at the splash screen instead. Rx subscriptions are collected in one CompositeDisposable that
 * ends with the fragment. Helpers pop the owning stack and show messages through one shared tagged
 * ToastWindow.
 */
package app.ui.fragments

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import cache.ImageCache
import io.reactivex.disposables.CompositeDisposable
import matching.ActivityUtils
import com.belralio.box.ui.activities.SplashActivity

open class BaseFragment : Fragment() {
    /**
     * Disposed in onDestroy, so every subscription added here ends with the fragment.
     */
    val subscriptions = CompositeDisposable()
    /** The name some screens use for [subscriptions]. */
    val compositeDisposable get() = subscriptions
    var created = false
        get() = field
        set(value) {
            field = value
        }
    open fun onPreInit() {}
    open fun onInitData() {}
    open fun onReady() {}
    override fun onDestroy() {
        super.onDestroy()
        subscriptions.dispose()
    }

    /** Closes this page: the stack it stands on goes back one. */
    fun back() {
        ActivityUtils.findStackManager(this)?.pop()
    }

    fun setupWindow(view: View) {
        ActivityUtils.applyWindow(this, view)
    }

    open fun onPostInit() {}
    final override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A restored fragment restarts the app from the splash screen
        if (savedInstanceState != null) {
            navigateToSplash()
            return
        }
        onPreInit()
        onInitData()
        // Set only after onInitData, so created is still false while onPreInit and onInitData run.
        created = true
        onPostInit()
    }

    /**
     * Clears the shared image cache, starts the splash in a new task that clears the old one, then
     * finishes this activity.
     */
    fun navigateToSplash() {
        ImageCache.instance
        ImageCache.instance.images.clear()
        startActivity(Intent(activity, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        activity?.finish()
    }
    /**
     * Runs on the UI thread. If the window has no msg yet, msg is set and updateMsg is called;
     * otherwise the text is appended to msgList. Any throw falls back to a long system Toast.
     */
    fun showMessage(msg: String) {
        requireActivity().runOnUiThread {
            try {
                val f = requireFragmentManager()
                // The "toast" tag lets repeated calls reuse one window rather than opening
                // another.
                val sw = f.findFragmentByTag("toast") as? ToastWindow
                val win = if (sw == null) {
                    val nw = ToastWindow(requireContext())
                    nw.show(f, "toast")
                    nw
                } else sw
                if (win.msg == null) {
                    win.msg = msg
                    win.updateMsg()
                } else {
                    win.msgList += msg
                }
            } catch (_: Throwable) {
                android.widget.Toast.makeText(requireContext(), msg, android.widget.Toast.LENGTH_LONG).show()
            }
        }
    }
}
