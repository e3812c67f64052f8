/*
 * Wires the choose-box dialog layout to its base-class view fields and keeps a single binding: the
 * back button's visibility follows ChooseBoxViewModel.backVisible. setVariable stores the model
 * and marks the binding dirty, and executeBindings then reads the flag once and applies it. No
 * observable is registered, so a later change to backVisible appears only after setVariable or
 * invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import app.boxes.byfrom.ChooseBoxViewModel;

/**
 * Binds ChooseBoxViewModel's back-button visibility onto a toolbar-and-list layout.
 */
public final class DialogChooseBoxBinding
        extends ToolbarListBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = (sViewsWithIds = new SparseIntArray());
        sparseIntArray.put(R.id.app_bar, 2);
        sparseIntArray.put(R.id.tool_bar, 3);
        sparseIntArray.put(R.id.close_button, 4);
        sparseIntArray.put(R.id.search_bar, 5);
        // The id-mapped views take slots 2 to 6 after the root (0) and the back button (1). The
        // total of 7 is passed to mapBindings().
        sparseIntArray.put(R.id.recycler_view, 6);
    }

    public long mDirtyFlags = -1;

    public DialogChooseBoxBinding(@NonNull View view) {
        // The slot array feeds the private constructor, whose casts depend on these slot numbers
        // matching the layout.
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private DialogChooseBoxBinding(@NonNull View root, @NonNull Object[] objArr) {
        // In the base constructor's parameter order, slot 1 is the back button, 4 the close
        // button, 6 the list, 5 the search field and 3 the toolbar.
        super(root, (AppCompatImageButton) objArr[1], (AppCompatImageButton) objArr[4], (RecyclerView) objArr[6], (AppCompatEditText) objArr[5], (Toolbar) objArr[3]);
        AppBarLayout appBarLayout = (AppBarLayout) objArr[2];
        this.backButton.setTag(null);
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 (2) is the initial full bind, and bit 0 is the view model. backVisible is a
            // plain field, so nothing is observed.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean backVisible = false;
        int backVisibility = 0;
        ChooseBoxViewModel viewModel = this.viewModel;
        // Mask 3 matches both the view-model bit and the initial bit, so either one causes
        // backVisible to be read again.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                backVisible = viewModel.backVisible;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (backVisible) {
                    // Branch bits 4 and 8 are set on the local copy only and are never read.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if (!backVisible) {
                // 8 is View.GONE. The back button stays VISIBLE only when the view model is
                // present and backVisible is true.
                backVisibility = 8;
            }
        }
        // When no dirty bit is set, the button keeps the visibility from the last pass, so a
        // second executeBindings with nothing pending leaves it alone.
        if ((dirtyFlags & 3L) != 0L) {
            this.backButton.setVisibility(backVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object observable, int i2) {
        // No observable is registered, so every field notification is reported as causing no
        // change.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false and leaves the current view model in place.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.boxes.byfrom.ChooseBoxViewModel) variable;
        invalidateAll();
        return true;
    }
}
