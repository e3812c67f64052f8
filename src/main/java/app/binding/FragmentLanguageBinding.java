/*
 * Holds the toolbar and the two language rows of fragment_language, found by id once in the
 * constructor, plus a ToggleState stored through setVariable or setViewModel. Nothing is bound:
 * executeBindings is empty, invalidateAll does nothing and hasPendingBindings always answers
 * false. Storing a view model therefore changes no view, and the code holding the binding must
 * update the views itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.language.ToggleState;
import com.belralio.box.BR;
import com.belralio.box.R;

/**
 * Data binding for the fragment_language layout (absent from the first commit; written from the language screen's use of it): the views that
 * it looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentLanguageBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout zhLayout;
    @NonNull
    public final ConstraintLayout enLayout;
    @Nullable
    protected ToggleState mViewModel;

    public FragmentLanguageBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        zhLayout = root.findViewById(R.id.zh_layout);
        enLayout = root.findViewById(R.id.en_layout);
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil asks the registered mapper which binding class to build for
        // fragment_language, so the result is whatever that mapper returns for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_language, parent, attachToParent);
    }

    public void setViewModel(@Nullable ToggleState viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public ToggleState getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // A value of any other type throws ClassCastException here; null is stored as it is.
            setViewModel((ToggleState) variable);
            return true;
        }
        // Any other variable id is left unstored and reported back as false.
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
