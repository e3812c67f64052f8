/*
 * Concrete item-sort binding that finds its views by id once, at construction, and keeps a 64-bit
 * dirty mask guarded by the instance lock. The constructor maps the views, marks everything dirty
 * and requests a first binding pass. executeBindings then only clears the mask, because it writes
 * no value from the view model into any view.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;
import com.belralio.box.ui.fragments.item.ItemsSortViewModel;

public class FragmentItemsSortBindingImpl extends FragmentItemsSortBinding {

    @Nullable
    // 没有引用其他布局，为null
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    // 映射所有含有ID属性的View
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null; // xml没有引用其他布局，不需要处理

        // Each id maps to a slot in the array that mapBindings returns. Slot 0 is reserved for the
        // root, so the slots start at 1, and the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.save_button, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // xml根view
    @NonNull
    private final ConstraintLayout mboundView0;

    // 数据绑定的脏标记位
    private long mDirtyFlags = -1L; // -1转换成 2^64-1，后面二进制全为1。第一个1表示负数

    public FragmentItemsSortBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds)); // 返回数组
    }

    private FragmentItemsSortBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The casts must follow the table above: slot 2 is the header, 1 the loading include, 5
        // the list, 4 the save button and 3 the toolbar. A mismatched slot throws
        // ClassCastException here.
        super(component, view, 0, // 参数1-3，必要默认
                (LinearLayout) bindings[2], bindings[1] != null ? LayoutLoadingBinding.bind((View)bindings[1]) : null,
                (RecyclerView) bindings[5], (AppCompatImageButton) bindings[4], (Toolbar) bindings[3]); // 排除根View：该布局下所有带id的控件

        mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);

        setRootTag(view);
        // Replaces the initial all-ones mask with the single invalidate bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full invalidation. hasPendingBindings stays true until
            // executeBindings resets the mask to 0.
            mDirtyFlags = 2L;
        }
        requestRebind(); // 安排重新绑定，随后调用executeBindings()
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException.
        switch (variableId) {
            case 1 -> {
                setViewModel((ItemsSortViewModel) variable);
            }
            default -> {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemsSortViewModel viewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = viewModel;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock lets hasPendingBindings report false once a pass has run.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, since the local field count
        // passed to super is 0.
        return false;
    }



}
