/*
 * Concrete RecyclerPanelBinding that keeps the title of an ItemGroupRowViewModel on titleView. The
 * constructor only passes views to the parent, leaving dirtyFlags at 0 and requesting no rebind,
 * so nothing is bound until setVariable or invalidateAll sets bit 4. Each pass reads the title
 * LiveData, observes it under id 0, which is the one slot RecyclerPanelBinding reserves, and
 * writes its value.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.NonTouchableRecyclerView;
import app.viewmodel.ItemGroupRowViewModel;

/**
 * Binds the title LiveData of ItemGroupRowViewModel to titleView. It observes only localFieldId 0.
 */
public final class ImageListBinding extends RecyclerPanelBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * This field has no initializer, so it starts at 0 and hasPendingBindings is false until some
     * bit is set.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.image_layout, 2);
        viewIdMap.put(R.id.recycler_view, 3);
    }

    public ImageListBinding(View view, NonTouchableRecyclerView recyclerView, AppCompatTextView titleView) {
        super(view, recyclerView, titleView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemGroupRowViewModel viewModel = this.viewModel;
        String title = null;
        // 0x7 covers bits 1, 2 and 4, so either a title change (bit 1) or invalidateAll (bit 4)
        // lets this read run.
        if ((0x7L & dirtyFlags) != 0L) {
            androidx.lifecycle.MutableLiveData<String> titleLiveData = viewModel != null ? viewModel.title : null;
            // Registering under id 0 routes later title changes to case 0 of onFieldChange; with
            // no view model, the title written is null.
            updateLiveDataRegistration(0, titleLiveData);
            if (titleLiveData != null) {
                title = titleLiveData.getValue();
            }
        }

        if ((0x7L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<String> liveData, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 1 is inside 0x7, so a title change makes hasPendingBindings true and the next pass rewrites the
            // title.
            dirtyFlags = dirtyFlags | 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 asks the next pass for a full bind, the title included.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // A null variable is accepted, and the next pass then writes null to titleView.
        this.viewModel = (app.viewmodel.ItemGroupRowViewModel) variable;
        invalidateAll();
        return true;
    }
}
