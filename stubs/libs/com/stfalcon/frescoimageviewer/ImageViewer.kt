/*
 * Pages through the images in a full-screen dialog of plain drawee views, starting at
 * startPosition. Unlike the library's viewer, this stub offers no pinch-to-zoom and no
 * swipe-to-dismiss gesture.
 */
package com.stfalcon.frescoimageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Stand-in for the full-screen image viewer of com.stfalcon.frescoimageviewer (ImageViewer), which
 * the registry doesn't serve: a full-screen dialog that pages through the images (each image's
 * toString() is its address) with Fresco drawee views, starting at a given one, with an optional
 * overlay view on top. Only the members the app calls.
 */
open class ImageViewer(private val builder: Builder<*>) {

    open fun show() {
        val context = builder.context
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager(context)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = builder.images.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = SimpleDraweeView(context)
                builder.hierarchyBuilder?.let { image.hierarchy = it.build() }
                image.setImageURI(builder.images[position].toString())
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                builder.imageChangeListener?.invoke(position)
            }
        })
        pager.currentItem = builder.startPosition
        val root = FrameLayout(context)
        root.addView(pager)
        builder.overlayView?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            root.addView(overlay)
        }
        dialog.setContentView(root)
        if (builder.hideStatusBar) dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.show()
        builder.imageChangeListener?.invoke(builder.startPosition)
    }

    class Builder<T>(val context: Context, val images: List<T>) {
        var startPosition = 0
        var hierarchyBuilder: GenericDraweeHierarchyBuilder? = null
        var hideStatusBar = true
        var overlayView: View? = null
        var imageChangeListener: ((Int) -> Unit)? = null

        fun setStartPosition(position: Int) = apply { startPosition = position }
        fun setCustomDraweeHierarchyBuilder(builder: GenericDraweeHierarchyBuilder) = apply { hierarchyBuilder = builder }
        fun hideStatusBar(hide: Boolean) = apply { hideStatusBar = hide }
        fun setOverlayView(view: View) = apply { overlayView = view }
        fun setImageChangeListener(listener: (Int) -> Unit) = apply { imageChangeListener = listener }
        fun build() = ImageViewer(this)
        fun show(): ImageViewer = build().also { it.show() }
    }
}
