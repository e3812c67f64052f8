/*
 * Base binding for a pull-to-refresh feed screen: it keeps the loading-state include, the
 * container, the list, the refresh layout and the feed view model that subclasses bind.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feed.FeedViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;

public abstract class AbstractRefreshBinding extends ViewDataBinding {
	public AbstractRefreshBinding(View view, LayoutLoadingBinding stateLayout, ConstraintLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
		super(null, view, 0);
		this.stateLayout = stateLayout;
		this.container = container;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
	
	/**
	 * Abstract, so each concrete binding decides how a new feed model reaches its views; the
	 * public viewModel field is there to hold it.
	 */
	public abstract void setViewModel(FeedViewModel viewModel);
	public final LayoutLoadingBinding stateLayout;
	public final ConstraintLayout container;
	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;
	public FeedViewModel viewModel;
}
