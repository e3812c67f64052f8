/*
 * Abstract holder for a tab screen: a tab layout, a ViewPager2 pager and a tabAdapter reference.
 * All three are final and are set once by a subclass through the constructor.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class FragmentAdminStatisticInfoBinding extends ViewDataBinding {
    /**
     * Typed as app.imaging.ActionHandler rather than an Android widget. It is stored exactly as
     * given.
     */
    public final app.imaging.ActionHandler tabAdapter;


    public final com.google.android.material.tabs.TabLayout tabLayout;


    public final androidx.viewpager2.widget.ViewPager2 pager;

    public FragmentAdminStatisticInfoBinding(View view, app.imaging.ActionHandler tabAdapter, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 pager) {
        // Zero observable slots, so this layout registers no sources and receives no change
        // callbacks.
        super(null, view, 0);
        this.tabAdapter = tabAdapter;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
