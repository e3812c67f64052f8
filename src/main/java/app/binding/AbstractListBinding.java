package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.boxcategory.BoxCategorySelectViewModel;

/**
 * Base for a list with back and close buttons; nothing is observed. The toolbar argument is
 * accepted but not stored.
 */
public abstract class AbstractListBinding extends r0.h_2 {
	public AbstractListBinding(View view, AppCompatImageButton backButton, AppCompatImageButton closeButton, RecyclerView recyclerView, Toolbar toolbar) {
		super(0, view, null);
		this.backButton = backButton;
		this.closeButton = closeButton;
		this.recyclerView = recyclerView;
	}
	
	public final AppCompatImageButton backButton;
	public final AppCompatImageButton closeButton;
	public final RecyclerView recyclerView;
	public BoxCategorySelectViewModel viewModel;
}
