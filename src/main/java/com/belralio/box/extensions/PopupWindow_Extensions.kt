/*
 * Shows menu item icons as inline image spans inside PopupMenu titles. insertMenuItemIcons hands
 * every item to insertMenuItemIcon, using the item's own icon or else the fallback.
 */
package com.belralio.box.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.belralio.box.R

/**
 * 在popupWindow中插入icon
 * */
fun insertMenuItemIcons(context: Context, popupMenu: PopupMenu, icon: Drawable? = null) {
    val menu = popupMenu.menu
    // Nothing changes unless at least one item has its own icon, even when a fallback is given.
    if (menu.hasIcon()) {
        for (i in 0 until  menu.size()) insertMenuItemIcon(context, menu.getItem(i), menu.getItem(i).icon ?: icon)
    }
}

private fun Menu.hasIcon() : Boolean {
    return (0 until size()).firstNotNullOfOrNull { getItem(it).icon } != null
}

fun insertMenuItemIcon(context: Context, menuItem: MenuItem, icon: Drawable? = null,
                               atEnd: Boolean = true) {
    if (icon == null) return
    val iconSize = context.resources.getDimensionPixelSize(R.dimen.menu_item_icon_size)
    icon.setBounds(0, 0, iconSize, iconSize)

    val imageSpan = ImageSpan(icon)

    // Four spaces pad the title and the span replaces one of them; for example "Edit" becomes
    // "Edit    " (length 8), and the icon covers index 7.
    val title = if (atEnd) menuItem.title.toString() + "    " else "    " + menuItem.title.toString()

    val ssb = SpannableStringBuilder(title)
    if (atEnd) {
        ssb.setSpan(imageSpan, title.length - 1, title.length, 0)
    }
    else {
        ssb.setSpan(imageSpan, 1, 2, 0)
    }
    menuItem.title = ssb
}
