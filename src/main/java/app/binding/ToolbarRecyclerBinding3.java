package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Toolbar plus list holder with no observable fields.
 */
public abstract class ToolbarRecyclerBinding3 extends databinding.ViewDataBinding {
	public final RecyclerView recyclerView;
	public final Toolbar toolbar;
	public ToolbarRecyclerBinding3(View view, RecyclerView recyclerView, Toolbar toolbar) {
		super(0, view, null);
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

}
