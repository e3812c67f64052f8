/*
 * Feeds a ViewPager with guide pages, each inflated from item_guide and bound to one
 * GuideContentViewModel. The guideItems binding attribute passes a list to update, and
 * getItemPosition makes every page rebuild after each change.
 */
package com.belralio.box.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belralio.box.R
import com.belralio.box.databinding.ItemGuideBinding
import com.belralio.box.ui.customviewmodels.GuideContentViewModel

class GuideAdapter() : PagerAdapter() {

    private var contents = mutableListOf<GuideContentViewModel>()

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return contents.size
    }

    /**
     * Returns the inflated root as the page key, which is why isViewFromObject compares the view
     * to it directly and destroyItem casts it back to View.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ItemGuideBinding>(
            LayoutInflater.from(container.context),
            R.layout.item_guide,
            container,
            false
        ).apply {
            viewModel = contents[position]
        }
        container.addView(binding.root)

        return binding.root
    }

    /**
     * Copies the elements into a new list, so later changes to the caller's list reach the pager
     * only through another update.
     */
    fun update(list: MutableList<GuideContentViewModel>) {
        contents = mutableListOf()
        contents.addAll(list)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * POSITION_NONE makes the ViewPager destroy and re-instantiate each page on
     * notifyDataSetChanged instead of keeping its old binding.
     */
    override fun getItemPosition(`object`: Any): Int {
        // 更新destroyItem方法
        return POSITION_NONE
    }

    companion object {

        @JvmStatic
        @BindingAdapter("guideItems")
        fun guideItems(recyclerView: ViewPager, items: MutableList<GuideContentViewModel>?) {
            items ?: return
            (recyclerView.adapter as? GuideAdapter)?.update(items)
        }

        /**
         * Lets layouts pass a drawable resource id to android:src on an ImageView.
         */
        @JvmStatic
        @BindingAdapter(value = ["android:src"], requireAll = false)
        fun setSrc(view: ImageView, resId: Int) {
            view.apply { setImageResource(resId) }
        }
    }
}
