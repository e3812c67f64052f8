/*
 * Binds a page whose list content comes from a view model's items LiveData and is pushed into the
 * RecyclerView's BoxAdapter. The constructor maps seven views into slots, hands them to
 * RefreshListBinding, sets the initial-pass bit and requests a rebind. executeBindings takes and
 * clears the dirty bits under the lock, re-registers the items LiveData at local field 0 and, when
 * its value is non-null, passes it to the adapter. Later LiveData changes come back through
 * onFieldChange and set bit 0x1, while setVariable and invalidateAll reset the flags to 0x4; every
 * bit falls inside the mask 0x7 that triggers a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.R;

import app.adapters.BoxAdapter;
import app.boxes.byfrom.BoxViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;

import java.util.List;

/**
 * Binds a swipe-refresh list page; the items value of the view model is pushed into a BoxAdapter.
 */
public final class FragmentBoxesByFromBinding extends RefreshListBinding {

    /**
     * Slot numbers for id-bearing views, read by mapBindings; each value must stay below the array
     * size of 7 passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor overwrites it with 0x4 before the first rebind
     * runs.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the loading include; slots 3 to 6 are looked up by id, and slots 0 and 1 come
        // from tags.
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.null_data_layout, 6);
    }

    public FragmentBoxesByFromBinding(@NonNull View root) {
        // mapBindings fills a 7-slot array, indexes 0 to 6, from the view tree; the private
        // constructor then casts each slot to a fixed view type, so a view of another type at a
        // slot throws ClassCastException there.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private FragmentBoxesByFromBinding(View root, Object[] bindings) {
        // The loading layout is an include and is bound only when present
        super(root, bindings[2] != null ? LayoutLoadingBinding.bind((View) bindings[2]) : null, (ConstraintLayout) bindings[6],
                (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[5], (Toolbar) bindings[4]);
        ConstraintLayout rvWrapLayout = (ConstraintLayout) bindings[0];
        rvWrapLayout.setTag(null);
        recyclerView.setTag(null);
        // Attaches this binding to the root view so the binding can be retrieved from that view.
        setRootTag(root);

        synchronized (this) {
            // 0x4 forces the first pass; 0x1 marks an items change and 0x2 the view model itself.
            dirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than binding immediately, so the first pass runs later
        // with only the 0x4 bit set.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        BoxViewModel fromSubscribeVM;
        synchronized (this) {
            // Copies and then zeroes the flags under the lock; a bit set while the pass runs is
            // kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        fromSubscribeVM = this.viewModel;

        List boxList = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model the registration at field 0 is given null, so no items LiveData
            // is observed until a view model is set and another pass runs.
            MutableLiveData value = fromSubscribeVM != null ? fromSubscribeVM.items : null;
            // Observes the items value as field 0, so later changes set bit 0x1 through onFieldChange.
            updateLiveDataRegistration(0, value);

            if (value != null) {
                // getValue can itself be null before any value is set; boxList then stays null and
                // the adapter is not touched.
                boxList = (List) value.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // A null list keeps the current items; an empty list is passed on to the adapter.
            if (boxList != null) {
                BoxAdapter adapter = null;
                // Only a BoxAdapter already set on the RecyclerView receives the list. With no
                // adapter or another adapter type, the list is dropped, so an adapter attached
                // after a pass only gets items on a later pass.
                RecyclerView.Adapter rvAdapter = recyclerView.getAdapter();
                if (rvAdapter instanceof BoxAdapter) {
                    adapter = (BoxAdapter) rvAdapter;
                }
                if (adapter != null) {
                    adapter.setItems(boxList);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the 0x4 set by the constructor or
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVMItemsLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    // A field id of 0 stands for a change of the whole observed value.
    private boolean onChangeVMItemsLiveData(LiveData viewModelItemsLiveData, int fieldId) {
        // Other field ids return false and leave the dirty bits unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 or 0x2 is replaced; 0x4 alone still passes
            // the 0x7 mask, and the pass rereads everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused. The view model is stored without a null check, so null
        // is accepted and the next pass observes no items.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.boxes.byfrom.BoxViewModel) variable;
        invalidateAll();
        return true;
    }
}
