/*
 * Declares the abstract binding for the item-sort layout. It holds final references to the header
 * row, the optional loading include, the list, the save button and the toolbar, along with the
 * current view model. Every static inflate and bind factory resolves to the same layout resource
 * and leaves view creation to the data binding runtime, which returns the concrete subclass.
 * Callers then attach a model through setViewModel.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.item.ItemsSortViewModel;

public abstract class FragmentItemsSortBinding extends ViewDataBinding {


    @Bindable
    protected ItemsSortViewModel mViewModel;

    /**
     * The subclass has already resolved these views, so this constructor only stores them. The
     * local field count goes straight to the runtime and sets the size of its table of observed
     * fields.
     */
    protected FragmentItemsSortBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout,
                                       LayoutLoadingBinding layoutLoading,
                                       RecyclerView recyclerView,
                                       AppCompatImageButton saveButton,
                                       Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerLayout = headerLayout;
        this.layoutLoading = layoutLoading;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.toolBar = toolBar;
    }

    /**
     * The concrete subclass decides whether storing the model also marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ItemsSortViewModel viewModel);


    public final LinearLayout headerLayout;

    /**
     * This is null when the subclass found no view in the loading slot; in that case no included
     * binding is created.
     */
    @Nullable
    public final LayoutLoadingBinding layoutLoading;

    public final RecyclerView recyclerView;

    public final AppCompatImageButton saveButton;

    public final Toolbar toolBar;

    @Nullable
    public ItemsSortViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated layout is added
     * to root as a child.
     */
    public static FragmentItemsSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above, but with an explicit binding component that is passed through to
     * the runtime.
     */
    @Deprecated
    public static FragmentItemsSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return (FragmentItemsSortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_items_sort, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container.
     */
    public static FragmentItemsSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentItemsSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentItemsSortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_items_sort, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static FragmentItemsSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentItemsSortBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentItemsSortBinding)bind(component, view, R.layout.fragment_items_sort);
    }
}
