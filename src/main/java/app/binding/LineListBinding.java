/*
 * Binds a list screen header: the title LiveData of an ItemListViewModel is observed in slot 0 and
 * copied into titleText, while the RecyclerView is handed to the base class and not bound here.
 * onFieldChange() marks bit 0x1 when the title changes, and setVariable() and invalidateAll() set
 * 0x4. executeBindings() takes and clears the flags under the lock. Mask 7 covers bits 0x1, 0x2
 * and 0x4, so any set bit re-reads the title and rewrites it.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

import app.viewmodel.ItemListViewModel;

public final class LineListBinding extends TextListBindingBase {

    /**
     * Maps the two views found by id to indexes 2 and 3 of the 4-slot array.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.line_layout, 2);
        viewIndexes.put(R.id.recycler_view, 3);
    }

    public long dirtyFlags = -1L;

    public LineListBinding(View view) {
        this(view, mapBindings(null, view, 4, null, viewIndexes));
    }

    private LineListBinding(View view, Object[] bindings) {
        // Slot 1 becomes titleText and slot 3 the RecyclerView; the casts must match the layout or
        // construction throws ClassCastException.
        super(view, (TextView) bindings[1], (RecyclerView) bindings[3]);
        this.titleText.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        final View root = view;
        // Stores this binding on the root view so it can be looked up from there.
        setRootTag(root);
        synchronized (this) {
            // 0x4 makes the first executeBindings() run through the 7 masks.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal = false;
        final int changedId = fieldId;
        switch (localFieldId) {
            // Slot 0 is the title registered in executeBindings(); only fieldId 0 marks it dirty.
            case 0:
                androidx.lifecycle.LiveData variable = (androidx.lifecycle.LiveData) object;
                if (changedId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x1L;
                    }
                    retVal = true;
                    return retVal;
                }
                break;
            default:
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long eitherDirty = 0L;
        synchronized (this) {
            eitherDirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        androidx.lifecycle.MutableLiveData viewModelTitle = null;
        String viewModelTitleD = null;
        // With no view model, null is registered for slot 0, which releases any title observed
        // before, and titleText gets null.
        ItemListViewModel viewModel = this.viewModel;
        if ((7L & eitherDirty) != 0) {
            if (viewModel != null) {
                // Reading the LiveData field again on every pass makes the binding follow a new
                // view model after setVariable().
                viewModelTitle = viewModel.title;
            }
            updateLiveDataRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                viewModelTitleD = (String) viewModelTitle.getValue();
            }
        }

        if ((7L & eitherDirty) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleD);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled; other ids return false with no change.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // A value that is not an ItemListViewModel throws ClassCastException here; after the
        // assignment a full rebind is requested.
        this.viewModel = (app.viewmodel.ItemListViewModel) variable;
        invalidateAll();
        return true;
    }
}
