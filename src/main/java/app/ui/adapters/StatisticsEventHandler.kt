/*
 * A callable whose eventId decides how it reacts to an event for a StatisticsTypeFragment, so each
 * subscription gets its own instance. Ids 0–4 handle, in turn: the price-type popup, the loading
 * indicator, a data reload, the title visibility and a full list refresh. Any other id opens the
 * per-key item list. The argument obj is cast according to eventId.
 */
package app.ui.adapters

import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu

import com.belralio.box.R
import com.belralio.box.ui.activities.ItemsByStatisticsTypeActivity

class StatisticsEventHandler(private val fragment: StatisticsTypeFragment, private val eventId: Int) : (Any?) -> Unit {

    /**
     * A value of the wrong type for the given eventId throws ClassCastException at the cast.
     */
    override fun invoke(obj: Any?): Unit {
        when(this.eventId) {
            0 -> {
                val anchorButton = obj as View
                // fails early when the view model is not set yet
                fragment.viewModel
                val popupMenu = PopupMenu(fragment.requireContext(), anchorButton)
                val menu = popupMenu.menu
                popupMenu.menuInflater.inflate(R.menu.statistic_price_type, menu)
                // Returning true consumes the click after the selected menu item id is forwarded
                // to onPriceTypeSelected.
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    fragment.viewModel.onPriceTypeSelected(menuItem.itemId)
                    true
                }

                val appContext = fragment.requireContext()
                // MenuPopupHelper shows the same inflated menu with icons, aligned to the end of
                // the anchor. The cast works because PopupMenu's menu is a MenuBuilder.
                val menuPopup = MenuPopupHelper(appContext, menu as MenuBuilder, anchorButton)
                menuPopup.setForceShowIcon(true)
                menuPopup.gravity = Gravity.END
                menuPopup.show()
            }

            1 -> {
                val isFirst = obj as Boolean
                // true shows the loading layout; false removes it from layout with GONE.
                fragment.binding.header.loadingLayout.visibility = if (isFirst) View.VISIBLE else View.GONE
            }

            2 -> {
                fragment.viewModel.reloadData()
            }

            3 -> {
                val isFirst = obj as Boolean
                fragment.binding.titleText.visibility = if (isFirst) View.VISIBLE else View.GONE
            }

            4 -> {
                fragment.adapter.notifyDataSetChanged()
            }
            else -> {
                // Covers every id other than 0–4 (the fragment uses 5). It passes the current
                // statistic type, the price type and the clicked key to the new activity.
                val key = obj as String
                val intent = Intent(fragment.activity, ItemsByStatisticsTypeActivity::class.java)
                intent.putExtra("StatisticsType", fragment.viewModel.statisticType.value)
                intent.putExtra("PriceType", fragment.viewModel.priceType.value)
                intent.putExtra("Key", key)
                fragment.startActivity(intent)
            }
        }
    }

}
