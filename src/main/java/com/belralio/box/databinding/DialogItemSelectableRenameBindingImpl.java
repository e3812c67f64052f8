/*
 * Implements the rename dialog binding: the static table maps six view ids to slots in the array
 * that mapBindings fills, and the private constructor casts those slots into the base fields. A
 * long of dirty flags records whether a rebind is pending. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without writing any model data into the views.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

public class DialogItemSelectableRenameBindingImpl extends DialogItemSelectableRenameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the bindings array, and slot 0 is the root. For example,
        // R.id.save_button goes to slot 6 and reaches the base class as saveButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.title_edit, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.save_button, 6);
    }

    private final FrameLayout rootView;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L; // 标志脏数据
    public DialogItemSelectableRenameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 is the array size: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogItemSelectableRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (LinearLayoutCompat) bindings[5], (AppCompatImageButton) bindings[3], (AppCompatButton) bindings[6], (AppCompatEditText) bindings[4], (Toolbar) bindings[2]);
        this.rootView = (FrameLayout) bindings[0];
        // Clears the root's own tag; setRootTag then attaches this binding to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll(); // 检查数据 执行绑定
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which is nonzero, so hasPendingBindings returns true until
            // executeBindings resets the flags to 0.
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
        // Only id 1 is handled. The cast throws ClassCastException for a wrong type, and any other
        // id returns false without touching the model.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.setting.itemrename.ItemSelectableRenameDialogModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.belralio.box.ui.fragments.setting.itemrename.ItemSelectableRenameDialogModel ViewModel) {
        // Only stores the reference; it marks no flags and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
