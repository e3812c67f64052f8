/*
 * Connects the category picker layout to its base-class views and keeps a single binding: the none
 * button is shown according to BoxCategorySelectViewModel.allowNone. setVariable stores the model
 * and flags a rebind, and executeBindings reads allowNone once. A later change to that field
 * therefore needs another setVariable or invalidateAll before it appears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.boxcategory.BoxCategorySelectViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

/**
 * Category picker list; the none button is shown only when the view-model allows no category.
 */
public final class DialogChooseBoxCategoryBinding extends app.binding.AbstractListBinding {

    public long dirtyFlags;

    public DialogChooseBoxCategoryBinding(View v) {
        // Collects 6 views; indices 0 and 1 are tagged, and 2 to 5 come from viewsWithIds.
        this(v, mapBindings(null, v, 6, null, viewsWithIds));
    }

    private DialogChooseBoxCategoryBinding(View v, Object[] views) {
        // Slot 1 is the tagged none button. The close button (slot 4), the list (slot 5) and the
        // toolbar (slot 3) come from viewsWithIds.
        super(v, (AppCompatImageButton) views[1], (AppCompatImageButton) views[4], (RecyclerView) views[5], (Toolbar) views[3]);
        AppBarLayout appBar = (AppBarLayout) views[2];
        this.dirtyFlags = -1;
        this.noneButton.setTag(null);
        ((LinearLayoutCompat) views[0]).setTag(null);
        setRootTag(v);
        synchronized (this) {
            // Bit 2 forces the first bind; bit 1 is view-model replacement, so mask 3 covers both.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        BoxCategorySelectViewModel viewModel = this.viewModel;
        int noneVisibility = 0;
        boolean visible = false;
        // Mask 3 matches both a replaced view model and the initial pass, so either one causes
        // allowNone to be read again.
        if ((dirty & 3) != 0) {
            if (viewModel != null) {
                visible = viewModel.allowNone;
            }
            if ((dirty & 3) != 0) {
                // Bits 8 and 4 record which branch was taken; nothing else in this class reads
                // them after this point.
                dirty |= visible ? 8 : 4;
            }
            if (!visible) {
                // 8 is View.GONE and 0 is View.VISIBLE, so a null viewModel hides the button.
                noneVisibility = 8;
            }
        }
        // The button is touched only when a dirty bit is set; otherwise it keeps the visibility
        // from the previous pass.
        if ((dirty & 3) != 0) {
            noneButton.setVisibility(noneVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setVariable or invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int v) {
        return false;
    }

    public static final SparseIntArray viewsWithIds;

    static {
        // The table is filled in a static block, so it is complete before any constructor passes
        // it to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 2);
        viewsWithIds.put(R.id.tool_bar, 3);
        viewsWithIds.put(R.id.close_button, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException for a variable of another type. A null is accepted
        // and hides the none button on the next pass.
        this.viewModel = (app.boxcategory.BoxCategorySelectViewModel) variable;
        invalidateAll();
        return true;
    }
}
