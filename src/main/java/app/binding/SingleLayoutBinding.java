package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel.PriceDisplayViewModel;

/**
 * Base for a layout with a single root bound to price display data.
 */
public abstract class SingleLayoutBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;

    public PriceDisplayViewModel data;

    /** The adapter's names for the bound model and the tapped layout; setting the model rebinds the row. */
    public PriceDisplayViewModel getViewModel() { return data; }
    public void setViewModel(PriceDisplayViewModel viewModel) { data = viewModel; invalidateAll(); }
    public LinearLayoutCompat getPriceSelectLayout() { return rootLayout; }

    public SingleLayoutBinding(View view, LinearLayoutCompat rootLayout) {
        // The 1 is passed through to ViewDataBinding unchanged.
        super(null, view, 1);
        this.rootLayout = rootLayout;
    }
}
