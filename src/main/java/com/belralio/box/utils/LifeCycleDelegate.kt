/*
 * Callback contract for reacting when the app moves to the foreground or the background.
 */
package com.belralio.box.utils

interface LifeCycleDelegate {
    fun onAppForegrounded()
    fun onAppBackgrounded()
}
