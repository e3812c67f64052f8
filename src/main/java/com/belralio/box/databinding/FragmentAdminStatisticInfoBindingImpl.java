/*
 * Concrete binding for the statistics layout. It locates the root and three id-tagged views in one
 * mapBindings pass, hands them to the parent constructor, and tracks pending work in a dirty-flag
 * word. Rebinding only clears that word, so no view is written from the view model, and
 * setViewModel just stores the reference.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class FragmentAdminStatisticInfoBindingImpl extends FragmentAdminStatisticInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // the three views take slots 1 to 3 and the array needs 4 entries, matching the 4 passed
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll replaces it with one bit and executeBindings resets
     * it to zero.
     */
    private long mDirtyFlags = -1L;

    public FragmentAdminStatisticInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAdminStatisticInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is watched, which is why
        // onFieldChange returns false. Slot 1 is wrapped as the included loading layout's own
        // binding, or passed as null when that slot is empty.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.belralio.box.databinding.LayoutLoadingBinding.bind((View) bindings[1]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here; setRootTag then
        // records this binding on the root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is only read and written under this object's lock, so hasPendingBindings
        // sees a whole value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, telling the caller this
        // binding has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.admin.AdminStatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belralio.box.ui.fragments.admin.AdminStatisticViewModel ViewModel) {
        // Stores the reference only; no notifyPropertyChanged or requestRebind follows, so
        // changing the model does not by itself schedule a rebind.
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: hasPendingBindings reports false afterwards
            // until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
}
