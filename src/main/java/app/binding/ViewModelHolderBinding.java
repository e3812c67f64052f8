package app.binding;

import android.view.View;

import app.viewmodel.ItemImageViewModel;

import r0.h_2;

public abstract class ViewModelHolderBinding extends h_2 {
    /**
     * The view model held by subclasses. It is public and is not set by this constructor.
     */
    public ItemImageViewModel viewModel;

    /**
     * The local field count is passed through unchanged, so subclasses decide how many fields they
     * observe.
     */
    public ViewModelHolderBinding(final int localFieldCount, final View view, final Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }
}
