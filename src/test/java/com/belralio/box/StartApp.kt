/*
 * A Robolectric test run as a launcher. It builds the start intent's extras from a system
 * property, waits in AppRunner.settle for the screen to come to rest, and prints its texts and
 * those of any showing dialog before saving a screenshot. The runner is stopped in finally.
 */
package com.belralio.box

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (see README): starts the app from SplashActivity, or from the activity given as
 * -Dstart.activity=<class> with -Dstart.extras=name:type=value,..., follows it to the screen where it
 * comes to rest, prints the visible texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val runner = AppRunner()
        try {
            // asSubclass throws ClassCastException when the named class is not an Activity.
            val cls = Class.forName(System.getProperty("start.activity") ?: "com.belralio.box.ui.activities.SplashActivity")
            runner.open(cls.asSubclass(Activity::class.java)) {
                // For example, "id:long=5,ids:longs=1;2" gives id=5L and ids=[1,2]. Blank pieces,
                // such as an unset property or a trailing comma, are skipped. An entry without ':'
                // or '=' throws IndexOutOfBoundsException when it is destructured.
                for (extra in System.getProperty("start.extras").orEmpty().split(',').filter { it.isNotBlank() }) {
                    val (name, rest) = extra.split(':', limit = 2)
                    val (type, value) = rest.split('=', limit = 2)
                    // Any other type word, such as "string", falls back to a String extra.
                    when (type) {
                        "int" -> putExtra(name, value.toInt())
                        "long" -> putExtra(name, value.toLong())
                        "bool" -> putExtra(name, value.toBoolean())
                        "longs" -> putExtra(name, value.split(';').map { it.toLong() }.toLongArray())
                        else -> putExtra(name, value)
                    }
                }
            }
            val top = runner.settle()
            println("Screen: " + top.javaClass.name)
            AppRunner.visibleTexts(top).forEach { println("  " + it) }
            // Only the latest dialog is checked. If it is dismissed, it is left out of the
            // printout and the screenshot.
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) {
                println("Dialog:")
                AppRunner.visibleTexts(dialog.window!!.decorView).forEach { println("  " + it) }
            }
            AppRunner.screenshot(top, File("target/screen.png"), dialog?.takeIf { it.isShowing }?.window?.decorView)
            println("Screenshot: target/screen.png")
        } finally {
            // stop runs even when the class lookup, the opening or settle throws.
            runner.stop()
        }
    }
}
