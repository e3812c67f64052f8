/*
 * Binds the membership grade screen. The constructor looks up the text, layout and button views by
 * id. setViewModel stores the model and calls invalidateAll, and bind then puts the grade, the
 * expiry date and the price text into their views. The grade and expiry values go through observe
 * with slots 0 and 1, and the price text is read directly on each bind. The check box, the pay
 * buttons, the policy text and the contact layout are only exposed for the fragment to wire up.
 */
package com.belralio.box.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.grade.GradeViewModel;

/**
 * Data binding for the fragment_grade layout: the
 * views that the screen looks up, and its viewModel variable: the grade, its expiry date and the price.
 */
public class FragmentGradeBinding extends LiveDataBinding {
    @NonNull
    public final AppCompatTextView expiredText;
    @NonNull
    public final AppCompatTextView gradeText;
    @NonNull
    public final ConstraintLayout contractUsLayout;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatButton payButton;
    @NonNull
    public final AppCompatButton payForeverButton;
    @NonNull
    public final AppCompatTextView vipPolicyText;
    @NonNull
    public final View payLayout;
    @Nullable
    protected GradeViewModel mViewModel;

    public FragmentGradeBinding(@NonNull View root) {
        // 2 is the number of observe slots that bind uses: 0 for the grade and 1 for the expiry
        // date.
        super(root, 2);
        expiredText = root.findViewById(R.id.expired_text);
        gradeText = root.findViewById(R.id.grade_text);
        contractUsLayout = root.findViewById(R.id.contract_us_layout);
        loadingLayout = root.findViewById(R.id.loading_layout);
        priceText = root.findViewById(R.id.price_text);
        toolBar = root.findViewById(R.id.tool_bar);
        checkBox = root.findViewById(R.id.check_box);
        payButton = root.findViewById(R.id.pay_button);
        payForeverButton = root.findViewById(R.id.pay_forever_button);
        vipPolicyText = root.findViewById(R.id.vip_policy_text);
        payLayout = root.findViewById(R.id.pay_layout);
    }

    public void setViewModel(@Nullable GradeViewModel viewModel) {
        mViewModel = viewModel;
        // The model is assigned before invalidateAll, so a rebind that follows sees the new model.
        invalidateAll();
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
    protected void bind() {
        // Reading mViewModel once into a local makes all three texts in one bind come from the
        // same model.
        GradeViewModel viewModel = mViewModel;
        TextViewBindingAdapter.setText(gradeText, observe(0, viewModel == null ? null : viewModel.getGrade()));
        TextViewBindingAdapter.setText(expiredText, observe(1, viewModel == null ? null : viewModel.getExpiredDate()));
        // The price is not passed through observe, so it shows the value read at the last bind.
        // With no model, every text is set to null, which TextViewBindingAdapter.setText shows as
        // empty.
        TextViewBindingAdapter.setText(priceText, viewModel == null ? null : viewModel.getPriceText());
    }
}
