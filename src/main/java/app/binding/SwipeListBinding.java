/*
 * Binds a swipe-refresh list page's RecyclerView to a view-model's observed user list: each pass
 * hands the current list to the view's UserListAdapter and notifies it. The constructor takes
 * views that were already found and forwards them to SwipeToolbarBinding. The flags start at zero,
 * so nothing is pending until invalidateAll, setVariable or a list change sets a bit. Bit 0x1
 * marks a list change, 0x4 a full rebind, and executeBindings acts on any bit in 0x7.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.R;

import app.adapters.UserListAdapter;
import com.belralio.box.databinding.LayoutLoadingBinding;
import app.search.ProfileViewModel;

import java.util.List;

public final class SwipeListBinding extends SwipeToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at the default 0, so hasPendingBindings is false until a bit is set.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.more_button, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
    }

    public SwipeListBinding(
        LayoutLoadingBinding layoutLoading,
        @NonNull View root,
        @NonNull AppCompatImageButton more_button,
        @NonNull Toolbar tool_bar,
        @NonNull RecyclerView result, SwipeRefreshLayout swipe_refresh) {
        // The views are passed on exactly as given, with no lookup by id or tag here.
        super(layoutLoading, root,  more_button, tool_bar, result, swipe_refresh);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ProfileViewModel firstListVM;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes and zeroes the flags under the lock, so a change during the pass schedules
            // another pass.
            this.dirtyFlags = 0;
        }
        firstListVM = this.viewModel;

        List userList = null;

        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData value = firstListVM != null ? firstListVM.userLiveData : null;
            // Registered as local id 0, which onFieldChange routes to onChangeVMUserLiveData.
            updateLiveDataRegistration(0, value);

            if (value != null) {
                userList = (List) value.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // A null list, a missing adapter or an adapter of another type leaves the view
            // unchanged.
            if (userList != null) {
                UserListAdapter adapter = null;
                RecyclerView.Adapter rvAdapter = recyclerView.getAdapter();
                if (rvAdapter instanceof UserListAdapter) {
                    adapter = (UserListAdapter) rvAdapter;
                }
                if (adapter != null) {
                    // Assigns the list object itself and does not copy it, then redraws every row.
                    adapter.items = userList;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
                return onChangeVMUserLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    // A field id of 0 stands for a change of the whole observed value.
    private boolean onChangeVMUserLiveData(LiveData viewModelUserLiveData, int fieldId) {
        // Only whole-value changes (field id 0) set bit 0x1 and are reported as handled.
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
            // 0x4 lies inside the 0x7 mask, so the scheduled pass re-reads and re-registers the
            // list.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; storing it forces a full rebind.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.search.ProfileViewModel) variable;
        invalidateAll();
        return true;
    }
}
