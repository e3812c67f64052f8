/*
 * Implements the tag colors binding: the static table places four view ids in slots 1 to 4 of the
 * array that mapBindings fills, with slot 0 being the root. The constructor casts those slots into
 * the base fields. The dirty-flag long only tracks whether a rebind is pending, and
 * executeBindings clears it and writes nothing into the views.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

public class DialogItemTagColorsBindingImpl extends DialogItemTagColorsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    private final FrameLayout rootView;
    /**
     * Every bit is set at the start, so a pending binding is reported even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L; // 标志脏数据
    public DialogItemTagColorsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 5: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogItemTagColorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 4 is the RecyclerView and slot 3
        // is the close button.
        super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (AppCompatImageButton) bindings[3], (RecyclerView) bindings[4], (Toolbar) bindings[2]);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll(); // 检查数据 执行绑定
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is nonzero, so hasPendingBindings stays true until executeBindings sets the
            // flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind(); // 刷新数据
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only one accepted. Other ids return false, and an object of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.setting.itemselect.ItemSelectableItemDialogModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.belralio.box.ui.fragments.setting.itemselect.ItemSelectableItemDialogModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
