package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feed.FeedViewModel;
import app.imaging.ModalAdapter;

/**
 * Base for a refreshable list with a state layout; nothing is observed, and subclasses bind the
 * view model through setViewModel.
 */
public abstract class AbstractRefreshBinding extends r0.h_2 {
	public AbstractRefreshBinding(View view, ModalAdapter stateLayout, ConstraintLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
		super(0, view, null);
		this.stateLayout = stateLayout;
		this.container = container;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
	
	public abstract void setViewModel(FeedViewModel viewModel);
	public final ModalAdapter stateLayout;
	public final ConstraintLayout container;
	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;
	public FeedViewModel viewModel;
}
