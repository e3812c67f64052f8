/*
 * Base binding that forwards its observed-field count and binding component to ViewDataBinding and
 * exposes a mutable ItemImageViewModel field for subclasses.
 */
package app.binding;

import android.view.View;

import app.viewmodel.ItemImageViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelHolderBinding extends ViewDataBinding {
    public ItemImageViewModel viewModel;

    public ViewModelHolderBinding(final int localFieldCount, final View view, final Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
