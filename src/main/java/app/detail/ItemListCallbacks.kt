/*
 * Routes events from the items-by-source screen to an ItemsByFromFragment, one ItemListCallbacks
 * object per event kind, so one class serves button taps, view model state changes and load
 * results. Handlers write into the fragment's binding, pass values to its view model, or start
 * another activity. Loading and refreshing share refreshLayout: a successful load disables
 * pull-to-refresh and a failed one enables it again.
 */
package app.detail

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.ItemsFrom
import app.viewmodel.BoxDetailViewModel
import app.viewmodel.ItemViewModel
import app.widget.AnchoredPopupMenu
import com.bumptech.glide.ErrorHandler
import com.belralio.box.R
import com.belralio.box.ui.activities.ItemDetailActivity
import com.belralio.box.ui.activities.UserIndexActivity

class ItemListCallbacks(
    val f: ItemsByFromFragment,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Kinds 0 and 1 set the favorite flag to true and false, kinds 2 to 10 each call one handler,
     * and any other kind opens an item's detail; a p1 of the wrong type makes the cast throw.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> f_toggleFavorite(f, true, p1 as BoxDetailViewModel)
            1 -> f_toggleFavorite(f, false, p1 as BoxDetailViewModel)
            2 -> f_toBoxUserIndex(f, p1 as BoxDetailViewModel)
            3 -> f_complete(f)
            4 -> f_finish(f)
            5 -> f_didSetFilterLayoutVisibility(f, p1 as Boolean)
            6 -> f_didSetRefreshLayoutRefreshing(f, p1 as Boolean)
            7 -> f_itemListDataDidLoad(f)
            8 -> f_itemListDataDidFail(f, p1 as Throwable)
            9 -> f_didSetToolbarVisibility(f, p1 as Boolean)
            10 -> f_showMenu(f)
            else -> f_toItemDetail(f, p1 as ItemViewModel)
        }
    }

    private fun f_complete(f: ItemsByFromFragment) {
        // Emits a single Unit into the view model's completeState, carrying nothing but the event
        // itself.
        f.viewModel.completeState.accept(Unit)
    }

    private fun f_didSetToolbarVisibility(f: ItemsByFromFragment, visible: Boolean) {
        val visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        (f.binding.includedToolbar.root as ConstraintLayout).visibility = visibility
    }

    private fun f_finish(f: ItemsByFromFragment) {
        // Does nothing once the fragment is detached, since activity is then null.
        f.activity?.finish()
    }

    private fun f_itemListDataDidFail(f: ItemsByFromFragment, error: Throwable) {
        ErrorHandler.handleError(error)
        // The error is handed to ErrorHandler first, then pull-to-refresh is turned back on.
        f.binding.refreshLayout.isEnabled = true
    }

    private fun f_itemListDataDidLoad(f: ItemsByFromFragment) {
        f.adapter.notifyDataSetChanged()
        // The whole adapter is redrawn, and pull-to-refresh stays off until a later failure turns
        // it back on.
        f.binding.refreshLayout.isEnabled = false
    }

    private fun f_didSetFilterLayoutVisibility(f: ItemsByFromFragment, visible: Boolean) {
        val visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        f.binding.filterLayout.visibility = visibility
    }

    private fun f_didSetRefreshLayoutRefreshing(f: ItemsByFromFragment, refreshing: Boolean) {
        f.binding.refreshLayout.isRefreshing = refreshing
    }

    private fun f_toBoxUserIndex(f: ItemsByFromFragment, boxViewModel: BoxDetailViewModel) {
        f.startActivity(
            Intent(
                f.activity,
                UserIndexActivity::class.java
            ).apply {
                // The user id comes from the box held by the fragment's view model; without a box,
                // -1L is sent.
                putExtra("UserId", f.viewModel.box?.userId ?: -1L)
            }
        )
    }

    private fun f_toggleFavorite(
        f: ItemsByFromFragment,
        isFavorite: Boolean,
        boxViewModel: BoxDetailViewModel
    ) {
        f.viewModel.toggleFavorite(boxViewModel, isFavorite)
    }


    private fun f_toItemDetail(f: ItemsByFromFragment, item: ItemViewModel) {
        val intent = Intent(
            f.activity,
            ItemDetailActivity::class.java
        ).apply {
            putExtra("ItemId", item.itemId)
            // The detail screen receives the item id plus the realmValue of the current list type
            // under the key ItemsFrom.
            putExtra("ItemsFrom", f.viewModel.listType.realmValue)
        }
        f.startActivity(intent)
    }

    private fun f_showMenu(f: ItemsByFromFragment) {
        // Only a user index list gets its own menu; every other ItemsFrom value shares one.
        val menuRes = when (f.viewModel.listType) {
            ItemsFrom.UserIndex -> R.menu.items_from_user_index
            else -> R.menu.items_not_from_user_index
        }

        val popupMenu = AnchoredPopupMenu(f.requireContext(), f.binding.backButton)
        popupMenu.menuInflater.inflate(menuRes, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(ItemMenuListener(f))
        // Shown through MenuPopupHelper to force icons and align to the end of the back button;
        // ItemMenuListener handles the clicks.
        val menuHelper = MenuPopupHelper(f.requireContext(), popupMenu.menu as MenuBuilder, f.binding.backButton)
        menuHelper.setForceShowIcon(true)
        menuHelper.gravity = Gravity.END
        menuHelper.show()
    }
}
