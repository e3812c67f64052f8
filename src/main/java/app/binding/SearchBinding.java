/*
 * Sets a tag-selection toolbar's title from the item type of a TagSelectViewModel given through
 * setVariable(), and hands the clear and close buttons, the search bar and the list to its
 * superclass. No source is observed. Only the constructor and setVariable(), through
 * invalidateAll(), set bit 2 and lead executeBindings() to rebuild the title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

import app.model.ItemParamType;
import com.belralio.box.datasources.local.BoxSettings;
import com.belralio.box.extensions.Context_ExtensionKt;
import app.viewmodel.TagSelectViewModel;

public final class SearchBinding extends SearchBarBinding {

    /**
     * Five views are found by resource id, at indices 2 to 6; index 0 is the root and index 1 the
     * toolbar.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is the view model, and 2 is the initial bind. onFieldChange() never sets any bits.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public SearchBinding(View view) {
        // 7 is the length of the view array that the private constructor reads.
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private SearchBinding(View view, Object[] objArr) {
        super(view, (AppCompatImageButton) objArr[4], (AppCompatImageButton) objArr[3], (RecyclerView) objArr[6], (AppCompatEditText) objArr[5], (Toolbar) objArr[1]);
        AppBarLayout appBarLayout = (AppBarLayout) objArr[2];
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TagSelectViewModel tagSelectViewModel = this.viewModel;
        long dirty = j & 3;
        // The title is the choose_with string filled with what BoxSettings.getItemParamRename()
        // returns for the model's itemType. With no view model, the title is set to null. With no
        // dirty bit, the title is not computed.
        String string = dirty != 0 && tagSelectViewModel != null ? Context_ExtensionKt.getString(R.string.choose_with, BoxSettings.INSTANCE.getItemParamRename((ItemParamType) tagSelectViewModel.itemType, true)) : null;
        if (dirty != 0) {
            this.toolbar.setTitle(string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. The value is cast to TagSelectViewModel, and
        // invalidateAll() sets bit 2 so the title is rebuilt.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.TagSelectViewModel) variable;
        invalidateAll();
        return true;
    }
}
