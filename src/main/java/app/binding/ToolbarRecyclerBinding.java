/*
 * Binds a layout with a close button and a RecyclerView, and has no data variables or observed
 * fields. Its only dirty bit is 0x2, set by the constructor and invalidateAll, and executeBindings
 * just clears it. As a result, hasPendingBindings reports true only between an invalidation and
 * the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;


import com.belralio.box.R;

public final class ToolbarRecyclerBinding extends RecyclerButtonBinding {

    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    public ToolbarRecyclerBinding(final View view) {
        // Five slots: 0 is the root and 1 to 4 come from viewIds. Slots 3 and 4 go to the
        // superclass.
        this(view, mapBindings(null, view, 5, null, ToolbarRecyclerBinding.viewIds));
    }

    private ToolbarRecyclerBinding(final View view, final Object[] bindings) {
        super(view, (AppCompatImageButton)bindings[3], (RecyclerView)bindings[4]);
        this.mDirtyFlags = -1L;
        
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)bindings[0];
        linearLayoutCompat.setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the pending bit.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No LiveData or observable is registered, so no field change is ever reported.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
    
    static {
        viewIds = new SparseIntArray();
        // app_bar and tool_bar take slots 1 and 2, which the constructor does not keep.
        ToolbarRecyclerBinding.viewIds.put(R.id.app_bar, 1);
        ToolbarRecyclerBinding.viewIds.put(R.id.tool_bar, 2);
        ToolbarRecyclerBinding.viewIds.put(R.id.close_button, 3);
        ToolbarRecyclerBinding.viewIds.put(R.id.recycler_view, 4);
    }
}
