/*
 * Declares the user info screen's binding as an abstract base: it holds one final reference per
 * view and a bindable UserInfoViewModel, while a subclass supplies the views and decides how
 * setting the view model updates them. The subclass passes the views to the protected constructor,
 * which hands the component, root and local field count to ViewDataBinding and then only copies
 * each argument into its field. Callers read the model back through getViewModel, which returns
 * whatever the subclass stored in mViewModel.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.ui.fragments.user.UserInfoViewModel;

/**
 * Abstract binding for R.layout.fragment_user_info; FragmentUserInfoBindingImpl's constructor passes
 * these views in this order.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatar;
    /**
     * avatarImage is a CardView while avatar is the image view, so these names do not follow the
     * types.
     */
    @NonNull
    public final androidx.cardview.widget.CardView avatarImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout avatartLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatartLayoutArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout genderLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView genderLayoutArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView genderText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gradeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView gradeLayoutArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gradeText;
    @NonNull
    public final android.widget.FrameLayout headerLayout;
    /**
     * loadingLayout and loadingProgress are plain views here, not a nested LayoutLoadingBinding as
     * on the other screens.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sloganLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sloganLayoutArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sloganText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout usernameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView usernameLayoutArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView usernameText;

    @Bindable
    @Nullable
    protected UserInfoViewModel mViewModel;

    protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView avatar,
            androidx.cardview.widget.CardView avatarImage,
            androidx.constraintlayout.widget.ConstraintLayout avatartLayout,
            androidx.appcompat.widget.AppCompatImageView avatartLayoutArrow,
            androidx.constraintlayout.widget.ConstraintLayout genderLayout,
            androidx.appcompat.widget.AppCompatImageView genderLayoutArrow,
            androidx.appcompat.widget.AppCompatTextView genderText,
            androidx.constraintlayout.widget.ConstraintLayout gradeLayout,
            androidx.appcompat.widget.AppCompatImageView gradeLayoutArrow,
            androidx.appcompat.widget.AppCompatTextView gradeText,
            android.widget.FrameLayout headerLayout,
            androidx.constraintlayout.widget.ConstraintLayout loadingLayout,
            android.widget.ProgressBar loadingProgress,
            androidx.constraintlayout.widget.ConstraintLayout sloganLayout,
            androidx.appcompat.widget.AppCompatImageView sloganLayoutArrow,
            androidx.appcompat.widget.AppCompatTextView sloganText,
            androidx.appcompat.widget.Toolbar toolBar,
            androidx.constraintlayout.widget.ConstraintLayout usernameLayout,
            androidx.appcompat.widget.AppCompatImageView usernameLayoutArrow,
            androidx.appcompat.widget.AppCompatTextView usernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarImage = avatarImage;
        this.avatartLayout = avatartLayout;
        this.avatartLayoutArrow = avatartLayoutArrow;
        this.genderLayout = genderLayout;
        this.genderLayoutArrow = genderLayoutArrow;
        this.genderText = genderText;
        this.gradeLayout = gradeLayout;
        this.gradeLayoutArrow = gradeLayoutArrow;
        this.gradeText = gradeText;
        this.headerLayout = headerLayout;
        this.loadingLayout = loadingLayout;
        this.loadingProgress = loadingProgress;
        this.sloganLayout = sloganLayout;
        this.sloganLayoutArrow = sloganLayoutArrow;
        this.sloganText = sloganText;
        this.toolBar = toolBar;
        this.usernameLayout = usernameLayout;
        this.usernameLayoutArrow = usernameLayoutArrow;
        this.usernameText = usernameText;
    }

    /**
     * getViewModel returns only mViewModel, so an implementation that does not assign that field
     * leaves getViewModel returning null.
     */
    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    @Nullable
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }
}
