/*
 * Every call to createRootFragment builds a fresh screen by calling createScreen with the same
 * intent. The override never returns null, although its type allows it.
 */
package routes.screen

import android.content.Intent
import com.belralio.box.ui.base.StackManageFragment

/**
 * Base of the activities whose screen is built from a route: the screen that createScreen returns becomes the activity's root stack.
 */
abstract class BaseActivity : com.belralio.box.ui.base.BaseActivity() {

    abstract fun createScreen(intent: Intent): ScreenResult

    override fun createRootFragment(intent: Intent): StackManageFragment? = createScreen(intent).stack
}
