/*
 * Passes already-found views up to EmptyStateListBinding: a loading overlay, an empty-data layout,
 * a refreshable list, a search button and a toolbar. It binds no data. Unlike the scanning
 * bindings, the constructor takes each view as an argument, so the caller must locate them and
 * wrap the loading layout in its own binding.
 */
package app.binding;

import com.belralio.box.databinding.LayoutLoadingBinding;

public final class SearchListBinding extends EmptyStateListBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.layout_loading, 1);
        sViewsWithIds.put(com.belralio.box.R.id.app_bar, 2);
        sViewsWithIds.put(com.belralio.box.R.id.tool_bar, 3);
        sViewsWithIds.put(com.belralio.box.R.id.search_button, 4);
        sViewsWithIds.put(com.belralio.box.R.id.swipe_refresh, 5);
        sViewsWithIds.put(com.belralio.box.R.id.recycler_view, 6);
        sViewsWithIds.put(com.belralio.box.R.id.null_data_layout, 7);
    }

    /**
     * Each argument goes to the superclass position of the same order; the loading layout is an
     * LayoutLoadingBinding, not a raw view.
     */
    public SearchListBinding(android.view.View root, LayoutLoadingBinding loadingLayout
            , androidx.constraintlayout.widget.ConstraintLayout nullDataLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.appcompat.widget.AppCompatTextView searchButton
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
            , androidx.appcompat.widget.Toolbar toolBar) {
        super(root, loadingLayout, nullDataLayout, recyclerView, searchButton, swipeRefresh, toolBar);
    }

    // dirty flag
    public long mDirtyFlags;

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
     * Requests a rebind without setting a bit; mDirtyFlags starts at zero and nothing here sets
     * it, so hasPendingBindings stays false and executeBindings has nothing to clear.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Every variable id is rejected, so no model can be attached.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
