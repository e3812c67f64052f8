/*
 * Bottom sheet with two choices, add item and add box. Each choice runs its callback first and
 * then dismisses the sheet.
 */
package com.belralio.box.ui.customviews.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.extensions.setOnSafeClickListener

class BottomAddDialog(
    context: Context,
    private val onAddItemClick: () -> Unit,
    private val onAddBoxClick: () -> Unit
) : BottomSheetDialog(context, 0) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the dialog window draw its own system bar backgrounds.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        setContentView(R.layout.dialog_bottom_add)
        // The safe call skips the listener if the layout has no view with this id. The callback
        // runs before dismiss(), so it still fires even though the sheet then closes.
        findViewById<LinearLayout>(R.id.add_item)?.setOnSafeClickListener {
            onAddItemClick.invoke()
            this.dismiss()
        }
        findViewById<LinearLayout>(R.id.add_box)?.setOnSafeClickListener {
            onAddBoxClick.invoke()
            this.dismiss()
        }
    }
}
