/*
 * Looks up the list, its empty-state container and the empty-state text, then fills that text from
 * the view model's getNullTips whenever bind runs. setViewModel stores the model and then calls
 * invalidateAll. The text view is found by tag rather than by id.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.remind.RemindCategoryViewModel;

/**
 * Data binding for the fragment_remind_category layout: the views that
 * it looks up, and its viewModel variable: the empty list's tips, shown in the empty view.
 */
public class FragmentRemindCategoryBinding extends LiveDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout nullDataLayout;
    @NonNull
    public final TextView nullTipsText;
    @Nullable
    protected RemindCategoryViewModel mViewModel;

    public FragmentRemindCategoryBinding(@NonNull View root) {
        super(root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        nullDataLayout = root.findViewById(R.id.null_data_layout);
        nullTipsText = root.findViewWithTag("binding_1");
    }

    public void setViewModel(@Nullable RemindCategoryViewModel viewModel) {
        mViewModel = viewModel;
        // Called after the assignment, so any bind pass that follows reads the new model rather
        // than the old one.
        invalidateAll();
    }

    @Nullable
    public RemindCategoryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((RemindCategoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        // With no view model, null text is passed to the adapter. Otherwise the current tips
        // string from getNullTips is shown.
        TextViewBindingAdapter.setText(nullTipsText, mViewModel == null ? null : mViewModel.getNullTips());
    }
}
