/*
 * Opens a comment detail screen from a message. It needs both a Reply extra and a CommentId, and
 * it reads the Reply with the same API-level split used elsewhere.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import android.os.Build
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.models.Reply
import matching.ActivityUtils

class CommentDetailFromMessageActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        val reply = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU->
                intent.getSerializableExtra("Reply", Reply::class.java)
            else -> {
                val any = intent.getSerializableExtra("Reply")
                if(any is Reply) any else null
            }
        }
        // A missing CommentId (-1) returns null at once. A missing reply returns null on the next
        // line, because the elvis is evaluated while the arguments are built.
        val commentId = intent.getLongExtra("CommentId", -1).run{when{this==-1L->return null;else->this}}
        return ActivityUtils.wrapInStack(ScreenFactory.createCommentDetailFromMessageFragment(commentId, reply?:return null))
    }
}
