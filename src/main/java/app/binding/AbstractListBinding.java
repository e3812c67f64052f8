/*
 * Base binding for a list screen that holds its back and close buttons, its RecyclerView and a
 * category-select view model for subclasses to bind.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.boxcategory.BoxCategorySelectViewModel;

public abstract class AbstractListBinding extends ViewDataBinding {
	public AbstractListBinding(View view, AppCompatImageButton backButton, AppCompatImageButton closeButton, RecyclerView recyclerView, Toolbar toolbar) {
		// Zero observed-field slots, so nothing in this base registers a LiveData or an
		// observable.
		super(null, view, 0);
		this.backButton = backButton;
		this.closeButton = closeButton;
		this.recyclerView = recyclerView;
	}
	
	public final AppCompatImageButton backButton;
	public final AppCompatImageButton closeButton;
	public final RecyclerView recyclerView;
	public BoxCategorySelectViewModel viewModel;
}
