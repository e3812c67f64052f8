/*
 * Connects the box-category-config views to a BoxCategoryConfigViewModel so that the toolbar title
 * follows the model's navTitle. setViewModel stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears both bits under
 * the lock and, if either was set, reads navTitle and writes it to the toolbar. The title is read
 * once per pass and not observed, so a later change to navTitle shows only after one of the
 * setters runs again.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralio.box.ui.fragments.boxcategory.BoxCategoryConfigViewModel;

public class FragmentBoxCategoryConfigBindingImpl extends FragmentBoxCategoryConfigBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar at slot 1 is not listed here; mapBindings locates it by its view tag
        // instead, which is why its tag is cleared in the constructor.
        sViewsWithIds.put(com.belralio.box.R.id.layout_loading, 2);
        sViewsWithIds.put(com.belralio.box.R.id.header_layout, 3);
        sViewsWithIds.put(com.belralio.box.R.id.save_button, 4);
        sViewsWithIds.put(com.belralio.box.R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBoxCategoryConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, toolbar at 1, and the four ids above at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBoxCategoryConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , bindings[2] != null ? LayoutLoadingBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the toolbar's tag once mapBindings has read it, as done for the root.
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the next pass to rebind; with the mask 0x3 in executeBindings, the
                // title is set even if no model was ever given.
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
        if (1 == variableId) {
            // Id 1 matches the id passed to notifyPropertyChanged in setViewModel; a value of
            // another type throws on the cast.
            setViewModel((BoxCategoryConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BoxCategoryConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0 under the lock so a concurrent executeBindings either sees it or runs
            // after it; notifyPropertyChanged then tells listeners about property 1, and
            // requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNavTitle = null;
        com.belralio.box.ui.fragments.boxcategory.BoxCategoryConfigViewModel viewModel = mViewModel;

        // Example: a fresh binding given a model has flags 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
        // nonzero, so navTitle is read; after the pass the flags are 0 and a second pass skips
        // both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, viewModelNavTitle stays null and the toolbar title is set to
                // null.
                if (viewModel != null) {
                    // read viewModel.navTitle
                    viewModelNavTitle = viewModel.getNavTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask is checked again so the view write is skipped when nothing changed.
            this.toolBar.setTitle(viewModelNavTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
