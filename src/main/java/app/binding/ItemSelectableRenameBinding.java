/*
 * Declares the label and value TextViews and the RenameItemViewModel that a subclass binds, and
 * sets up the superclass for two observed fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.viewmodel.RenameItemViewModel;

/**
 * Holds the two text views of a label/value row; the superclass is told to track two observable
 * fields.
 */
public abstract class ItemSelectableRenameBinding extends ViewDataBinding {
	public final TextView labelText;
	public final TextView valueText;
	public RenameItemViewModel viewModel;
	public ItemSelectableRenameBinding(View view, TextView textView, TextView textView2) {
		// Two listener slots, used as 0 and 1 by ItemSelectableRenameBindingImpl.
		super(null, view, 2);
		this.labelText = textView;
		this.valueText = textView2;
	}
}
