/*
 * Holds a toolbar and a RecyclerView, storing them as given and observing no fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding3 extends ViewDataBinding {
	public final RecyclerView recyclerView;
	public final Toolbar toolbar;
	public ToolbarRecyclerBinding3(View view, RecyclerView recyclerView, Toolbar toolbar) {
		super(null, view, 0);
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

}
