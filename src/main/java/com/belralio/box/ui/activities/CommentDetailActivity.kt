/*
 * Opens the detail screen for a Comment passed as a serializable extra. On API 33 and later the
 * extra is read with a type check, and on older versions it is checked by hand.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import android.os.Build
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.models.Comment
import matching.ActivityUtils

class CommentDetailActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        val comment = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU->
                intent.getSerializableExtra("Comment", Comment::class.java)
            else -> {
                val any = intent.getSerializableExtra("Comment")
                if(any is Comment) any else null
            }
        }
        // If the comment is missing or has the wrong type, the method returns null before any
        // fragment is created.
        return ActivityUtils.wrapInStack(ScreenFactory.createCommentDetailFragment(comment?: return null))
    }
}
