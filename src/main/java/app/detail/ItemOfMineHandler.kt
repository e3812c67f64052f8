/*
 * Carries out ItemOfMineFragment's reactions, one branch per type: redrawing the list, closing the
 * host screen, gating image downloads behind a one-time tip, and opening the more-options menu.
 * Other branches open links, size row insets, toggle the top pane and open the image viewer.
 * Because each instance is built with a fixed type, value must have whatever type that branch
 * casts it to. Only type 5 returns something meaningful, a Rect; every other branch returns Unit.
 */
package app.detail

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.Gravity
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import app.adapters.PageItems
import app.model.TipKind
import app.util.getApp
import app.util.hostScreen
import app.viewmodel.SimpleStateViewModel
import app.viewmodel.TitleValueViewModel
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource

// Callbacks of ItemOfMineFragment; [type] selects which one runs.
class ItemOfMineHandler(
    val fragment: ItemOfMineFragment,
    val type: Int
) : (Any?) -> Any {
    /**
     * A value of the wrong type throws ClassCastException at the cast in the chosen branch.
     */
    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                fragment.adapter.notifyDataSetChanged()
            }
            1 -> {
                fragment.hostScreen()?.close()
            }
            2 -> {
                val url = value as String
                // If the ImageDownloadAt tip is not yet recorded as shown, a non-cancelable dialog
                // opens and the download is left to the DownloadTipClickListener of whichever
                // button is pressed. Otherwise the download starts at once.
                if (!AppLocalDataSource.AppSettings.getDidShowTips(TipKind.ImageDownloadAt)) {
                    AlertDialog.Builder(fragment.activity)
                        .setCancelable(false)
                        .setTitle(fragment.getString(R.string.tips))
                        .setMessage(fragment.getString(R.string.tips_image_download_at))
                        .setNegativeButton(
                            fragment.getString(R.string.close),
                            DownloadTipClickListener(fragment, url, 0)
                        )
                        .setPositiveButton(
                            fragment.getString(R.string.no_more_tips),
                            DownloadTipClickListener(fragment, url, 1)
                        )
                        .create().show()
                } else {
                    fragment.downloadImage(url)
                }
            }
            3 -> {
                // The PopupMenu only inflates the menu and holds the click listener; it is never
                // shown itself.
                val popup = PopupMenu(fragment.requireContext(), fragment.binding.moreButton)
                popup.menuInflater.inflate(R.menu.item_detail_menu_mine, popup.menu)
                popup.setOnMenuItemClickListener(MineMenuClickListener(fragment, 22))

                // MenuPopupHelper shows the same menu instead, which allows forcing icons on and
                // aligning to the anchor's end edge. popup.menu must be a MenuBuilder or this cast
                // throws.
                val menuHelper = MenuPopupHelper(
                    fragment.requireContext(),
                    popup.menu as MenuBuilder,
                    fragment.binding.moreButton
                )
                menuHelper.setForceShowIcon(true)
                menuHelper.gravity = Gravity.END
                menuHelper.show()
            }
            4 -> {
                val url = value as String
                val webpage: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                // Any exception here, such as ActivityNotFoundException when nothing can handle
                // the URL, leads to copying the URL and showing a message with a check icon in the
                // success colour.
                try {
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    val clipboard: ClipboardManager? =
                        fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("Label", url)
                    // With no clipboard service the copy is skipped, but the message still shows.
                    clipboard?.setPrimaryClip(clip)
                    val tips = fragment.getString(R.string.tips_url_copied)
                    val application = getApp()
                    v8.a_2.a(
                        application,
                        tips,
                        n4.c_2.p(application, R.drawable.ic_check_white_24dp),
                        application.getColor(R.color.successColor),
                        application.getColor(R.color.defaultTextColor)
                    ).show()
                }
            }
            5 -> {
                val position = value as Int
                val margin = fragment.fragmentMargin
                val viewModel = fragment.viewModel
                // getOrNull turns an out-of-range position into null, which gets an empty Rect
                // just like an unknown row type.
                val item = viewModel.rows.getOrNull(position)

                return when (item) {
                    null -> {
                        Rect()
                    }
                    is TitleValueViewModel -> {
                        // Title-value rows get fragmentMargin on both sides and y8.d_2.n(1) below;
                        // e.g. a margin of 16 gives Rect(16, 0, 16, n(1)).
                        Rect(margin, 0, margin, y8.d_2.n(1))
                    }
                    is SimpleStateViewModel -> {
                        // Simple-state rows get y8.d_2.n(24) above and y8.d_2.n(0) below instead.
                        Rect(margin, y8.d_2.n(24), margin, y8.d_2.n(0))
                    }
                    else -> {
                        Rect()
                    }
                }
            }
            6 -> {
                val visible = value as Boolean
                // false maps to GONE, so the hidden top pane also gives up its layout space.
                val visibility = when (visible) {
                    true -> {
                        View.VISIBLE
                    }
                    else -> View.GONE
                }
                fragment.binding.topPane.root.visibility = visibility
            }
            7 -> {
                val images = value as PageItems
                fragment.showImageViewer(images)
            }
            else -> {
                // Type 8, the adapter's page clicks, lands here and acts exactly like type 7.
                val images = value as PageItems
                fragment.showImageViewer(images)
            }
        }
        // Returned by every branch except 5, to satisfy the Any return type.
        return Unit
    }
}
