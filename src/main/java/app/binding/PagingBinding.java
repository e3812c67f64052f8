/*
 * Holds the views of a paged screen: a ViewPager with a paging control and two buttons inside a
 * container, plus a ListViewState field. The constructor only stores the views and does not assign
 * viewModel.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.belralio.box.ui.customviews.PagingControlView;

import guide.ListViewState;

public abstract class PagingBinding extends ViewDataBinding {
	public final LinearLayoutCompat container;
	public final AppCompatButton loginButton;
	public final PagingControlView pagingControl;
	public final AppCompatButton registButton;
	public final ViewPager viewPager;
	public ListViewState viewModel;
	public PagingBinding(
			View view, LinearLayoutCompat linearLayoutCompat, AppCompatButton appCompatButton,
			PagingControlView pagingControl,
			AppCompatButton appCompatButton2, ViewPager viewPager) {
		// One observed field slot is reserved for this binding.
		super(null, view, 1);
		this.container = linearLayoutCompat;
		this.loginButton = appCompatButton;
		this.pagingControl = pagingControl;
		this.registButton = appCompatButton2;
		this.viewPager = viewPager;
	}
}
