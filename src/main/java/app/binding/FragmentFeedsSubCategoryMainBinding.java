/*
 * Abstract base that stores a container, a tab strip and a pager supplied by a subclass, and
 * passes zero observed fields to BindingBase.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for a tab strip paired with a pager inside a container. No fields are observed.
 */
public abstract class FragmentFeedsSubCategoryMainBinding extends BindingBase {


    public final LinearLayoutCompat container;

    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    public FragmentFeedsSubCategoryMainBinding(final View view, final LinearLayoutCompat container, final TabLayout tabLayout, final ViewPager2 pager) {
        // Zero local observed fields. Subclasses supply the mapped views.
        super(0, view, null);
        // The tab strip is the third constructor argument and the pager the fourth, the reverse of
        // their field declarations; a subclass passing them swapped fails to compile only because
        // the types differ.
        this.container = container;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }


}
