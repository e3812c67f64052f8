/*
 * Turns numbered events from the item-list screen into actions on an ItemsInMyBoxFragment. Each
 * handler is built with one fixed action code. invoke casts its single argument to the type that
 * code expects, then changes the fragment's views or view model, opens a popup, sheet or dialog,
 * or starts another screen. The sort and group codes build a popup menu, title its items from
 * SortMode or GroupMode, and put a check icon on the current mode; clicks on that menu go to
 * ItemListMenuHandler. Codes that act on a selection read the adapter's items and show a toast
 * through makeAlert when nothing is selected.
 */
package app.detail

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.a_2
import android.view.Gravity
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.fragment.app.u0_2
import app.graphics.DrawableUtils
import app.image.DeviceUtil
import app.model.GroupMode
import app.model.ItemParamType
import app.model.SortMode
import app.model.TipKind
import app.res.ResourceUtils
import app.text.ExceptionUtils
import app.toast.ToastUtils
import app.ui.adapters.TipDialogClickListener
import matching.ActivityUtils
import app.viewmodel.ItemViewModel
import app.widget.PopupMenuBuilder
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.datasources.local.HashUtils
import com.belralio.box.ui.activities.ItemGroupAddActivity
import kotlin.jvm.functions.Function1

/**
 * Each instance is bound to one action code. The argument later passed to invoke must have the
 * type that code casts to, or the cast throws ClassCastException.
 */
