/*
 * Copies the list held by a SimpleStateViewModel's valueLiveData into the ImageListAdapter2
 * already attached to a RecyclerView. setVariable accepts only the viewModel id and requests a
 * full rebind. Later list updates come through onFieldChange, which sets flag 1. executeBindings
 * drains the flags, keeps slot 0 observing the current LiveData and, when a list is present,
 * replaces the adapter's images in place; the RecyclerView itself comes from the ListBaseBinding
 * superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

import app.adapters.ImageListAdapter2;
import app.viewmodel.SimpleStateViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a RecyclerView to a list of images from SimpleStateViewModel. The list is copied into the
 * existing ImageListAdapter2, not into a new adapter.
 */
public final class ItemOtherImagesBinding extends ListBaseBinding {

    /**
     * Maps the other_image_text id to binding slot 2, so mapBindings finds that view by its id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-change mask guarded by synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.other_image_text, 2);
    }

    public ItemOtherImagesBinding(View view) {
        // The array length of 3 covers indices 0 to 2 read below.
        this(view, mapBindings(null, view, 3, null, VIEWS_WITH_IDS));
    }

    private ItemOtherImagesBinding(View view, Object[] bindings) {
        // Slot 1 is the RecyclerView, which is handed to the superclass and read back as
        // recyclerView.
        super((RecyclerView) bindings[1], view);
        this.mDirtyFlags = -1L;
        AppCompatTextView otherImageText = (AppCompatTextView) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.recyclerView.setTag(null);

        setRootTag(view);
        // Bit 2 forces the first pass. The mask 7 in executeBindings() also accepts bit 0 (the value field) and
        // bit 1.
        synchronized(this) { this.mDirtyFlags = 4L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        List list;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once after the flags are drained, so the whole pass works with one view model
        // reference.
        SimpleStateViewModel simpleStateViewModel = this.viewModel;

        // Observing happens whenever the value may have changed. When the view model is null, the
        // list stays null.
        if ((dirtyFlags & 7L) != 0) {
            androidx.lifecycle.MutableLiveData valueData = simpleStateViewModel != null ? simpleStateViewModel.valueLiveData : null;
            updateLiveDataRegistration(0, valueData);
            list = valueData != null ? (List) valueData.getValue() : null;
        } else {
            list = null;
        }

        if ((dirtyFlags & 7L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // Kotlin null check on the receiver; a null RecyclerView throws here before the
            // adapter is touched.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "<this>");
            // A null list leaves the adapter's current images untouched. An adapter that is not an
            // ImageListAdapter2 is also left alone.
            if (list != null) {
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = recyclerView.getAdapter();
                ImageListAdapter2 imageListAdapter2 = adapter instanceof ImageListAdapter2 ? (ImageListAdapter2) adapter : null;
                if (imageListAdapter2 != null) {
                    // The adapter's own list object is changed in place, so the adapter keeps the
                    // same list reference.
                    ArrayList images = imageListAdapter2.images;
                    // Clear and addAll, followed by a full notifyDataSetChanged, redraw every row
                    // on each update.
                    images.clear();
                    images.addAll(list);
                    imageListAdapter2.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                // Only fieldId 0 counts; any other id reports no change.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 4 and discards pending bits, because the next pass re-reads everything
            // anyway.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (app.viewmodel.SimpleStateViewModel) variable;
        // invalidateAll sets bit 4 and requests the rebind that applies the new model.
        invalidateAll();
        return true;
    }
}
