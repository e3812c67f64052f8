package app.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import r0.h_2;

/**
 * Base binding for a bottom navigation bar paired with a ViewPager2.
 */
public abstract class BottomNavBinding extends h_2 {
    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 viewPager;

    /**
     * Zero is passed as the local field count, so this base observes nothing itself.
     */
    public BottomNavBinding(final View root, final BottomNavigationView bottomNavigation, final ViewPager2 viewPager) {
        super(0, root, null);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }
}
