/*
 * Concrete liked-items binding that maps eight view slots once and binds one string, the view
 * model's empty-state text, into an id-less text view. The constructor assigns the slots, marks
 * the binding dirty and requests a first pass. setViewModel adds dirty bit 1 and requests another
 * pass. executeBindings snapshots and clears the mask under the lock, then writes the text
 * whenever either the view model bit or the invalidate bit was set.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.liked.LikedsViewModel;

public class FragmentLikedsBindingImpl extends FragmentLikedsBinding {

    @Nullable
    // 没有引用其他布局，为null
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    // 映射所有含有ID属性的View
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null; // xml没有引用其他布局，不需要处理

        // Slot 0 is the root and slot 1 the id-less text view, so the id-bearing views take slots
        // 2 through 7, and the array size passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.null_data_layout, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    // xml根view
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Slot 1; it receives the view model's empty-state text in executeBindings.
     */
    @NonNull
    private final AppCompatTextView mboundView1;

    // 数据绑定的脏标记位
    private long mDirtyFlags = -1L; // -1转换成 2^64-1，后面二进制全为1。第一个1表示负数

    public FragmentLikedsBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds)); // 返回数组
    }

    private FragmentLikedsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The slots are cast in the order of the constructor parameters: 3 is the app bar, 2 the
        // loading include (bound only if present), 5 the empty-state container, 7 the list, 6 the
        // swipe wrapper and 4 the toolbar.
        super(component, view, 0, // 参数1-3，必要默认
                (AppBarLayout) bindings[3], bindings[2] != null ? LayoutLoadingBinding.bind((View)bindings[2]) : null,
                (ConstraintLayout) bindings[5], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6], (Toolbar) bindings[4]); // 排除根View：该布局下所有带id的控件

        mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);

        mboundView1 = (AppCompatTextView)bindings[1];
        // Clears the tag that placed this view in slot 1 during mapping.
        this.mboundView1.setTag((Object)null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit; hasPendingBindings stays true until a pass resets
            // the mask to 0.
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
        // Only variable id 1 is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException.
        switch (variableId) {
            case 1 -> {
                setViewModel((LikedsViewModel) variable);
            }
            default -> {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LikedsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORing keeps an invalidate bit that is already pending. After construction the mask
            // is 2, and it becomes 3 here.
            this.mDirtyFlags |= 1L;
        }

        // Listeners for property id 1 are told of the change before the rebind is scheduled.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared atomically, so a change made during the pass sets a
            // new bit and schedules another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LikedsViewModel viewModel = this.mViewModel;

        String viewModelNullTips = null;

        // Mask 3 tests both bits. A value of 1, 2 or 3 all lead to reading the text, while 0 skips
        // the pass.
        long tempDirtyFlag = dirtyFlags & 3L;
        if (tempDirtyFlag != 0 && viewModel != null) {
            // If the model is null, the text stays null, and the next step then clears the text
            // view.
            viewModelNullTips = viewModel.getNullTips();
        }

        // 渲染需要绑定的参数
        if ((dirtyFlags & 3L) != 0) {

            // This runs whenever a bit was set, even with a null model, so the view always
            // reflects the current model state.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNullTips);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, as the local field count
        // passed to super is 0.
        return false;
    }



}
