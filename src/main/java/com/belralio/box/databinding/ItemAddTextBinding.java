/*
 * Abstract data-binding class for the item_add_text layout. It holds the title TextView and the
 * AddTextViewModel variable, and its static inflate and bind methods return a concrete subclass.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.AddTextViewModel;

public abstract class ItemAddTextBinding extends ViewDataBinding {

    public final android.widget.TextView title;
    /**
     * Read back by getViewModel; the implementing class's setViewModel stores it here and requests
     * a rebind.
     */
    @Bindable
    protected AddTextViewModel mViewModel;

    protected ItemAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setViewModel(AddTextViewModel viewModel);

    public AddTextViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The forms without a component use DataBindingUtil's default component; the deprecated forms
     * take the component explicitly.
     */
    public static ItemAddTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemAddTextBinding>inflateInternal(inflater, R.layout.item_add_text, root, attachToRoot, component);
    }

    public static ItemAddTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddTextBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // No parent and no attach, so the returned root gets no layout params from a container.
        return ViewDataBinding.<ItemAddTextBinding>inflateInternal(inflater, R.layout.item_add_text, null, false, component);
    }

    public static ItemAddTextBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddTextBinding bind(android.view.View view, Object component) {
        // Binds an already-inflated item_add_text view instead of inflating a new one.
        return (ItemAddTextBinding)bind(component, view, R.layout.item_add_text);
    }

}
