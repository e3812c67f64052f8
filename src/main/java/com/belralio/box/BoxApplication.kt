/*
 * Application subclass that sets the static shared reference, then runs local data setup, builds
 * an image pipeline whose memory cache scales with the heap, sets toast styling, pre-initialises
 * analytics and registers lifecycle callbacks. Channel and app key are read from config, which is
 * ready before onCreate because it is a property initializer.
 */
package com.belralio.box

import android.app.Application
import com.facebook.common.internal.Supplier
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.belralio.box.datasources.local.AppLocalDataSource
import app.image.AppLifecycleCallbacks
import config.AppConfig
import app.comment2.UserRepository
import es.dmoral.toasty.Toasty
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class BoxApplication : Application() {
    val startupTasks = UserRepository()
    val startupExecutor = CompositeDisposable()
    @JvmField val config = AppConfig()


    /**
     * Converts the screen width from pixels to density-independent units, then returns 2 columns
     * below 480 and 4 otherwise. For example, 1080 px at density 3.0 gives 360, so the result is
     * 2.
     */
    fun computeSpanCount(): Int { val m = resources.displayMetrics; val w = m.widthPixels / m.density; return if (w < 480f) 2 else 4 }
    /** The grid column count the screens read (computeSpanCount() under the name they use). */
    val defaultSpanCount: Int get() = computeSpanCount()

    fun initCrashReport() {
        CrashReport.initCrashReport(applicationContext, CrashReport.UserStrategy(applicationContext).apply {
            appChannel = config.channel.value
            appVersion = "2.3.9"
        })
    }

    override fun onCreate() {
        super.onCreate()
        // This is assigned first so that code run by the later steps can reach the application
        // through shared. Reading shared before this line throws, because it is lateinit.
        shared = this

        AppLocalDataSource.init()

        // Memory cache sized to an eighth of the maximum heap
        val maxCacheSize = (Runtime.getRuntime().maxMemory() / 8).toInt()
        // toInt truncates if maxMemory / 8 exceeds Int.MAX_VALUE. With a 256 MiB heap, the first
        // and third values are 33554432 and the fifth is 4194304.
        val memoryCacheParams = MemoryCacheParams(
            maxCacheSize,
            Int.MAX_VALUE,
            maxCacheSize,
            Int.MAX_VALUE,
            maxCacheSize / 8,
            TimeUnit.MINUTES.toMillis(5)
        )

        val splitCapRaw = ImagePipelineConfig.newBuilder(this).apply {
            setBitmapMemoryCacheParamsSupplier(Supplier { memoryCacheParams })
            setDownsampleEnabled(true)
        }

        val boxConstructorRef = splitCapRaw.build()

        // A repeat call only logs a warning and carries on.
        Fresco.initialize(this, boxConstructorRef)

        // Only textSize and useCustomFont change here; each other line writes a property's current
        // value back to itself.
        Toasty.typeface = Toasty.typeface
        Toasty.textSize = 14
        Toasty.italic = Toasty.italic
        Toasty.useCustomFont = true
        Toasty.fontColor = Toasty.fontColor
        Toasty.fontPadding = Toasty.fontPadding
        Toasty.fontSpacing = Toasty.fontSpacing

        UMConfigure.preInit(this, config.umengAppKey, config.channel.value)

        // Inside apply, this is the callbacks object, while the register calls resolve to the
        // application. The same object is therefore registered for both activity lifecycle and
        // component callbacks.
        AppLifecycleCallbacks(this).apply {
            registerActivityLifecycleCallbacks(this)
            registerComponentCallbacks(this)
        }
    }

    companion object {
        lateinit var shared: BoxApplication
    }
}
