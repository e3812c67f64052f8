/*
 * Hosts the messages screen from ScreenFactory as the stack root and reads no intent extras.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import com.belralio.box.extensions.getWithStack
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment

class MessagesActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment = ScreenFactory.createMessagesFragment().getWithStack()
}