class ItemListActionHandler(val fragment: ItemsInMyBoxFragment, val action: Int) :
    Function1<Any?, Any> {

    /**
     * The toast is built on the application context, so it does not need the fragment's context.
     * success picks the check icon and successColor; otherwise it uses the info icon and
     * infoColor. The text color is defaultTextColor either way.
     */
    private fun makeAlert(message: String, success: Boolean = false) {
        val application = BoxApplication.shared
        ToastUtils.makeToast(
            application,
            message,
            DrawableUtils.getDrawable(
                application,
                if (success) R.drawable.ic_check_white_24dp else R.drawable.ic_info_outline_white_24dp
            ),
            application.getColor(if (success) R.color.successColor else R.color.infoColor),
            application.getColor(R.color.defaultTextColor)
        ).show()
    }

    /**
     * Returns Unit on every path. p is cast per code: for example, code 9 expects a String path,
     * code 21 an Int count, and any unmatched code expects a List of index entries for the side
     * bar.
     */
    override fun invoke(p: Any?): Any {
        // Inflates menuId into a popup anchored at anchor and sends item clicks to
        // ItemListMenuHandler with menuAction. For the sort and group menus it also renames the
        // items and marks the current mode before MenuPopupHelper shows the popup.
        fun openPopupMenu(menuId: Int, anchor: View, menuAction: Int) {
            val binding = fragment.binding
            val popup = PopupMenuBuilder(fragment.requireContext(), anchor).apply {
                menuInflater.inflate(menuId, menu as MenuBuilder)
                onMenuItemClick = ItemListMenuHandler(fragment, menuAction)
            }
            // MenuPopupHelper below reuses this same MenuBuilder, so the titles and icons set on
            // it here are what appears on screen.
            val menu = popup.menu as MenuBuilder
            if (menuId == R.menu.items_in_sort) {
                // Titles are assigned by position, so the items_in_sort resource needs the same
                // count and order as SortMode.allCases(). If there are fewer labels than menu
                // items, the index lookup throws.
                for (index in 0 until menu.size()) {
                    menu.getItem(index).title = SortMode.allCases().map { it.label() }[index]
                }
                // Position of the current sort mode's item in the menu
                val current = when (fragment.viewModel.sortMode) {
                    // Positions start at 1, so item 0 is chosen only by the else branch. For
                    // example, PriceDown gives 4, so the fifth menu item gets the check icon.
                    SortMode.CreateDateDown -> 1
                    SortMode.CreateDateUp -> 2
                    SortMode.UpdateDateDown -> 3
                    SortMode.PriceDown -> 4
                    SortMode.PriceUp -> 5
                    SortMode.BuyDateDown -> 6
                    SortMode.BuyDateUp -> 7
                    SortMode.NoUp -> 8
                    SortMode.NoDown -> 9
                    SortMode.PayStatus -> 10
                    SortMode.Tag -> 11
                    SortMode.Brand -> 12
                    SortMode.Color -> 13
                    SortMode.Size -> 14
                    SortMode.Author -> 15
                    SortMode.Manufacturer -> 16
                    SortMode.PurchasedFrom -> 17
                    SortMode.Location -> 18
                    SortMode.Backup1 -> 19
                    SortMode.Backup2 -> 20
                    SortMode.Backup3 -> 21
                    SortMode.Backup4 -> 22
                    SortMode.Backup5 -> 23
                    SortMode.Rate -> 24
                    SortMode.QuantityDown -> 25
                    SortMode.QuantityUp -> 26
                    SortMode.ExpireDate -> 27
                    SortMode.UsedCount -> 28
                    else -> 0
                }
                // current must be below menu.size(), or getItem fails before the check drawable is
                // applied.
                a_2.s(
                    fragment.requireContext(),
                    menu.getItem(current),
                    ResourceUtils.getDrawable(R.mipmap.icon_check_light)
                )
            }
            if (menuId == R.menu.items_in_group) {
                // Same by-position titling as the sort menu. Brand through Backup5 put the user's
                // renamed field label from BoxSettings into the group_with format; the other modes
                // use fixed strings.
                for (index in 0 until menu.size()) {
                    menu.getItem(index).title = GroupMode.allCases().map {
                        when (it) {
                            GroupMode.None -> ResourceUtils.getString(R.string.group_none)
                            GroupMode.Tag -> ResourceUtils.getString(R.string.group_tag)
                            GroupMode.Brand -> ResourceUtils.formatString(R.string.group_with, BoxSettings.getItemParamRename(ItemParamType.Brand))
                            GroupMode.Color -> ResourceUtils.formatString(R.string.group_with, BoxSettings.getItemParamRename(ItemParamType.Color))
                            GroupMode.Size -> ResourceUtils.formatString(R.string.group_with, BoxSettings.getItemParamRename(ItemParamType.Size))
                            GroupMode.Author -> ResourceUtils.formatString(R.string.group_with, BoxSettings.getItemParamRename(ItemParamType.Author))
                            GroupMode.Manufacturer -> ResourceUtils.formatString(R.string.group_with, BoxSettings.getItemParamRename(ItemParamType.Manufacturer))
                            GroupMode.PurchasedFrom -> ResourceUtils.formatString(R.string.group_with, BoxSettings.getItemParamRename(ItemParamType.PurchasedFrom))
                            GroupMode.Location -> ResourceUtils.formatString(R.string.group_with, BoxSettings.getItemParamRename(ItemParamType.Location))
                            GroupMode.Backup1 -> ResourceUtils.formatString(R.string.group_with, BoxSettings.getItemParamRename(ItemParamType.Backup1))
                            GroupMode.Backup2 -> ResourceUtils.formatString(R.string.group_with, BoxSettings.getItemParamRename(ItemParamType.Backup2))
                            GroupMode.Backup3 -> ResourceUtils.formatString(R.string.group_with, BoxSettings.getItemParamRename(ItemParamType.Backup3))
                            GroupMode.Backup4 -> ResourceUtils.formatString(R.string.group_with, BoxSettings.getItemParamRename(ItemParamType.Backup4))
                            GroupMode.Backup5 -> ResourceUtils.formatString(R.string.group_with, BoxSettings.getItemParamRename(ItemParamType.Backup5))
                            GroupMode.PayStatus -> ResourceUtils.getString(R.string.group_pay_status)
                            GroupMode.BuyDate -> ResourceUtils.getString(R.string.group_buy_date)
                            GroupMode.ReminderDate -> ResourceUtils.getString(R.string.group_reminder_date)
                            GroupMode.ExpireDate -> ResourceUtils.getString(R.string.group_expire_date)
                        }
                    }[index]
                }
                // Position of the current group mode's item in the menu
                val current = when (fragment.viewModel.groupMode) {
                    // These numbers follow item positions in the items_in_group menu, not the
                    // order the cases are written. For example, PurchasedFrom is 8 and Location is
                    // 9, while Backup1 is 10.
                    GroupMode.None -> 0
                    GroupMode.Tag -> 1
                    GroupMode.Brand -> 2
                    GroupMode.Color -> 3
                    GroupMode.Size -> 4
                    GroupMode.Author -> 5
                    GroupMode.Manufacturer -> 6
                    GroupMode.PayStatus -> 7
                    GroupMode.Backup1 -> 10
                    GroupMode.Backup2 -> 11
                    GroupMode.Backup3 -> 12
                    GroupMode.Backup4 -> 13
                    GroupMode.Backup5 -> 14
                    GroupMode.Location -> 9
                    GroupMode.PurchasedFrom -> 8
                    GroupMode.BuyDate -> 15
                    GroupMode.ReminderDate -> 16
                    GroupMode.ExpireDate -> 17
                }
                a_2.s(
                    fragment.requireContext(),
                    menu.getItem(current),
                    ResourceUtils.getDrawable(R.mipmap.icon_check_light)
                )
            }

            // Showing the menu through MenuPopupHelper with forceShowIcon is what makes the check
            // icon set above visible. Gravity.END aligns the popup to the anchor's end edge.
            val popupHelper = MenuPopupHelper(fragment.requireContext(), menu, anchor)
            popupHelper.setForceShowIcon(true)
            popupHelper.setGravity(Gravity.END)
            popupHelper.show()
            // Runs after the popup is shown. The same call with the search input ends most of the
            // view-click branches below.
            ActivityUtils.setupWindow(fragment, binding.searchInput)
        }
        when (action) {
            // Codes 0 and 1 only check that p is a View. The sort popup anchors to cancelButton
            // with menu action 5, and the group popup anchors to backButton with menu action 4.
            0 -> {
                p as View
                openPopupMenu(R.menu.items_in_sort, fragment.binding.cancelButton, 5)
            }
            1 -> {
                p as View
                openPopupMenu(R.menu.items_in_group, fragment.binding.backButton, 4)
            }
            2 -> {
                val view = p as View
                // The selection is the adapter's items list, which code 17 appends to. If the list
                // is empty, only the unselect_item toast is shown.
                val items = fragment.adapter.items.map { it.item }
                if (items.isEmpty()) {
                    makeAlert(fragment.getString(R.string.unselect_item))
                } else {
                    // isMove true opens the sheet in move mode; code 5 opens the same sheet with
                    // isMove false.
                    fragment.showMoveCopySheet(items, isMove = true)
                }
                ActivityUtils.setupWindow(fragment, fragment.binding.searchInput)
            }
            3 -> {
                val view = p as View
                val items = fragment.adapter.items.map { it.item }
                if (items.isEmpty()) {
                    makeAlert(fragment.getString(R.string.unselect_item))
                } else {
                    // The selected items go in as an ArrayList under the Item extra, so putExtra
                    // takes the Serializable overload and ItemGroupAddActivity can read them back.
                    Intent(
                        fragment.activity,
                        ItemGroupAddActivity::class.java
                    ).apply {
                        putExtra(
                            "Item",
                            ArrayList(items)
                        )
                        fragment.startActivity(this)
                    }
                }
                ActivityUtils.setupWindow(fragment, fragment.binding.searchInput)
            }
            4 -> {
                val view = p as View
                val items = fragment.adapter.items.map { it.item }
                if (items.isEmpty()) {
                    makeAlert(fragment.getString(R.string.unselect_item))
                } else {
                    // Once the ShareTips3Month tip is marked as shown, the items are removed at
                    // once. Otherwise a dialog comes first, and DeleteDialogListener with codes 1
                    // and 2 handles its two buttons.
                    if (AppLocalDataSource.AppSettings.getDidShowTips(TipKind.ShareTips3Month)) {
                        fragment.viewModel.removeItems(items)
                    } else {
                        // The dialog cannot be cancelled, so the user must press one of the two
                        // buttons and one of the listeners always runs.
                        AlertDialog.Builder(fragment.activity)
                            .setCancelable(false)
                            .setTitle(fragment.getString(R.string.tips))
                            .setMessage(fragment.getString(R.string.tips_share))
                            .setNegativeButton(
                                fragment.getString(R.string.close),
                                DeleteDialogListener(fragment, items, 1)
                            )
                            .setPositiveButton(
                                fragment.getString(R.string.no_more_tips),
                                DeleteDialogListener(fragment, items, 2)
                            )
                            .create()
                            .show()
                    }
                }
                ActivityUtils.setupWindow(fragment, fragment.binding.searchInput)
            }
            5 -> {
                val view = p as View
                val items = fragment.adapter.items.map { it.item }
                if (items.isEmpty()) {
                    makeAlert(fragment.getString(R.string.unselect_item))
                } else if (items.size > 10) {
                    makeAlert(
                        fragment.getString(
                            R.string.copy_item_limit_with,
                            items.size
                        )
                    )
                } else {
                    fragment.showMoveCopySheet(items, isMove = false)
                }
                ActivityUtils.setupWindow(fragment, fragment.binding.searchInput)
            }
            6 -> {
                val view = p as View
                // Deletion works on itemId values, not on the item objects used by codes 2 to 5.
                val itemIds = fragment.adapter.items.map { it.itemId }
                if (itemIds.isEmpty()) {
                    makeAlert(fragment.getString(R.string.unselect_item))
                } else {
                    // The title carries the count: three selected ids give
                    // tips_sure_to_delete_items_num formatted with "3". The positive button passes
                    // the ids to DeleteDialogListener with code 0, and cancel goes to
                    // TipDialogClickListener(14).
                    AlertDialog.Builder(fragment.activity)
                        .setCancelable(true)
                        .setTitle(
                            fragment.getString(
                                R.string.tips_sure_to_delete_items_num,
                                itemIds.size.toString()
                            )
                        )
                        .setNegativeButton(
                            fragment.getString(R.string.cancel),
                            TipDialogClickListener(14)
                        )
                        .setPositiveButton(
                            fragment.getString(R.string.sure),
                            DeleteDialogListener(fragment, itemIds, 0)
                        )
                        .create()
                        .show()
                }
                ActivityUtils.setupWindow(fragment, fragment.binding.searchInput)
            }
            7 -> {
                val callback = p as u0_2
                // In group select mode, back only leaves select mode. Otherwise callback.a(false)
                // is called and the stack manager, if one is found, pops this fragment.
                if (fragment.viewModel.groupEnabledLive.value == true) {
                    fragment.viewModel.setSelectMode(false)
                } else {
                    callback.a(false)
                    ActivityUtils.getStackManager(fragment)?.popFragment()
                }
            }
            8 -> {
                // Shows the view model's root view during search and hides it otherwise; the add
                // button is animated to the opposite state.
                val isSearchMode = p as Boolean
                fragment.binding.viewModel.root.visibility =
                    if (isSearchMode) View.VISIBLE else View.GONE
                fragment.animateAddButton(!isSearchMode)
            }
            9 -> {
                val url = p as String
                // The share path is appended to the configured shareBaseUrl before copying. If the
                // clipboard service is null, the copy is skipped but the success toast still
                // shows.
                val shareUrl = ExceptionUtils.concat(BoxApplication.shared.config.shareBaseUrl, url)
                val context = fragment.requireContext()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val data = ClipData.newPlainText("Label", shareUrl)
                clipboard?.setPrimaryClip(data)
                makeAlert(fragment.getString(R.string.tips_share_url_copied), true)
            }
            10 -> {
                // Codes 10 to 14 and 22 to 26 take Unit, so any other argument makes the cast
                // throw.
                p as Unit
                fragment.binding.toolbar.title = fragment.viewModel.searchText
                fragment.adapter.notifyDataSetChanged()
            }
            11 -> {
                p as Unit
                makeAlert(fragment.getString(R.string.copy_success), true)
            }
            12 -> {
                p as Unit
                makeAlert(fragment.getString(R.string.move_success), true)
            }
            13 -> {
                p as Unit
                makeAlert(fragment.getString(R.string.delete_succ), true)
            }
            14 -> {
                p as Unit
                // Code 14 also finishes the host activity after the toast, while code 13 leaves it
                // open.
                makeAlert(fragment.getString(R.string.delete_succ), true)
                fragment.activity?.finish()
            }
            15 -> {
                // true switches the toolbar into selection mode: a close icon whose click goes to
                // DialogClickListener(1), a count title starting at "0", and all four buttons
                // hidden. false restores the back icon with DialogClickListener(2) and the search
                // text as the title.
                val selected = p as Boolean
                if (selected) {
                    fragment.binding.run {
                        toolbar.navigationIcon =
                            fragment.resources.getDrawable(R.mipmap.icon_close, null)
                        toolbar.setNavigationOnClickListener(
                            DialogClickListener(
                                fragment,
                                1
                            )
                        )
                        toolbar.title = fragment.getString(R.string.item_selected_sum, "0")
                        cancelButton.visibility = View.GONE
                        backButton.visibility = View.GONE
                        closeButton.visibility = View.GONE
                        menuButton.visibility = View.GONE
                    }
                } else {
                    fragment.binding.run {
                        toolbar.navigationIcon =
                            fragment.resources.getDrawable(R.mipmap.icon_back, null)
                        toolbar.setNavigationOnClickListener(
                            DialogClickListener(
                                fragment,
                                2
                            )
                        )
                        toolbar.title = fragment.viewModel.searchText
                        // At the root only closeButton stays visible; inside a folder all four
                        // buttons show.
                        if (fragment.viewModel.isRoot) {
                            cancelButton.visibility = View.GONE
                            backButton.visibility = View.GONE
                            closeButton.visibility = View.VISIBLE
                            menuButton.visibility = View.GONE
                        } else {
                            backButton.visibility = View.VISIBLE
                            cancelButton.visibility = View.VISIBLE
                            closeButton.visibility = View.VISIBLE
                            menuButton.visibility = View.VISIBLE
                        }
                    }
                }
            }
            16 -> {
                val item = p as ItemViewModel
                val selectedItems =
                    fragment.viewModel.selectedItems.filterIsInstance<ItemViewModel>()
                // Opens the pager at the tapped item's position among the selected items. Example:
                // if the item is third in selectedItems, pos is 2. If it is absent, indexOf gives
                // -1 and pos falls back to 0.
                val pos = selectedItems.indexOf(item).takeIf { it != -1 } ?: 0
                val pagedState = PagedItemState().apply {
                    items = selectedItems
                    pageIndex = pos
                }
                // pagedState is set before the push, so the pager starts with the list and page
                // index already in place.
                val detailFragment = ItemDetailPagerFragment()
                detailFragment.pagedState = pagedState
                ActivityUtils.getStackManager(fragment)?.pushFragment(detailFragment)
            }
            17 -> {
                val item = p as ItemViewModel
                DeviceUtil.track()
                // Enters select mode, marks the item, appends it to the adapter's selection list,
                // then passes that list and adapter.itemLongClicks to HashUtils.saveItems.
                fragment.viewModel.setSelectMode(true)
                item.isSelected = true
                val items = fragment.adapter.items
                items.add(item)
                HashUtils.saveItems(items, fragment.adapter.itemLongClicks)
            }
            18 -> {
                val isMulti = p as Boolean
                fragment.binding.secondaryLayout.visibility =
                    if (isMulti) View.VISIBLE else View.GONE
            }
            19 -> {
                // Only true triggers a relayout with the view model's current viewMode and a full
                // rebind; false does nothing.
                if (p as Boolean) {
                    fragment.updateLayoutManager(fragment.viewModel.viewMode)
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            20 -> {
                val isShowing = p as Boolean
                fragment.animateAddButton(isShowing)
            }
            21 -> {
                // Example: 3 gives item_selected_sum formatted with "3". Code 15 sets the same
                // title with "0" on entering selection.
                val selectCount = p as Int
                fragment.binding.toolbar.title =
                    fragment.getString(R.string.item_selected_sum, selectCount.toString())
            }
            22 -> {
                p as Unit
                // Codes 22, 23 and 25 reload with an empty list. Code 24 first rereads the
                // folder's saved sort mode, so the reload uses it.
                fragment.viewModel.resetItems(emptyList())
            }
            23 -> {
                p as Unit
                fragment.viewModel.resetItems(emptyList())
            }
            24 -> {
                p as Unit
                fragment.viewModel.sortMode =
                    BoxSettings.getSortMode(fragment.viewModel.folderId)
                fragment.viewModel.resetItems(emptyList())
            }
            25 -> {
                p as Unit
                fragment.viewModel.resetItems(emptyList())
            }
            26 -> {
                p as Unit
                // Leaves group select mode only if it is on. Code 7 does the same but otherwise
                // also pops the fragment.
                if (fragment.viewModel.groupEnabledLive.value == true) {
                    fragment.viewModel.setSelectMode(false)
                }
            }
            27 -> {
                p as View
                // Same window setup call as the other view-click branches, made after the add-item
                // screen is opened.
                fragment.openAddItem()
                ActivityUtils.setupWindow(fragment, fragment.binding.searchInput)
            }
            28 -> {
                val show = p as Boolean
                // The side bar appears only when the caller asks for it and the group navigation
                // bar setting is on; either being false hides it.
                fragment.binding.sideBar.visibility =
                    if (show && BoxSettings.isShowGroupNavigationBar) View.VISIBLE else View.GONE
            }

            else -> {
                // Any code not matched above, including negative ones, ends up here and must pass
                // a List for the side bar index. The element type is not checked by this cast.
                val indexItems = p as List<Any>
                fragment.binding.sideBar.setIndexItems(indexItems)
            }
        }
        // The value is fixed, so callers cannot tell from it which branch ran.
        return Unit
    }
}
