/*
 * Backs a ViewPager of images, one page per ImageViewModel, each page inflated from
 * item_image_in_detail with data binding. The list arrives through update(), usually from the
 * mulImageItems binding attribute. A tap on a page image emits an ImageSelect with that page's
 * index and the current list. Returning POSITION_NONE makes every page rebuild after each update.
 */
package com.belralio.box.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.databinding.ItemImageInDetailBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ImageViewModel

class ItemImageAdapter():PagerAdapter() {

    private var images: MutableList<ImageViewModel> = arrayListOf()
    var onItemClick: PublishRelay<ImageSelect> = PublishRelay.create()

    class ImageSelect(val selectedIndex: Int, val list: List<ImageViewModel>)

    /**
     * The page's root view is also its key object, so the view is matched by comparing it with the
     * key directly.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj
    override fun getCount() = images.size
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ItemImageInDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context),
            R.layout.item_image_in_detail,
            container,
            false
        )
        binding.viewModel = images[position]

        binding.image.setOnSafeClickListener {
            // Reads images when the tap happens, so the current list is sent.
            onItemClick.accept(ImageSelect(position, images))
        }

        // The page must be added to the container here, because ViewPager does not add it.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone forces ViewPager to destroy and re-inflate all pages on
        // notifyDataSetChanged, so new images show.
        return POSITION_NONE
    }

    fun update(list: List<ImageViewModel>) {
        // A new list is used instead of clearing the old one, so an ImageSelect already emitted
        // keeps its own list unchanged.
        images = arrayListOf()
        images.addAll(list)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Binds the mulImageItems attribute. Null items, or a pager whose adapter is not an
         * ItemImageAdapter, are ignored.
         */
        @BindingAdapter("mulImageItems")
        @JvmStatic
        fun ViewPager.mulImageItems(items: List<ImageViewModel>?) {
            items ?: return
            (adapter as? ItemImageAdapter)?.update(items)
        }
    }
}
