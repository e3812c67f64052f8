/*
 * Binding for a photo item that shows an image loaded from a URL, shows a title in its place when
 * the item has no images, and shows a selection overlay and card. Three LiveData of the parent's
 * item are observed under local ids 0 to 2, and a change sets bit 1, 2 or 4 so the next
 * executeBindings reapplies only that part. noImages is a plain field, so image and title
 * visibility are recomputed only when bit 8 or 16 is set, as after invalidateAll. setVariable
 * refuses every id, so it never changes item.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.ImageBindingAdapter;
import com.belralio.box.R;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.ItemViewModel;

/**
 * Bits of dirtyFlags: 1 is the image URL, 2 is the selection state and 4 is the title. Masks 0x18,
 * 0x19, 0x1a and 0x1c also test 8 and 16, so setting 16 runs every branch of executeBindings.
 */
public final class PhotoItemBinding extends ImageItemBinding {
    /**
     * Maps cover_image and selected_image to slots 5 and 6 of the 7-slot array that mapBindings
     * returns.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 only until the constructor replaces it with 16.
     */
    public long dirtyFlags = -1L;
    public final View overlayView;
    public final CardView cardView;
    public final TextView titleView;

    static {
        viewIdMap.put(R.id.cover_image, 5);
        viewIdMap.put(R.id.selected_image, 6);
    }

    public PhotoItemBinding(View view) {
        // mapBindings fills 7 slots: slots 0 to 4 are read below as the root, image, title,
        // overlay and card, and slots 5 and 6 come from viewIdMap.
        this(view, mapBindings(null, view, 7, null, viewIdMap));
    }

    private PhotoItemBinding(View view, Object[] objects) {
        // The parent constructor takes the image view, read from the array.
        super(view, (AppCompatImageView) objects[1]);
        CardView cardView = (CardView) objects[5];
        AppCompatImageView selectedImage = (AppCompatImageView) objects[6];

        this.imageView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);

        // titleView, overlayView and cardView are owned here, while imageView lives in the parent.
        titleView = (TextView) objects[2];
        titleView.setTag(null);

        overlayView = (View) objects[3];
        overlayView.setTag(null);

        this.cardView = (CardView) objects[4];
        this.cardView.setTag(null);

        setRootTag(view);

        synchronized (this) {
            // 16 is inside every mask that executeBindings tests, so the first pass binds the URL, visibility,
            // selection and title together.
            dirtyFlags = 16L;
        }

        // requestRebind runs only after dirtyFlags is set, so the pass it starts sees the full set of bits.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // With no item, every LiveData is null, so the URL and title are null, selection is
        // unboxed from null, and noImages counts as false.
        ItemViewModel item = this.item;
        String imageUrl = null;
        String title = null;
        // These locals start at 0, but each is applied only under the same mask that assigns it,
        // so the default is never written.
        int imageVisibility = 0;
        int titleVisibility = 0;
        int selectionVisibility = 0;
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> imageUrlLiveData = item != null ? item.imageUrl : null;
                updateLiveDataRegistration(0, imageUrlLiveData);
                if (imageUrlLiveData != null) {
                    imageUrl = imageUrlLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x18L) != 0L) {
                // This value is read straight from the field and not observed, so a later change
                // to noImages shows only after a full rebind.
                boolean noImages = item != null ? item.noImages : false;
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags = dirtyFlags | (noImages ? 1280L : 640L);
                }

                // Example: noImages true hides imageView and shows titleView, and false does the
                // reverse, so exactly one of the two is visible.
                titleVisibility = noImages ? android.view.View.VISIBLE : android.view.View.GONE;
                imageVisibility = noImages ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> selectionStateLiveData = item != null ? item.selectionState : null;
                updateLiveDataRegistration(1, selectionStateLiveData);
                // ViewDataBinding.safeUnbox is given null when there is no item or no LiveData. Visibility follows
                // whatever boolean it returns.
                boolean selectionState = safeUnbox(selectionStateLiveData != null ? selectionStateLiveData.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags = dirtyFlags | (selectionState ? 64L : 32L);
                }

                selectionVisibility = selectionState ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                androidx.lifecycle.MutableLiveData<String> titleLiveData = item != null ? item.title : null;
                updateLiveDataRegistration(2, titleLiveData);
                title = titleLiveData != null ? titleLiveData.getValue() : null;
            }
        }

        // loadImage receives null when there is no item or no URL LiveData.
        if ((dirtyFlags & 0x19L) != 0L) {
            ImageBindingAdapter.loadImage(imageView, imageUrl);
        }

        // Both views change together, driven only by bits 8 and 16, since 0x18 holds no LiveData
        // bit.
        if ((dirtyFlags & 0x18L) != 0L) {
            imageView.setVisibility(imageVisibility);
            titleView.setVisibility(titleVisibility);
        }

        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }

        // The overlay and the card share one visibility, so they appear and vanish together with
        // the selection.
        if ((dirtyFlags & 0x1aL) != 0L) {
            overlayView.setVisibility(selectionVisibility);
            cardView.setVisibility(selectionVisibility);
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
        // The localFieldId values 0, 1 and 2 match the ids passed to updateLiveDataRegistration in executeBindings for the URL, selection
        // and title.
        switch (localFieldId) {
            case 0:
                return onChangeItemImageUrl((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1:
                return onChangeItemSelectionState((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeItemTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemImageUrl(androidx.lifecycle.LiveData<String> liveData, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 1 selects only the image load in the next pass.
            dirtyFlags = dirtyFlags | 1L;
        }
        return true;
    }

    private boolean onChangeItemSelectionState(androidx.lifecycle.LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 2 selects only the overlay and card visibility.
            dirtyFlags = dirtyFlags | 2L;
        }
        return true;
    }

    private boolean onChangeItemTitle(androidx.lifecycle.LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 4 selects only the title text.
            dirtyFlags = dirtyFlags | 4L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 asks the next pass for a full bind, as the first one does.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so item is never changed through this method.
        return false;
    }
}
