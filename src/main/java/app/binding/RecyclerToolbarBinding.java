/*
 * Binds an OpenSourceViewModel's libraries list into the adapter of a RecyclerView under a
 * toolbar. The constructor maps the views, passes the list and toolbar to RecyclerBaseBinding and
 * queues a full rebind. executeBindings registers the libraries LiveData under local id 0.
 * onFieldChange turns each change of it into bit 1, and the next pass copies the new list into the
 * adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ListAdapter;
import app.vip.thanks.OpenSourceViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.ViewDataBinding;

public final class RecyclerToolbarBinding extends RecyclerBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 0 and 1, the root layout and the recycler view, have no entry here.
        sparseIntArray.put(R.id.app_bar, 2);
        sparseIntArray.put(R.id.tool_bar, 3);
    }

    public RecyclerToolbarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, viewIdMap));
    }

    // Binds the views that mapBindings found once for this layout.
    private RecyclerToolbarBinding(View view, Object[] array) {
        super(view, (RecyclerView) array[1], (Toolbar) array[3]);
        this.dirtyFlags = -1;
        AppBarLayout appBarLayout = (AppBarLayout) array[2];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) array[0];
        linearLayoutCompat.setTag(null);
        ((RecyclerBaseBinding) this).recyclerView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 4 falls in the mask 7 used by executeBindings, so the first pass loads the list.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        List list;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OpenSourceViewModel openSourceViewModel = ((RecyclerBaseBinding) this).viewModel2;
        long j2 = j & 7;
        if (j2 != 0) {
            MutableLiveData librariesData = openSourceViewModel != null ? openSourceViewModel.libraries : null;
            updateRegistration(0, librariesData);
            if (librariesData != null) {
                list = (List) librariesData.getValue();
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        if (j2 != 0) {
            RecyclerView recyclerView = ((RecyclerBaseBinding) this).recyclerView;
            // A null list, a missing adapter, or an adapter that is not a ListAdapter leaves the
            // shown items as they are.
            if (list != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                ListAdapter listAdapter = adapter instanceof ListAdapter ? (ListAdapter) adapter : null;
                if (listAdapter != null) {
                    // The adapter's own list is changed in place: it is cleared, refilled in the
                    // order of the LiveData value, and then the whole list is redrawn. For
                    // example, a value of five entries leaves the adapter with exactly those five,
                    // whatever it held before.
                    ArrayList items = listAdapter.items;
                    items.clear();
                    items.addAll(list);
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0 with field id 0 marks bit 1; anything else returns false.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
