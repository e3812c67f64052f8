package com.belralio.box

import android.app.Application
import android.content.Context
import caching.FixedCacheParams
import com.bumptech.glide.c_2
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.belralio.box.datasources.local.AppLocalDataSource
import app.image.AppLifecycleCallbacks
import config.AppConfig
import disposables.DisposableBag
import imaging.ActionHandler
import imaging.MemoryManagerParams
import initializer.DateFormatter
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import loaders.GlideLoader
import logging.LogGate
import logging.LogPrinter
import app.media2.PopupMenuBuilder
import app.model.PhoneBrand
import matching.ActivityUtils
import pipeline.CacheChoice
import pipeline.ImageConfig
import pipeline.ImagePipelineFactory
import pipeline.Point
import app.comment2.UserRepository
import resolvers.DefaultResolver
import toast.ToastUtils
import tracing.TraceUtils

class BoxApplication : Application() {
    val startupTasks = UserRepository()
    val startupExecutor = DisposableBag(0)
    val config = AppConfig()


    /**
     * Width is measured in dp, so the result is the same across screen densities. For example,
     * 1080 px at density 3 gives 360 dp, which yields 2 columns; anything 480 dp or wider yields
     * 4.
     */
    fun computeSpanCount(): Int { val m = resources.displayMetrics; val w = m.widthPixels / m.density; return if (w < 480f) 2 else 4 }

    fun initCrashReport() {
        CrashReport.initCrashReport(applicationContext, CrashReport.UserStrategy(applicationContext).apply {
            appChannel = PhoneBrand.current.value
            appVersion = "2.3.9"
        })
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup. Reading the lateinit instance before this line throws.
        instance = this

        AppLocalDataSource.init()

        // Memory cache sized to an eighth of the maximum heap
        val maxCacheSize = (Runtime.getRuntime().maxMemory() / 8).toInt()
        // toInt truncates if maxMemory / 8 exceeds Int.MAX_VALUE. With a 256 MiB heap, the first
        // and third values are 33554432 and the fourth is 4194304.
        val memoryCacheParams = MemoryManagerParams(
            maxCacheSize,
            Int.MAX_VALUE,
            maxCacheSize,
            maxCacheSize / 8,
            TimeUnit.MINUTES.toMillis(5)
        )

        val splitCapRaw = Point(this).apply {
            this.mainCacheParams = FixedCacheParams(memoryCacheParams, 6)
            this.cacheMode = CacheChoice.AUTO
            this.executorSupplier = ActionHandler(17)
        }

        val boxConstructorRef = ImageConfig(splitCapRaw)

        TraceUtils.traceEvent()

        // A repeat call only logs a warning and carries on. The flag is set on the first pass
        // only.
        if (DateFormatter.initialized) {
            if (LogGate.logger.isLoggable(5)) {
                LogPrinter.log(
                    5,
                    DateFormatter::class.java.simpleName,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!"
                )
            }
        } else {
            DateFormatter.initialized = true
        }

        // Load the native image code only when it has not been set up yet
        synchronized(ActivityUtils::class.java) {
            ActivityUtils.instance != null
        }.takeUnless { isLoaded ->
            isLoaded
        }?.let {
            TraceUtils.traceEvent()
            // Any of the four reflection failures is reported and swallowed, so startup continues
            // without the native code. The finally block closes the trace on every path.
            try {
                Class.forName("com.facebook.imagepipeline.nativecode.NativeCodeInitializer")
                    .getMethod("init", Context::class.java)
                    .invoke(null, this)
            } catch (e: ClassNotFoundException) {
                ActivityUtils.report(DefaultResolver(13))
            } catch (e: IllegalAccessException) {
                ActivityUtils.report(DefaultResolver(13))
            } catch (e: InvocationTargetException) {
                ActivityUtils.report(DefaultResolver(13))
            } catch (e: NoSuchMethodException) {
                ActivityUtils.report(DefaultResolver(13))
            } finally {
                TraceUtils.traceEvent()
            }
        }

        // An existing factory is replaced, not kept. The warning is the only sign of a second
        // initialisation.
        synchronized(ImagePipelineFactory::class.java) {
            if (ImagePipelineFactory.instance != null && LogGate.logger.isLoggable(5)) {
                LogPrinter.log(
                    5,
                    ImagePipelineFactory::class.java.simpleName,
                    "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior."
                )
            }
            ImagePipelineFactory.instance = ImagePipelineFactory(boxConstructorRef)
        }

        TraceUtils.traceEvent()

        val mFactory =
            PopupMenuBuilder(applicationContext, 14)
        // The drawee view and DateFormatter share this one factory instance.
        SimpleDraweeView.i = mFactory
        DateFormatter.factory = mFactory
        TraceUtils.traceEvent()
        TraceUtils.traceEvent()

        ToastUtils.typeface = ToastUtils.typeface
        ToastUtils.textSize = 14
        ToastUtils.italic = ToastUtils.italic
        ToastUtils.useCustomFont = true
        ToastUtils.fontColor = ToastUtils.fontColor
        ToastUtils.fontPadding = ToastUtils.fontPadding
        ToastUtils.fontSpacing = ToastUtils.fontSpacing
        val requestOptions = GlideLoader.config
        c_2.p().a()

        // Uses only the key and channel from AppConfig. Nothing else needs to be ready here.
        UMConfigure.preInit(this, config.umengAppKey, config.channel.value)

        // The same callbacks object receives both activity lifecycle and component events.
        AppLifecycleCallbacks(this).apply {
            registerActivityLifecycleCallbacks(this)
            registerComponentCallbacks(this)
        }
    }

    companion object {
        lateinit var instance: BoxApplication
    }
}
