/*
 * Turns each event of ItemHistoryFragment into a UI action, with type choosing the branch. Each
 * branch casts p1 to the kind it expects (View, Boolean, Unit or Long), so any other value throws
 * ClassCastException; invoke always returns Unit. sortTitles is shared with the fragment, and both
 * index it by sort-mode value minus one.
 */
package history

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import com.belralio.box.R
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.ui.activities.ItemOfMineActivity
import app.model.ItemParamType
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import app.model.HistorySortMode

/** Reacts to the clicks and stream events of [ItemHistoryFragment]; [type] selects the reaction. */
class ItemHistoryHandler(val binding: ItemHistoryFragment, val type: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? { when (type) {
        0 -> {
            p1 as View
            binding.run {
                val popupMenu = PopupMenu(requireContext(), binding.actionButton)
                // The cast lets the same menu be handed to MenuPopupHelper, which takes a
                // MenuBuilder.
                val menu = popupMenu.menu as MenuBuilder
                popupMenu.menuInflater.inflate(R.menu.items_in_history_sort, menu)
                // The n-th menu item stands for the mode whose value is n (1-based).
                popupMenu.setOnMenuItemClickListener { item ->
                    val position = (0 until menu.size()).first { menu.getItem(it) == item }
                    // For example, tapping the third item gives position 2 and the mode with value
                    // 3; first throws NoSuchElementException if no mode has that value.
                    viewModel.setSortMode(HistorySortMode.entries.first { it.value == position + 1 })
                    // The header shows the chosen entry's title; the binding reads it on a rebind.
                    viewModel.sortText = item.title.toString()
                    // Inside run the fragment is the receiver, so binding here is its
                    // ConstraintListBinding.
                    binding.invalidateAll()
                    true
                }
                val items = sortTitles(this)
                // Overwrites the inflated titles, so the SellDate and OpenDate entries show their
                // renamed labels; the menu must not have more than the 15 titles.
                for (i in 0 until menu.size()) {
                    menu.getItem(i).title = items[i]
                }
                // Marks the current mode; for example, value 1 puts the check on item 0. The menu
                // is rebuilt on every click, so no older check remains.
                menu.getItem(viewModel.sortMode.value - 1).icon =
                    ContextCompat.getDrawable(requireContext(), R.mipmap.icon_check_light)
                MenuPopupHelper(requireContext(), menu, binding.actionButton).apply {
                    // The check-mark icon is drawn only because icons are forced on; the helper,
                    // not popupMenu.show, displays the menu at the anchor's end.
                    setForceShowIcon(true)
                    gravity = Gravity.END
                    show()
                }
            }
        }
        1 -> {
            p1 as Boolean
            // true (no dated item) shows the no-data layout and false removes it from layout.
            binding.run { binding.rootLayout.visibility = if (p1) View.VISIBLE else View.GONE }
        }
        2 -> {
            p1 as Unit
            binding.run { adapter.notifyDataSetChanged() }
        }
        3 -> {
            p1 as Boolean
            // True shows the root of the pageViewModel layout and false removes it from the
            // layout.
            binding.run { binding.pageViewModel.root.visibility = if (p1) View.VISIBLE else View.GONE }
        }
        4 -> {
            p1 as Long
            // An id with no stored item is ignored; a found item goes to ItemOfMineActivity under
            // the "Item" extra.
            ItemLocalDataSource.findItem(p1)?.let {
                binding.startActivity(
                    Intent(
                        binding.activity,
                        ItemOfMineActivity::class.java
                    ).apply { putExtra("Item", it) })
            }
        }
        else -> {
            p1 as Unit
            // Reached by type 5, which is subscribed to ItemLocalDataSource.onStuffChanged.
            binding.viewModel.reloadItems()
        }
    } ; return Unit
    }
    /**
     * The titles are rebuilt on each call, so a later rename in BoxSettings shows the next time
     * the menu opens.
     */
    companion object {
        /** Titles in the order of the sort menu items (the n-th stands for the mode whose value is n). */
        fun sortTitles(fragment: ItemHistoryFragment) = fragment.run { listOf(
                getString(R.string.sort_date_down),
                getString(R.string.sort_date_up),
                getString(R.string.sort_update_down),
                getString(R.string.sort_buy_date_down),
                getString(R.string.sort_buy_date_up),
                getString(R.string.sort_with_desc, BoxSettings.getItemParamRename(ItemParamType.SellDate)),
                getString(R.string.sort_with, BoxSettings.getItemParamRename(ItemParamType.SellDate)),
                getString(R.string.sort_made_date_down),
                getString(R.string.sort_made_date_up),
                getString(R.string.sort_expire_date_down),
                getString(R.string.sort_expire_date_up),
                getString(R.string.sort_with_desc, BoxSettings.getItemParamRename(ItemParamType.OpenDate)),
                getString(R.string.sort_with, BoxSettings.getItemParamRename(ItemParamType.OpenDate)),
                getString(R.string.sort_remind_date_down),
                getString(R.string.sort_remind_date_up)
            ) }
    }
}
