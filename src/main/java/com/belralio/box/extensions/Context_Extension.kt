/*
 * Shortcuts for reading strings, colors and drawables from resources, either through a given
 * Context or through BoxApplication.shared. Also reports whether the device has a cellular or
 * Wi-Fi network.
 */
package com.belralio.box.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import com.belralio.box.BoxApplication

/**
 * Member functions win over extensions, so this delegates to the Context's own getString.
 */
fun Context.getString(resId: Int) = getString(resId)
fun getString(resId: Int) = BoxApplication.shared.getString(resId)
/**
 * The receiver Int is the resource id, and the strings are its format arguments.
 */
fun Int.getString(vararg formatArgs: String) = BoxApplication.shared.getString(this, *formatArgs)

fun Context.getString(resId: Int, value: String?) = getString(resId, value)
fun getString(resId: Int, value: String?) = BoxApplication.shared.getString(resId, value)

fun getString(resId: Int, formatArgs: List<Any>) = BoxApplication.shared.getString(resId, *formatArgs.toTypedArray())

fun Context.getColor(resId: Int) = getColor(resId)
fun getColor(resId: Int) = BoxApplication.shared.getColor(resId)

/**
 * Throws NullPointerException if no drawable is returned.
 */
fun Context.getDrawable(resId: Int): Drawable = ContextCompat.getDrawable(this, resId)!!
fun getDrawable(resId: Int): Drawable = ContextCompat.getDrawable(BoxApplication.shared, resId)!!
/**
 * Renamed on the JVM because it would otherwise share the signature getDrawable(int) with the
 * top-level function above.
 */
@JvmName("drawableOf") fun Int.getDrawable(): Drawable = getDrawable(this)

fun Context.hasNetwork() = checkConnected(this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

/**
 * Returns false when there is no active network or no capabilities for it. It returns true only
 * for cellular or Wi-Fi transport, so other transports such as ethernet count as not connected.
 */
fun checkConnected(connectivityManager: ConnectivityManager): Boolean {
    val activeNetWork = connectivityManager.activeNetwork ?: return false
    val activeNetwork = connectivityManager.getNetworkCapabilities(activeNetWork) ?: return false
    return when {
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        else -> false
    }
}
