/*
 * Gives the nickname setup screen its nickname field, setup button and loading overlay, resolved
 * by id from the root passed to the constructor, and stores a view model that is never applied.
 * The typed nickname is not pushed into the view model here, so code holding the binding reads
 * nicknameText itself.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.signup.SetupNicknameViewModel;

/**
 * Data binding for the fragment_setup_nickname layout: the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentSetupNicknameBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final EditText nicknameText;
    /**
     * Typed only as View, so callers get click handling and visibility but no button-specific
     * methods.
     */
    @NonNull
    public final View setupButton;
    @Nullable
    protected SetupNicknameViewModel mViewModel;

    public FragmentSetupNicknameBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        nicknameText = root.findViewById(R.id.nickname_text);
        setupButton = root.findViewById(R.id.setup_button);
    }

    public void setViewModel(@Nullable SetupNicknameViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public SetupNicknameViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false, and a value under BR.viewModel that is not a
        // SetupNicknameViewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SetupNicknameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty because no layout expression exists to evaluate.
     */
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
