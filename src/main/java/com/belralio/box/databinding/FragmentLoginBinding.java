/*
 * Exposes the login screen's views, each found once by id in the constructor: the loading include,
 * toolbar, account and password fields, agreement check box, policy links, and the login, sign-up,
 * forgotten-password, contact and wechatButton views. The view model is only stored and returned.
 * executeBindings and invalidateAll are empty, so this binding never copies entered text into the
 * model, and any reading of those fields happens outside it. Several fields are typed as plain
 * View, TextView or CompoundButton, so only those types' methods are available without a cast.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.login.LoginViewModel;

/**
 * Data binding for the fragment_login layout: the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Declared as View, so any view type in the layout with this id can back it.
     */
    @NonNull
    public final View contactButton;
    @NonNull
    public final EditText account;
    @NonNull
    public final EditText password;
    @NonNull
    public final CompoundButton checkBox;
    @NonNull
    public final TextView userPolicyText;
    @NonNull
    public final TextView privatePolicyText;
    @NonNull
    public final View loginButton;
    @NonNull
    public final View signUpButton;
    @NonNull
    public final TextView forgetPasswordText;
    @NonNull
    public final View wechatButton;
    @Nullable
    protected LoginViewModel mViewModel;

    public FragmentLoginBinding(@NonNull View root) {
        // 0 observable fields, so onFieldChange always returns false and nothing in the views
        // reacts to model changes.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        // The loading include is wrapped in LayoutLoadingBinding, so R.id.layout_loading must be
        // on the included layout's root.
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        toolBar = root.findViewById(R.id.tool_bar);
        contactButton = root.findViewById(R.id.contact_button);
        account = root.findViewById(R.id.account);
        password = root.findViewById(R.id.password);
        checkBox = root.findViewById(R.id.check_box);
        userPolicyText = root.findViewById(R.id.user_policy_text);
        privatePolicyText = root.findViewById(R.id.private_policy_text);
        loginButton = root.findViewById(R.id.login_button);
        signUpButton = root.findViewById(R.id.sign_up_button);
        forgetPasswordText = root.findViewById(R.id.forget_password_text);
        wechatButton = root.findViewById(R.id.wechat_button);
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // A value that is not a LoginViewModel throws ClassCastException here, and null clears
            // the stored model.
            setViewModel((LoginViewModel) variable);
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
