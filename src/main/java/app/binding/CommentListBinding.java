/*
 * Wires the views of a comment list screen, with its toolbar, refreshable list, bottom comment bar
 * and input panel, into ListPageBinding without binding any data. The public constructor scans
 * root into a 17-slot array using the id-to-slot table. The private one casts the slots and passes
 * them up in the superclass's parameter order, which is not slot order. No variables are held:
 * setVariable rejects every id, onFieldChange ignores every change, and executeBindings only
 * clears the dirty flags.
 */
package app.binding;

import com.belralio.box.databinding.LayoutLoadingBinding;

public final class CommentListBinding extends ListPageBinding  {

    /**
     * Slots 1 to 16 come from this table and slot 0 holds the ConstraintLayout whose tag the
     * constructor clears, which makes 17 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.layout_loading, 1);
        sViewsWithIds.put(com.belralio.box.R.id.header_layout, 2);
        sViewsWithIds.put(com.belralio.box.R.id.tool_bar, 3);
        sViewsWithIds.put(com.belralio.box.R.id.swipe_refresh, 4);
        sViewsWithIds.put(com.belralio.box.R.id.recycler_view, 5);
        sViewsWithIds.put(com.belralio.box.R.id.bottom_bar, 6);
        sViewsWithIds.put(com.belralio.box.R.id.comment_edit_holder_layout, 7);
        sViewsWithIds.put(com.belralio.box.R.id.comment_edit_holder, 8);
        sViewsWithIds.put(com.belralio.box.R.id.comment_button, 9);
        sViewsWithIds.put(com.belralio.box.R.id.input_layout, 10);
        sViewsWithIds.put(com.belralio.box.R.id.tap_dismiss_view, 11);
        sViewsWithIds.put(com.belralio.box.R.id.input_view, 12);
        sViewsWithIds.put(com.belralio.box.R.id.send_button, 13);
        sViewsWithIds.put(com.belralio.box.R.id.send, 14);
        sViewsWithIds.put(com.belralio.box.R.id.input_bg, 15);
        sViewsWithIds.put(com.belralio.box.R.id.comment_edit, 16);
    }

    public CommentListBinding(android.view.View root) {
        this(root, mapBindings(null, root, 17, null, sViewsWithIds));
    }
    private CommentListBinding(android.view.View root, java.lang.Object[] bindings) {
        // Example: recycler_view is registered at slot 5, so bindings[5] is cast to RecyclerView
        // and passed ninth. The loading slot is wrapped with LayoutLoadingBinding.bind when
        // present and passed as null when the scan left it empty.
        super(root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , bindings[1] != null ? LayoutLoadingBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 0x2 keeps hasPendingBindings true until the first executeBindings clears it.
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Nothing is bound here; the call only clears pending bits.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0x2 and requests a rebind, and that pass only clears them again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
