package routes.screen

import com.belralio.box.ui.base.StackManageFragment

/** A screen built from a route (absent from the first commit; written from its callers): the stack that holds it. */
class ScreenResult(val stack: StackManageFragment)
