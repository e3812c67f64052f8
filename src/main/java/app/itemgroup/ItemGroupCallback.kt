package app.itemgroup

import android.view.Gravity
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.constraintlayout.widget.ConstraintLayout
import app.detail.ItemDetailPagerFragment
import app.detail.PagedItemState
import app.popup.PopupMenuBuilder
import app.util.findStackManager
import app.viewmodel.ItemViewModel
import com.belralio.box.R

// Handles the item group detail screen's events, picked by kind.
class ItemGroupCallback(val fragment: ItemGroupDetailFragment, val kind: Int) : (Any?) -> Any {


    /**
     * Each kind number selects one handler. Any kind not listed falls through to kind99, which
     * reloads the group, so kind 6 (group changed) reloads it. The result is always Unit.
     */
    override fun invoke(arg: kotlin.Any?): kotlin.Any {
        when (kind) {
            0 -> kind0(arg)
            1 -> run { 
                fragment.findStackManager()?.popFragment()
            }
            2 -> kind2(arg)
            3 -> kind3(arg)
            4 -> run { 
                fragment.itemAdapter.notifyDataSetChanged()
                fragment.tagAdapter.notifyDataSetChanged()
            }
            5 -> kind5(arg)
            else -> kind99(arg)
        }
        return Unit
    }

    private fun kind0(arg: kotlin.Any?) {
        // Kind 0 expects a String and throws ClassCastException on anything else.
        val title = arg as String
        fragment.binding.toolbar.title = title
    }

    private fun kind2(arg: kotlin.Any?) {
        PopupMenuBuilder(fragment.requireContext(), fragment.binding.moreButton).apply {
            (menu as MenuBuilder).run {
                this@apply.getMenuInflater().inflate(R.menu.item_group_detail_menu, this)
                this@apply.itemClickListener = ItemGroupFragmentHandler(fragment, 4)
                MenuPopupHelper(fragment.requireContext(), this, fragment.binding.moreButton).apply {
                    setForceShowIcon(true)
                    // The popup is anchored to the end edge of the more button and is shown with
                    // icons.
                    f = Gravity.END
                    e()
                }
            }
        }
    }

    private fun kind3(arg: kotlin.Any?) {
        val isChanged = arg as Boolean
        (fragment.binding.includedBinding.rootView as ConstraintLayout).visibility = if (isChanged) View.VISIBLE else View.GONE
    }

    private fun kind5(arg: kotlin.Any?) {
        val item = arg as ItemViewModel
        val index = fragment.viewModel.items.indexOf(item)
        ItemDetailPagerFragment().apply {
            viewModel = PagedItemState().apply {
                items = fragment.viewModel.items
                // The pager opens on the tapped item. An item not found in the list (indexOf
                // returns -1) falls back to page 0.
                pageIndex = if (index != -1) index else 0
            }
            fragment.findStackManager()?.pushFragment(this)
        }
    }

    private fun kind99(arg: kotlin.Any?) {
        fragment.viewModel.loadItemGroup()
    }
}
