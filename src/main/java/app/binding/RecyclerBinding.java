/*
 * Binds a single RecyclerView to a view-model's observed list: each pass copies the current list
 * into the view's RecyclerContentAdapter and notifies it. Bit 0x1 is set when the observed list
 * changes, and 0x4 by invalidateAll and setVariable; executeBindings acts on any bit in 0x7. The
 * binding extends ViewDataBinding directly and declares its own view and view-model fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecyclerContentAdapter;
import app.viewmodel.ContentViewModel;

import java.util.ArrayList;
import java.util.List;

public final class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public long dirtyFlags;

    public ContentViewModel viewModel;

    public RecyclerBinding(View _root) {
        // Two slots and no id table: the root at 0 and the recycler at 1, filled from its binding
        // tag.
        this(_root, mapBindings(null, _root, 2, null, null));
    }

    private RecyclerBinding(View _root, Object[] bindings) {
        // One local field slot, used for the list observer registered as id 0.
        super(null, _root, 1);
        recyclerView = (RecyclerView) bindings[1];
        // The -1 is overwritten a few steps later by the rebind bit 0x4.
        dirtyFlags = -1;
        ConstraintLayout layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        recyclerView.setTag(null);
        setRootTag(_root);

        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVMContentLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    // A field id of 0 stands for a change of the whole observed value.
    private boolean onChangeVMContentLiveData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A null list leaves the adapter untouched, and so does a missing adapter or one of another
     * type; otherwise the adapter's own dataList is emptied and refilled in place, so the adapter
     * keeps the same list object, and an empty source list leaves it empty.
     */
    private static void digRecyclerDownContent(final RecyclerView recyclerView, final List recyclerContentAdapterList) {
        if (recyclerContentAdapterList != null) {
            RecyclerContentAdapter adapter = null;
            RecyclerView.Adapter rvAdapter = recyclerView.getAdapter();
            if (rvAdapter instanceof RecyclerContentAdapter) {
                adapter = (RecyclerContentAdapter) rvAdapter;
            }
            if (adapter != null) {
                ArrayList dataList = adapter.dataList;
                dataList.clear();
                dataList.addAll(recyclerContentAdapterList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes and zeroes the flags under the lock, so a list change during the pass
            // schedules another pass.
            this.dirtyFlags = 0;
        }
        ContentViewModel viewModel = this.viewModel;

        List tagList = null;

        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData value = viewModel != null ? viewModel.content : null;
            // Registers on every matching pass, so after setVariable the observer follows the new
            // view-model's list.
            updateLiveDataRegistration(0, value);

            if (value != null) {
                tagList = (List) value.getValue();
            }
        }
        // tagList stays null when there is no view-model or no live value, and the helper then
        // leaves the adapter as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            digRecyclerDownContent(recyclerView, tagList);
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so the scheduled pass reloads the list.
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
        this.viewModel = (app.viewmodel.ContentViewModel) variable;
        invalidateAll();
        return true;
    }
}
