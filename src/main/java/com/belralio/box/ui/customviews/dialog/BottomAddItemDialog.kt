/*
 * Bottom sheet with four add options: one item, add_muti_items, book scan and goods scan. Each
 * option runs its own callback and then dismisses the sheet. The two scan rows are hidden when
 * BoxSettings.isHideScanAdd is true.
 */
package com.belralio.box.ui.customviews.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.setOnSafeClickListener

class BottomAddItemDialog(
    context: Context,
    private val onAddItemClick: () -> Unit,
    private val onAddMutiItemsClick: () -> Unit,
    private val onBookScanClick: () -> Unit,
    private val onGoodScanClick: () -> Unit
) : BottomSheetDialog(context, 0) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the dialog window draw its own system bar backgrounds.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        setContentView(R.layout.dialog_bottom_add_item)
        // The safe calls skip any row that is missing from the layout. Each callback runs before
        // dismiss().
        findViewById<LinearLayout>(R.id.add_item)?.setOnSafeClickListener {
            onAddItemClick.invoke()
            this.dismiss()
        }

        findViewById<LinearLayout>(R.id.add_muti_items)?.setOnSafeClickListener {
            onAddMutiItemsClick.invoke()
            this.dismiss()
        }

        findViewById<LinearLayout>(R.id.add_book_scan)?.setOnSafeClickListener {
            onBookScanClick.invoke()
            this.dismiss()
        }

        findViewById<LinearLayout>(R.id.add_good_scan)?.setOnSafeClickListener {
            onGoodScanClick.invoke()
            this.dismiss()
        }

        // The setting is checked only in onCreate, so changing it later does not change a sheet
        // that has already been created. The scan rows get their listeners before they are hidden.
        // While they are GONE they cannot be tapped.
        if (BoxSettings.isHideScanAdd) {
            findViewById<LinearLayout>(R.id.add_book_scan)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.add_good_scan)?.visibility = View.GONE
        }
    }
}
