/*
 * Declares the typed view holder for the box editing form: final fields for the title and category
 * text inputs, the public switch, the list, the save button and the surrounding layouts, plus a
 * protected @Bindable EditBoxViewModel that the subclass sets. The constructor only assigns the
 * views it is handed. The static inflate and bind factories resolve to the fragment_edit_box
 * layout and cast the result to this type; overloads without a component use DataBindingUtil's
 * default component.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.box.EditBoxViewModel;

public abstract class FragmentEditBoxBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    public final android.widget.FrameLayout bottomLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText categoryEditText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout categoryInputLayout;

    @Nullable
    public final com.belralio.box.databinding.LayoutLoadingBinding layoutLoading;

    @Nullable
    public final android.widget.RelativeLayout publicLayout;

    @NonNull
    public final android.widget.Switch publicSwitch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipText;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText titleEditText;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    /**
     * The subclass reads this in its binding pass to fill the title, category and switch views.
     */
    @Bindable
    protected EditBoxViewModel mViewModel;

    /**
     * Views arrive in field declaration order, and the subclass picks each from its bindings array
     * by slot, so the two must change together. _localFieldCount sets how many observable fields
     * the subclass can register.
     */
    protected FragmentEditBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bottomLayout
        , com.google.android.material.textfield.TextInputEditText categoryEditText
        , com.google.android.material.textfield.TextInputLayout categoryInputLayout
        , com.belralio.box.databinding.LayoutLoadingBinding layoutLoading
        , android.widget.RelativeLayout publicLayout
        , android.widget.Switch publicSwitch
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatButton saveButton
        , androidx.appcompat.widget.AppCompatTextView tipText
        , com.google.android.material.textfield.TextInputEditText titleEditText
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.categoryEditText = categoryEditText;
        this.categoryInputLayout = categoryInputLayout;
        this.layoutLoading = layoutLoading;
        this.publicLayout = publicLayout;
        this.publicSwitch = publicSwitch;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.tipText = tipText;
        this.titleEditText = titleEditText;
        this.toolBar = toolBar;
    }

    /**
     * Abstract so the subclass can mark its views dirty and request a rebind when the model
     * changes.
     */
    public abstract void setViewModel(@Nullable EditBoxViewModel viewModel);

    @Nullable
    public EditBoxViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEditBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the overload that takes one; that component may be
        // null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; if that binding is of
        // another type, the cast throws ClassCastException.
        return (FragmentEditBoxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_box, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditBoxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the root view to a
        // container itself.
        return (FragmentEditBoxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_box, null, false, component);
    }
    @NonNull
    public static FragmentEditBoxBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBoxBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout rather than inflating a
        // new one.
        return (FragmentEditBoxBinding)bind(component, view, R.layout.fragment_edit_box);
    }
}
