/*
 * Builds the actions behind the item list screen's controls for an ItemsInMyBoxFragment, one
 * ItemListActions object per action chosen by its kind code. invoke casts its single argument to
 * what that action needs and hands it to a private handler that reads the fragment's binding and
 * view model. Each popup is inflated into an AnchoredPopupMenu, gets an ItemsInMyBoxMenuListener
 * and is displayed through a MenuPopupHelper.
 */
package app.detail

import android.support.v4.media.session.MenuItemIcons
import android.view.Gravity
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.AddItemDialog
import app.image.DeviceUtil
import app.ui.IconSource
import app.util.AppUtils
import app.widget.AnchoredPopupMenu
import com.belralio.box.R

class ItemListActions(
    val f: ItemsInMyBoxFragment,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Kind 0 scrolls, 1 opens the add item dialog, 2 the more menu, and any other kind the view
     * mode menu; a p1 that is null or of another type makes the cast throw.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> f_scrollTo(f, p1 as Int)
            1 -> f_showCategoryBottomDialog(f, p1 as View)
            2 -> f_showSlideMenu(f, p1 as View)
            else -> f_closeItemList(f, p1 as View)
        }
    }

    /**
     * Puts the item at position flush with the top of the list; with a different layout manager
     * the safe cast gives null and nothing scrolls.
     */
    private fun f_scrollTo(f: ItemsInMyBoxFragment, position: Int) {
        (f.binding.recyclerView.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(position, 0)
    }

    private fun f_showCategoryBottomDialog(f: ItemsInMyBoxFragment, view: View) {
        DeviceUtil.track()
        AddItemDialog(
            f.requireActivity(),
            f::didClickAddItem,
            f::didClickAddManyItems,
            f::pushBookScan,
            f::pushGoodScan
        ).show()
        // The dialog is shown first and the search field's keyboard is hidden afterwards, as in
        // both popup handlers below.
        AppUtils.hideKeyboard(f, f.binding.searchEditText)
    }

    private fun f_showSlideMenu(f: ItemsInMyBoxFragment, view: View) {
        // Unbox lists get their own menu resource; the listener with code 7 handles clicks from
        // either menu.
        val menuRes = if (f.viewModel.isUnbox) {
            R.menu.items_in_unbox
        } else {
            R.menu.items_in_my_box
        }
        val popupMenu = AnchoredPopupMenu(f.requireContext(), f.binding.moreButton)
        popupMenu.menuInflater.inflate(menuRes, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(ItemsInMyBoxMenuListener(f, 7))
        // The helper, not the popup, shows the menu, so icons can be forced visible and the menu
        // aligned to the end edge of the anchor button.
        val menuHelper = MenuPopupHelper(f.requireContext(), popupMenu.menu as MenuBuilder, f.binding.moreButton)
        menuHelper.setForceShowIcon(true)
        menuHelper.gravity = Gravity.END
        menuHelper.show()
        AppUtils.hideKeyboard(f, f.binding.searchEditText)
    }

    private fun f_closeItemList(f: ItemsInMyBoxFragment, view: View) {
        f.viewModel
        val popupMenu = AnchoredPopupMenu(f.requireContext(), f.binding.viewModeButton)
        popupMenu.menuInflater.inflate(R.menu.items_in_view_mode, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(ItemsInMyBoxMenuListener(f, 6))
        val context = f.requireContext()
        // Menu position of the currently selected view mode
        val checkedIndex = when (f.viewModel.viewMode.ordinal) {
            // Menu items are not in enum order: ordinal 1 checks item 2 and ordinal 3 checks item
            // 1, so reordering the enum or the menu resource means changing this table too.
            0 -> 0
            1 -> 2
            2 -> 4
            3 -> 1
            4 -> 3
            5 -> 6
            6 -> 7
            7 -> 5
            else -> throw NoWhenBranchMatchedException()
        }
        // Only the selected mode's item gets the check icon.
        MenuItemIcons.setIcon(
            context,
            popupMenu.menu.getItem(checkedIndex),
            IconSource.fromResource(R.mipmap.icon_check_light)
        )
        val menuHelper = MenuPopupHelper(f.requireContext(), popupMenu.menu as MenuBuilder, f.binding.viewModeButton)
        menuHelper.setForceShowIcon(true)
        menuHelper.gravity = Gravity.END
        menuHelper.show()
        AppUtils.hideKeyboard(f, f.binding.searchEditText)
    }

}
