package com.belralio.box.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.grade.GradeViewModel;

/**
 * Data binding for the fragment_grade layout (absent from the first commit; written from the screen's use of it): the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentGradeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contractUsLayout;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final Toolbar toolBar;
    @Nullable
    protected GradeViewModel mViewModel;

    public FragmentGradeBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        contractUsLayout = root.findViewById(R.id.contract_us_layout);
        loadingLayout = root.findViewById(R.id.loading_layout);
        priceText = root.findViewById(R.id.price_text);
        toolBar = root.findViewById(R.id.tool_bar);
    }

    public void setViewModel(@Nullable GradeViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public GradeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GradeViewModel) variable);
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
