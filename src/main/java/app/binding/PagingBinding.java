package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.belralio.box.ui.customviews.PagingControlView;

import guide.ListViewState;

/**
 * Holds the paging screen's views; the superclass tracks one observable field for the view model.
 */
public abstract class PagingBinding extends databinding.ViewDataBinding {
	public final LinearLayoutCompat container;
	public final AppCompatButton firstButton;
	public final PagingControlView pagingControl;
	public final AppCompatButton secondButton;
	public final ViewPager viewPager;
	public ListViewState viewModel;
	public PagingBinding(
			View view, LinearLayoutCompat linearLayoutCompat, AppCompatButton appCompatButton,
			PagingControlView pagingControl,
			AppCompatButton appCompatButton2, ViewPager viewPager) {
		super(1, view, null);
		this.container = linearLayoutCompat;
		this.firstButton = appCompatButton;
		this.pagingControl = pagingControl;
		this.secondButton = appCompatButton2;
		this.viewPager = viewPager;
	}
}
