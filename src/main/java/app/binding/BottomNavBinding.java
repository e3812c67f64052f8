/*
 * Holds a bottom navigation bar and a ViewPager2 for a paged screen; the constructor stores both
 * and registers no binding component and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomNavBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 viewPager;

    public BottomNavBinding(final View root, final BottomNavigationView bottomNavigation, final ViewPager2 viewPager) {
        super(null, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }
}
