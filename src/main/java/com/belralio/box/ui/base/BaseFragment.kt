/*
 * Gives fragments one setup order. On a fresh start onActivityCreated runs setupUI, setupRx, sets
 * isViewInited and then calls startActionOnActivityCreated. On recreation from saved state it
 * restarts the app at SplashActivity instead. Subscriptions in compositeDisposable end in
 * onDestroy, and the rest are helpers for system bars, keyboard and toasts.
 */
package com.belralio.box.ui.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belralio.box.extensions.showKeyboard
import com.belralio.box.ui.activities.SplashActivity
import io.reactivex.disposables.CompositeDisposable

open class BaseFragment : Fragment() {

    /**
     * Once disposed in onDestroy, the container disposes anything added to it straight away.
     */
    open val compositeDisposable = CompositeDisposable()

    /**
     * Set only after setupUI and setupRx finish, and it stays false on the restore path.
     */
    open var isViewInited = false

    open fun canQuit(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.dispose()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Non-null state means the system recreated the fragment, and the setup hooks never run in
        // that case.
        if (savedInstanceState != null) {
            restart()
        } else {
            setupUI()
            setupRx()
            isViewInited = true

            startActionOnActivityCreated()
        }
    }

    open fun startActionOnTabSelectAgain() {

    }

    open fun startActionOnActivityCreated() {

    }

    open fun setupUI() {

    }

    open fun setupRx() {

    }

    /**
     * setFullscreen(true, false) adds only HIDE_NAVIGATION, so the status bar stays visible and
     * the navigation bar is hidden, both made transparent.
     */
    open fun setFullscreen(isShowStatusBar: Boolean, isShowNavigationBar: Boolean) {
        var flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (!isShowStatusBar) {
            flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        if (!isShowNavigationBar) {
            flags = flags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        activity?.window?.decorView?.systemUiVisibility = flags

        setStatusBarColor(Color.TRANSPARENT)
    }

    /**
     * set statusBar and navigation bar background color
     * @param color Color.TRANSPARENT is a true transparent
     */
    open fun setStatusBarColor(color: Int) {
        // Without this flag the window ignores the bar colours set below.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        activity?.window?.navigationBarColor = color
        activity?.window?.statusBarColor = color
    }

    /**
     * set statusBar icons color
     */
    open fun setStatusBar(isLight: Boolean) {
        // This replaces the whole flag value, so FULLSCREEN or HIDE_NAVIGATION set by
        // setFullscreen are cleared.
        var flags = if (isLight) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        activity?.window?.decorView?.systemUiVisibility = flags
    }

    fun showSoftKeyboard(view: View) {
        showKeyboard(view, true)
    }

    fun showToast(message: String) {
        // requireActivity throws when detached, and posting to the UI thread lets background
        // callers use this.
        requireActivity().runOnUiThread {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun restart() {
        val intent = Intent(activity, SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the existing activities, so the splash screen starts a
        // fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        activity?.finish()
    }
}
