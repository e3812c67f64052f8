/*
 * Resolves the reset-password screen's three inputs, the send button, a count text view, the save
 * button and the loading overlay by id from the given root, and stores a view model that is never
 * applied. All of these are plain fields, so reading input or updating the count happens in code
 * that holds this binding, not in the empty executeBindings.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.login.ResetPasswordViewModel;

/**
 * Data binding for the fragment_reset_password layout: the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final EditText account;
    @NonNull
    public final EditText code;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextView sendButton;
    /**
     * A TextView separate from sendButton. This binding never writes to it, so its text is
     * whatever the layout or outside code sets.
     */
    @NonNull
    public final TextView count;
    /**
     * Typed as View, giving callers click and visibility handling but nothing button-specific.
     */
    @NonNull
    public final View saveButton;
    @Nullable
    protected ResetPasswordViewModel mViewModel;

    public FragmentResetPasswordBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        toolBar = root.findViewById(R.id.tool_bar);
        account = root.findViewById(R.id.account);
        code = root.findViewById(R.id.code);
        password = root.findViewById(R.id.password);
        sendButton = root.findViewById(R.id.send_button);
        count = root.findViewById(R.id.count);
        saveButton = root.findViewById(R.id.save_button);
    }

    public void setViewModel(@Nullable ResetPasswordViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value passed under BR.viewModel that is not a ResetPasswordViewModel fails at this
        // cast, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
