/*
 * Shows a non-cancelable policy consent dialog whose four clickable views each invoke one of the
 * constructor's callbacks. Agree and disagree also close it, while the two policy texts leave it
 * open.
 */
package com.belralio.box.ui.customviews.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.belralio.box.R
import com.belralio.box.extensions.setOnSafeClickListener

class PolicyDialog(
    context: Context,
    private val onRefuseClick: () -> Unit,
    private val onAgreeClick: () -> Unit,
    private val onUserPolicyClick: () -> Unit,
    private val onPrivatePolicyClick: () -> Unit
) : AlertDialog(context){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        setContentView(R.layout.dialog_policy)
        // With cancel turned off, back presses and outside touches do not close it, so the dialog
        // closes itself only through the two buttons.
        setCancelable(false)

        // Each callback runs before dismiss. A view missing from the layout gets no listener
        // because of the safe call.
        findViewById<AppCompatButton>(R.id.disagree_button)?.setOnSafeClickListener {
            onRefuseClick()
            dismiss()
        }

        findViewById<AppCompatButton>(R.id.agree_button)?.setOnSafeClickListener {
            onAgreeClick()
            dismiss()
        }

        findViewById<TextView>(R.id.user_policy_text)?.setOnSafeClickListener {
            onUserPolicyClick()
        }

        findViewById<TextView>(R.id.private_policy_text)?.setOnSafeClickListener {
            onPrivatePolicyClick()
        }
    }
}
