/*
 * Shows a bottom sheet with two choices, the app's own picker or the system picker, runs the
 * matching callback and then closes itself.
 */
package com.belralio.box.ui.customviews.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.extensions.setOnSafeClickListener

/**
 * Passing 0 as the theme lets the dialog take its theme from the context instead of a fixed style.
 */
class ChooseMediaPickerDialog(context: Context,
                              private val onSystemClick: ()->Unit,
                              private val onAppClick: ()->Unit): BottomSheetDialog(context, 0){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        setContentView(R.layout.dialog_media_picker)

        // The safe call skips wiring when the layout lacks this view, and the callback always runs
        // before dismiss.
        findViewById<LinearLayout>(R.id.use_app)?.setOnSafeClickListener {
            onAppClick()
            dismiss()
        }

        findViewById<LinearLayout>(R.id.use_system)?.setOnSafeClickListener {
            onSystemClick()
            dismiss()
        }
    }
}
