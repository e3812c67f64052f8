/*
 * Fills a ViewPager with image URLs from an ImagesViewModel and shows the paging control only when
 * there is more than one image. setViewModel stores the model and sets value 2, the images
 * LiveData sets value 1 through onFieldChange, and the constructor and invalidateAll set value 4.
 * executeBindings takes the bits under the lock, re-reads the list and pushes a copy into the
 * pager's adapter. The model can only be set through setViewModel, because setVariable refuses
 * every id.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.adapters.ImagePagerAdapter;
import app.viewmodel.ImagesViewModel;
import com.belralio.box.ui.customviews.PagingControlView;

import java.util.ArrayList;
import java.util.List;

public final class PagingControlBinding
        extends BindingBase {

    public final PagingControlView pagingControlView;
    public final ViewPager viewPager;
    public ImagesViewModel imagesViewModel;
    public long dirtyFlags;

    public PagingControlBinding(View view) {
        // Three slots: the root at 0, the pager at 1 and the paging control at 2; no id map is
        // passed.
        this(view, mapBindings(view, 3, null));
    }

    private PagingControlBinding(View view, Object[] varArgs) {
        super(1, view, null);
        pagingControlView = (PagingControlView) varArgs[2];
        viewPager = (ViewPager) varArgs[1];
        dirtyFlags = -1L;

        ConstraintLayout root = (ConstraintLayout) varArgs[0];
        root.setTag(null);

        pagingControlView.setTag(null);

        viewPager.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // 4 alone passes the 0x7 check, so the first pass reads the images and sets the
            // visibility.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ImagesViewModel viewModel = this.imagesViewModel;
        List<String> imageList = null;
        int viewVisibility = 0;

        // 0x7 covers the images LiveData (1), setViewModel (2) and the full refresh (4); any of
        // them re-reads the whole list.
        if ((dirtyFlags & 0x7L) != 0) {

            MutableLiveData imagesData = null;
            if (viewModel != null) {
                imagesData = viewModel.images;
            }
            // Slot 0 matches case 0 in onFieldChange, so later changes to this LiveData set value
            // 1.
            updateLiveDataRegistration(0, imagesData);

            if (imagesData != null) {
                imageList = (List<String>) imagesData.getValue();
            }

            // Example: a list of 3 gives multipleImages true and visibility 0 (VISIBLE); a list of
            // 1, an empty list or null gives 8 (GONE).
            int imageCount = imageList != null ? imageList.size() : 0;
            boolean multipleImages = imageCount > 1;

            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= multipleImages ? 16L : 8L;
            }

            viewVisibility = multipleImages ? 0 : 8;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            pagingControlView.setVisibility(viewVisibility);
            // A null list leaves the adapter's current items in place; only the visibility
            // changes.
            if (imageList != null) {
                // Replaces the pager adapter's images with a copy of the new list.
                PagerAdapter adapter = viewPager.getAdapter();
                ImagePagerAdapter pagerAdapter = null;
                if (adapter instanceof ImagePagerAdapter) {
                    pagerAdapter = (ImagePagerAdapter) adapter;
                }
                // A pager with no adapter, or with an adapter of another type, receives no items.
                if (pagerAdapter != null) {
                    (pagerAdapter.items = new ArrayList<>()).addAll(imageList);
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public final void setViewModel(ImagesViewModel viewModel) {
        // Stored before the bit is set, so the rebind requested below reads the new model.
        this.imagesViewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int bindingVariableId, Object object) {
        // Only slot 0 with bindingVariableId 0 marks work; other values return false.
        switch (index) {
            case 0:
                LiveData imagesListener = (LiveData) object;
                if (bindingVariableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; value 4 alone makes executeBindings redo everything.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so callers must use setViewModel to supply the model.
        return false;
    }
}
