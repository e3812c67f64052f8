/*
 * Shows a bottom sheet with a seven-column grid of tag colors from ItemTagColorsDialogModel. The
 * close button fires the model's onCloseClick relay, which the dialog subscribes to and answers by
 * dismissing. Tapping a color makes the model save it, and then the dialog closes.
 */
package com.belralio.box.ui.fragments.setting.itemselect

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.databinding.DialogItemTagColorsBinding
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.getString
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.adapters.ItemTagColorsRecyclerViewAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ItemTagColorsDialog(
    private val fragment: Fragment,
    private val viewModel: ItemTagColorsDialogModel,
) : BottomSheetDialog(
        fragment.requireContext(),
        R.style.BottomSheetDialogThemeNoFloating,
    ) {
    private lateinit var binding: DialogItemTagColorsBinding

    private lateinit var adapter: ItemTagColorsRecyclerViewAdapter

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        // There is no parent yet, so the layout is inflated detached and attached through
        // setContentView.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_item_tag_colors, null, false)
        // Bound views observe with the fragment's view lifecycle rather than the dialog's.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        setContentView(binding.root)

        setupUI()
        // Must follow setupUI, because adapter is lateinit and only assigned there, so subscribing
        // first would throw.
        setupRx()
    }

    private fun setupUI() {
        binding.toolBar.setTitle(getString(R.string.input_dialog_choose_tag_color))
        adapter = ItemTagColorsRecyclerViewAdapter(viewModel)
        adapter.let {
            binding.closeButton.setOnSafeClickListener {
                viewModel.onCloseClick()
            }
            val layoutManager = GridLayoutManager(context, 7)
            binding.recyclerView.addItemDecoration(ItemOffsetDecoration())
            layoutManager.orientation = GridLayoutManager.VERTICAL
            // Every position spans one column, so each row holds seven colors.
            layoutManager.spanSizeLookup = SpanSize()
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = it
        }
    }

    private fun setupRx() {
        viewModel.onCloseClick.subscribe {
            this.dismiss()
        }.addTo(compositeDisposable)

        // The color is saved before dismissing, so the tag is updated even though the dialog then
        // closes.
        adapter.onItemClick.subscribe { color ->
            viewModel.saveTagColor(color)
            dismiss()
        }.addTo(compositeDisposable)
    }

    private val itemMargin: Int
    get() = 8.getDp()

    private class SpanSize : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1
        }
    }


    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Half the margin on each side puts neighbouring items one full margin apart. Integer
            // division drops an odd remainder, so a margin of 9 gives 4 per side and a gap of 8.
            outRect.left = itemMargin / 2
            outRect.right = itemMargin / 2
            outRect.bottom = itemMargin
        }
    }

}
