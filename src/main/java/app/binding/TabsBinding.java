/*
 * Holds the views of a tabbed screen: a toolbar with a back button, a TabLayout and a ViewPager2.
 * The constructor stores them as given and reserves no observed field slots.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
	public final AppCompatImageButton backButton;
	public final TabLayout tabLayout;
	public final Toolbar toolbar;
	public final ViewPager2 viewPager;
	public TabsBinding(View view, AppCompatImageButton appCompatImageButton, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager2) {
		super(null, view, 0);
		this.backButton = appCompatImageButton;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
		this.viewPager = viewPager2;
	}
}
