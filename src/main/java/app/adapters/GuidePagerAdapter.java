/*
 * ViewPager adapter that inflates one item_guide page per GuideViewModel in guides, binds the
 * model and adds the page's root view to the container. That same root view is returned as the
 * page key, which is why isViewFromObject compares the view with the key and destroyItem removes
 * the key as a View.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

import app.binding.ItemValueBinding;
import app.pager.ViewPagerAdapter;
import app.viewmodel.GuideViewModel;

import java.util.ArrayList;

public final class GuidePagerAdapter extends ViewPagerAdapter {
    /**
     * Stays null until assigned from outside. getCount and instantiateItem dereference it, so it
     * has to be set before the pager is attached.
     */
    public ArrayList guides;

    @Override
    public final void destroyItem(ViewPager viewPager, Object obj) {
        viewPager.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.guides.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        // Returning -2, PagerAdapter.POSITION_NONE, reports every page as gone, so
        // notifyDataSetChanged makes the pager destroy and recreate all pages from the current
        // guides.
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        ItemValueBinding itemValueBinding = (ItemValueBinding) HashUtils.inflate(viewGroup, R.layout.item_guide, viewGroup, "inflate(...)");
        itemValueBinding.mViewModel = (GuideViewModel) this.guides.get(i);
        synchronized (itemValueBinding) {
            itemValueBinding.mDirtyFlags |= 4;
        }
        itemValueBinding.z();
        itemValueBinding.L();
        viewGroup.addView(itemValueBinding.e);
        View view = itemValueBinding.e;
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view.equals(obj);
    }
}
