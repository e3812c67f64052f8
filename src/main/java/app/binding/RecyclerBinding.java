package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecyclerContentAdapter;
import app.viewmodel.ContentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a root layout holding one recycler view to the content value of the view model.
 */
public final class RecyclerBinding extends r0.h_2 {

    public final RecyclerView recyclerView;
    public long dirtyFlags;

    public ContentViewModel viewModel;

    public RecyclerBinding(View _root) {
        this(_root, r0.h_2.I(_root, 2, null));
    }

    private RecyclerBinding(View _root, Object[] bindings) {
        super(1, _root, null);
        recyclerView = (RecyclerView) bindings[1];
        dirtyFlags = -1;
        ConstraintLayout layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        recyclerView.setTag(null);
        P(_root);

        synchronized (this) {
            // 0x4 is the full-rebind bit; it falls inside the 0x7 mask, so the first pass loads
            // the list.
            dirtyFlags = 0x4L;
        }
        L();
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeVMContentLiveData((c0_2) object, fieldId);
        }
        return false;
    }

    // A field id of 0 stands for a change of the whole observed value.
    private boolean onChangeVMContentLiveData(c0_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the new list into the adapter's own list and redraws it. A null list, or an adapter
     * of another type, leaves the shown data unchanged.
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
                // Clears before adding so that the adapter ends up holding exactly the new items
                // and never appends them to the old ones.
                dataList.clear();
                dataList.addAll(recyclerContentAdapterList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void F() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentViewModel viewModel = this.viewModel;

        List tagList = null;

        if ((dirtyFlags & 0x7L) != 0) {
            d0_2 value = viewModel != null ? viewModel.content : null;
            // Registers the content value as observed field 0 even when it is null, which keeps
            // the observer in step with the current view model.
            Q(0, value);

            if (value != null) {
                tagList = (List) value.d();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            digRecyclerDownContent(recyclerView, tagList);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
