/*
 * Binds an invite card whose title and description views are mapped but never written; nothing is
 * observed, so the dirty flags only keep the first pass pending until executeBindings clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.belralio.box.R;

/**
 * Binds a card with title and description; nothing is observed and executeBindings only clears flags.
 */
public final class ItemFeedInviteBinding extends IndexedBindingBase {

    /**
     * Maps the title to slot 1 and the description to slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
    }

    public ItemFeedInviteBinding(View root) {
        // Size 3 is the largest slot (2) plus one.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemFeedInviteBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Both text views are cast but kept in no field, so no later pass changes them.
        final AppCompatTextView mboundView2 = (AppCompatTextView) bindings[2];
        final AppCompatTextView mboundView1 = (AppCompatTextView) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // A nonzero flag makes hasPendingBindings report pending work, so the first pass runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No source is registered in this class, so no change is ever reported.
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
        // Every variable id is rejected.
        return false;
    }
}
