/*
 * Binds the box header layout: the constructor looks up five views, setViewModel stores a
 * BoxHeaderViewModel and calls invalidateAll, and bind reads its title and description into two
 * text views. Only those two views are driven by data; the follow and unfollow buttons and the
 * progress bar are exposed for callers to wire themselves.
 */
package com.belralio.box.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.customviewmodels.BoxHeaderViewModel;

/**
 * Data binding for the box_header layout: the views that
 * it looks up, and its viewModel variable: the box's title and its description (owner or favourite count).
 */
public class BoxHeaderBinding extends LiveDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatButton followButton;
    @NonNull
    public final AppCompatButton unfollowButton;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final AppCompatTextView descriptionText;
    @Nullable
    protected BoxHeaderViewModel mViewModel;

    public BoxHeaderBinding(@NonNull View root) {
        // Two observed slots are declared here; bind uses slots 0 and 1 for the title and the
        // description.
        super(root, 2);
        // Each lookup needs the id in the inflated layout; findViewById returns null when it is
        // absent.
        titleText = root.findViewById(R.id.title_text);
        followButton = root.findViewById(R.id.follow_button);
        unfollowButton = root.findViewById(R.id.unfollow_button);
        loading = root.findViewById(R.id.loading);
        descriptionText = root.findViewById(R.id.description_text);
    }

    public void setViewModel(@Nullable BoxHeaderViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public BoxHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // A variable of another type fails the cast with ClassCastException.
            setViewModel((BoxHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        BoxHeaderViewModel viewModel = mViewModel;
        // With no view model both slots observe null, so both texts are set from null.
        TextViewBindingAdapter.setText(titleText, observe(0, viewModel == null ? null : viewModel.getTitle()));
        TextViewBindingAdapter.setText(descriptionText, observe(1, viewModel == null ? null : viewModel.getDescription()));
    }
}
