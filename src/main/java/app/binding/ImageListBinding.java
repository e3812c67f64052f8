package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.NonTouchableRecyclerView;
import app.viewmodel.ItemEditViewModel2;

/**
 * Binds the title LiveData of ItemEditViewModel2 to titleView. It observes only localFieldId 0.
 */
public final class ImageListBinding extends RecyclerPanelBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nothing here sets an initial value, so this stays 0 until a change sets bit 1.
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
    public final void F() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemEditViewModel2 viewModel = this.viewModel;
        String title = null;
        // 0x7 covers bit 1, the title change, plus bits 2 and 4. A null viewModel or LiveData
        // writes a null title.
        if ((0x7L & dirtyFlags) != 0L) {
            androidx.lifecycle.d0_2<String> titleLiveData = viewModel != null ? viewModel.title : null;
            Q(0, titleLiveData);
            if (titleLiveData != null) {
                title = titleLiveData.d();
            }
        }

        if ((0x7L & dirtyFlags) != 0L) {
            com.bumptech.glide.d_2.w(titleView, title);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.lifecycle.c0_2<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.c0_2<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 1 is inside 0x7, so a title change makes G true and the next pass rewrites the
            // title.
            dirtyFlags = dirtyFlags | 1L;
        }
        return true;
    }
}
