/*
 * Drives the app under Robolectric for tests. Construction starts a BoxServer and points both
 * configUrl and baseUrl at it; as a JUnit ExternalResource, the runner stops that server and
 * resets EventBus after each test. open launches activities through ActivityController and records
 * every controller, and settle pumps the main looper and opens whatever the app starts. top picks
 * the newest unfinished activity from that record. The companion's helpers need no runner: they
 * reset the bus, collect main-thread crashes, read visible texts and save screenshots.
 */
package com.belralio.box

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.BoxServer
import java.io.File
import java.io.FileOutputStream

/**
 * Does the host's part for the start command and the tests: starts the stand-in server and points
 * the app's server settings at it (a test holds it as a rule, which stops it after the test), opens an activity as Android would, follows each activity that
 * the app starts in turn, and reads what the screen shows.
 */
class AppRunner : ExternalResource() {
    /**
     * Initialised before the init block runs, so baseUrl() is ready there; the server runs from
     * construction on, not from before().
     */
    val server: BoxServer = BoxServer.start(0)
    /**
     * Controllers in opening order. None is ever removed, so finished activities stay listed and
     * top skips them.
     */
    val controllers = mutableListOf<ActivityController<out Activity>>()

    init {
        // Both URLs must point at the server before any repository call, which is why they are set
        // at construction.
        BoxApplication.shared.config.configUrl = server.baseUrl()
        BoxApplication.shared.config.baseUrl = server.baseUrl()
    }

    /**
     * JUnit calls after() once the test ends, whether it passed or failed.
     */
    override fun after() = stop()

    /** Opens [intent]'s activity (created, started, resumed and shown) and lets the app run on. */
    fun open(intent: Intent): Activity {
        // The intent must name a component (the !! throws otherwise), and that class must extend
        // Activity or asSubclass throws ClassCastException.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() runs the whole launch sequence synchronously, so the activity is already resumed
        // and visible when open returns.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /**
     * Builds an explicit intent on the application context; extras runs on it before it is opened,
     * for example to add extras.
     */
    fun open(cls: Class<out Activity>, extras: Intent.() -> Unit = {}): Activity =
        open(Intent(BoxApplication.shared, cls).apply(extras))

    /**
     * Runs the main looper while background work finishes, opening every activity that the app
     * starts, until nothing has happened for [quietMs]; returns the activity on top.
     */
    fun settle(quietMs: Long = 1500, maxMs: Long = 20000): Activity {
        val app = shadowOf(BoxApplication.shared)
        // A wall-clock deadline: settle returns after maxMs even if activities keep starting.
        val end = System.currentTimeMillis() + maxMs
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            // idle() runs only the tasks that are already due. Results posted later from
            // background threads are why the loop keeps polling rather than idling once.
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes each recorded intent as it returns it, so every activity
            // the app starts is opened exactly once.
            val next = app.nextStartedActivity
            if (next != null) {
                open(next)
                // Each opened activity restarts the quiet window.
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > quietMs) {
                break
            } else {
                Thread.sleep(20)
            }
        }
        return top()
    }

    /**
     * last throws NoSuchElementException when nothing was opened or every recorded activity is
     * finishing.
     */
    fun top(): Activity = controllers.last { !it.get().isFinishing }.get()

    /**
     * Called by after() and can also be called directly; the server stops before the bus is reset.
     */
    fun stop() {
        server.stop()
        freshEventBus()
    }

    companion object {
        /**
         * Android starts the application once a process; the tests start it once a test, while the
         * local store's objects live on in the test JVM and register with EventBus again. So the
         * default bus is started afresh after each test.
         */
        fun freshEventBus() {
            // The static defaultInstance field is cleared by reflection, so the next
            // EventBus.getDefault() builds a new bus with no subscribers.
            EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        }

        /**
         * Runs [block] and returns the errors that reached the main thread's uncaught-exception
         * handler meanwhile; on a device such an error ends the app.
         */
        fun crashesDuring(block: () -> Unit): List<Throwable> {
            val crashes = mutableListOf<Throwable>()
            val main = Thread.currentThread()
            // Only the current thread's handler is replaced, so errors from other threads are not
            // collected, and an exception thrown by block itself propagates. The finally block
            // puts the previous handler back either way.
            val handler = main.uncaughtExceptionHandler
            main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes.add(e) }
            try {
                block()
            } finally {
                main.uncaughtExceptionHandler = handler
            }
            return crashes
        }

        /** The texts of the visible text views, in screen order. */
        fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

        fun visibleTexts(root: View): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                // A view that is not VISIBLE cuts off its whole subtree, so texts inside an
                // INVISIBLE or GONE parent are left out. Parents come before their children, and
                // children come in index order.
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out
        }

        /** Draws the activity, and [over] (a showing dialog's window) centred on top of it. */
        fun screenshot(activity: Activity, file: File, over: View? = null) {
            val root = activity.window.decorView
            // coerceAtLeast(1) keeps createBitmap from rejecting a zero size when the view has not
            // been laid out; the result is a 1x1 image instead.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            if (over != null) {
                // Example: a 1080x1920 root and an 800x400 dialog window give a translation of
                // (140, 760), which centres the dialog.
                canvas.translate((root.width - over.width) / 2f, (root.height - over.height) / 2f)
                over.draw(canvas)
            }
            // parentFile is null for a bare file name, and the ?. call then skips creating
            // folders.
            file.parentFile?.mkdirs()
            // use closes the stream even when compress throws. PNG is lossless, so the quality
            // value 100 is ignored.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
