package routes.screen

import com.belralio.box.ui.base.StackManageFragment

/** A screen built from a route: the stack that holds it. */
class ScreenResult(val stack: StackManageFragment)
