/*
 * Resolves the mine screen's views by id from the root it is given, including the setting button
 * and the refreshable list, and keeps a view-model reference that only getViewModel reads back.
 * Nothing is bound from the view model, so setting it triggers no view update and the framework
 * hooks stay empty.
 */
package com.belralio.box.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.BR;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.mine.MineViewModel;

/**
 * Data binding for the fragment_mine layout: the
 * views that the screen looks up, and its viewModel variable, which nothing in the layout binds.
 */
public class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageButton settingButton;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolBar;
    @Nullable
    protected MineViewModel mViewModel;

    public FragmentMineBinding(@NonNull View root) {
        // A local field count of 0 means the base class tracks no observable fields, which is why
        // onFieldChange can always answer false.
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
        recyclerView = root.findViewById(R.id.recycler_view);
        settingButton = root.findViewById(R.id.setting_button);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        toolBar = root.findViewById(R.id.tool_bar);
    }

    /**
     * Stores the reference only, so swapping or clearing the view model never touches any view.
     */
    public void setViewModel(@Nullable MineViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Left empty because there is no expression to evaluate, so a rebind pass would have nothing
     * to write.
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
