/*
 * Holds the label, value and hint text views of an info row together with the summary view model
 * that subclasses bind into them; callers swap that model through the getter and setter.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.viewmodel.GroupSummaryViewModel;

public abstract class AbstractInfoBinding extends ViewDataBinding {
	public AbstractInfoBinding(View view, TextView labelView, TextView valueView, TextView hintView) {
		// Reserves three observed-field slots for subclasses, and passes a null binding component.
		super(null, view, 3);
		this.hintView = hintView;
		this.labelView = labelView;
		this.valueView = valueView;
	}
	
	public final TextView hintView;
	public final TextView labelView;
	public final TextView valueView;
	public GroupSummaryViewModel viewModel;

	/** The adapter's name for the bound summary; setting it rebinds the row. */
	public GroupSummaryViewModel getGroupSummary() { return viewModel; }
	public void setGroupSummary(GroupSummaryViewModel groupSummary) { viewModel = groupSummary; invalidateAll(); }
}
