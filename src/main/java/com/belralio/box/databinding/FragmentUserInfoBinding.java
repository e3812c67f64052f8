package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.user.UserInfoViewModel;

/**
 * Base binding for the fragment_user_info layout (absent from the first commit; written from FragmentUserInfoBindingImpl and its
 * users). It exposes the id'd views as fields and holds the view model variable.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final CardView avatarImage;
    @NonNull
    public final ConstraintLayout avatartLayout;
    @NonNull
    public final AppCompatImageView avatartLayoutArrow;
    @NonNull
    public final ConstraintLayout genderLayout;
    @NonNull
    public final AppCompatImageView genderLayoutArrow;
    @NonNull
    public final AppCompatTextView genderText;
    @NonNull
    public final ConstraintLayout gradeLayout;
    @NonNull
    public final AppCompatImageView gradeLayoutArrow;
    @NonNull
    public final AppCompatTextView gradeText;
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final ConstraintLayout sloganLayout;
    @NonNull
    public final AppCompatImageView sloganLayoutArrow;
    @NonNull
    public final AppCompatTextView sloganText;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final ConstraintLayout usernameLayout;
    @NonNull
    public final AppCompatImageView usernameLayoutArrow;
    @NonNull
    public final AppCompatTextView usernameText;
    @Bindable
    protected UserInfoViewModel mViewModel;

    protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView avatar,
        CardView avatarImage,
        ConstraintLayout avatartLayout,
        AppCompatImageView avatartLayoutArrow,
        ConstraintLayout genderLayout,
        AppCompatImageView genderLayoutArrow,
        AppCompatTextView genderText,
        ConstraintLayout gradeLayout,
        AppCompatImageView gradeLayoutArrow,
        AppCompatTextView gradeText,
        FrameLayout headerLayout,
        ConstraintLayout loadingLayout,
        ProgressBar loadingProgress,
        ConstraintLayout sloganLayout,
        AppCompatImageView sloganLayoutArrow,
        AppCompatTextView sloganText,
        Toolbar toolBar,
        ConstraintLayout usernameLayout,
        AppCompatImageView usernameLayoutArrow,
        AppCompatTextView usernameText) {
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

    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    @Nullable
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserInfoBinding bind(@NonNull View view) {
        return (FragmentUserInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_info);
    }
}
