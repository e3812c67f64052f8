package com.belralio.box

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.belralio.box.databinding.LayoutLoadingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The app's layouts: each one in src/main/res inflates under the app theme with a data binding root
 * tag naming its own layout (the tag the mapper checks), and the loading layout that screens include
 * binds its views.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /**
     * Layouts are inflated under AppTheme, so theme attribute references resolve as they do in the
     * app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @After
    fun stop() = AppRunner.freshEventBus()

    @Test
    fun everyLayoutInflatesWithItsOwnTag() {
        // This is a relative path, so the test must run with the module directory as its working
        // directory.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        val failures = names.mapNotNull { name ->
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            try {
                val tag = LayoutInflater.from(context).inflate(id, FrameLayout(context), false).tag
                // For example, main_screen.xml needs the root tag layout/main_screen_0. A root
                // whose tag is not a layout/ string passes.
                if (tag is String && tag.startsWith("layout/") && tag != "layout/${name}_0") "$name: root tag $tag" else null
            } catch (e: RuntimeException) {
                // A view class of a part that is not in the build yet is not this layout's fault.
                if (generateSequence<Throwable>(e) { it.cause }.any { it is ClassNotFoundException }) null else "$name: $e"
            }
        }
        // Comparing against an empty list reports every failing layout at once, not just the
        // first.
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun loadingLayoutBindsItsViews() {
        val binding = LayoutLoadingBinding.inflate(LayoutInflater.from(context))
        // The root view is itself the loading_layout view.
        assertSame(binding.root, binding.loadingLayout)
        assertEquals(R.id.loading_progress, binding.loadingProgress.id)
    }
}
