/*
 * Fills a card item's cover image, title, capacity and remind text views from five LiveData fields
 * of an ItemStatusViewModel; one of those fields sets the remind text's colour. Each source has
 * its own slot from 0 to 4 and its own dirty bit from 1 to 16, and onFieldChange() sets that bit.
 * executeBindings() reads and clears the flags under the lock, re-registers and reads only the
 * sources whose mask hits, and then writes only the matching views. Bits 32 and 64 are in every
 * mask, and the constructor and invalidateAll() set 64 to refresh everything.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.image.ImageBindingAdapter;
import app.viewmodel.ItemStatusViewModel;
import com.belralio.box.R;
import androidx.databinding.ViewDataBinding;

public final class CoverItemBinding extends TextViewsBinding {

    /**
     * Only the card is found by resource id, at index 5; indices 0 to 4 hold the root, the cover
     * image and the three text views.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    public final AppCompatImageView coverImage;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 5);
    }

    public CoverItemBinding(View view) {
        // 6 is the length of the view array; the private constructor reads indices 0 to 5 from it.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private CoverItemBinding(View view, Object[] objArr) {
        super(view, (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3]);
        // The card is cast but kept in no field.
        CardView coverCard = (CardView) objArr[5];
        this.capacityView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.coverImage = (AppCompatImageView) objArr[1];
        this.coverImage.setTag(null);
        this.remindView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 64 falls in every mask from 97 to 112, so the first executeBindings() fills every view.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every branch of this pass uses the same
        // instance.
        ItemStatusViewModel itemStatusViewModel = this.viewModel;
        String coverUrl;
        String titleText;
        String capacityText;
        String remindText;
        int statusColor;
        // 127 covers bits 1 to 64. With none of them set, every value keeps its null or 0, and the
        // writes below are skipped too, since each write has its own mask.
        if ((j & 127) != 0) {
            // Each mask is one source bit plus 32 and 64. Example: onFieldChange(0) leaves j = 1,
            // so 1 & 97 = 1 runs this branch and loadImage(), while 1 & 98 = 0 leaves the title
            // untouched.
            if ((j & 97) != 0) {
                MutableLiveData coverData;
                if (itemStatusViewModel != null) {
                    coverData = itemStatusViewModel.coverImage;
                } else {
                    coverData = null;
                }
                // Slot 0 must match the case in onFieldChange() that sets bit 1; with no view
                // model, null is registered in place of the cover source.
                updateLiveDataRegistration((int) 0, coverData);
                coverUrl = coverData != null ? (String) coverData.getValue() : null;
            } else {
                coverUrl = null;
            }
            if ((j & 98) != 0) {
                MutableLiveData titleData;
                if (itemStatusViewModel != null) {
                    titleData = itemStatusViewModel.title;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration((int) 1, titleData);
                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((j & 100) != 0) {
                MutableLiveData capacityData;
                if (itemStatusViewModel != null) {
                    capacityData = itemStatusViewModel.capacityText;
                } else {
                    capacityData = null;
                }
                updateLiveDataRegistration((int) 2, capacityData);
                if (capacityData != null) {
                    capacityText = (String) capacityData.getValue();
                } else {
                    capacityText = null;
                }
            } else {
                capacityText = null;
            }
            if ((j & 104) != 0) {
                MutableLiveData remindData;
                if (itemStatusViewModel != null) {
                    remindData = itemStatusViewModel.remindText;
                } else {
                    remindData = null;
                }
                updateLiveDataRegistration((int) 3, remindData);
                if (remindData != null) {
                    remindText = (String) remindData.getValue();
                } else {
                    remindText = null;
                }
            } else {
                remindText = null;
            }
            if ((j & 112) != 0) {
                MutableLiveData statusData;
                if (itemStatusViewModel != null) {
                    statusData = itemStatusViewModel.statusColor;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration((int) 4, statusData);
                // safeUnbox() unboxes the Integer, and the value is left to ViewDataBinding when the source or its
                // value is null. Without this branch the colour stays 0.
                statusColor = safeUnbox(statusData != null ? (Integer) statusData.getValue() : null);
            } else {
                statusColor = 0;
            }
        } else {
            titleText = null;
            statusColor = 0;
            capacityText = null;
            coverUrl = null;
            remindText = null;
        }
        // Only views whose mask hit are written, so a change in one source leaves the other views
        // as they were.
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.capacityView, capacityText);
        }
        if ((j & 97) != 0) {
            ImageBindingAdapter.loadImage(this.coverImage, coverUrl);
        }
        // The remind view's colour and text come from slots 4 and 3 under separate masks, so a
        // status change recolours it without rewriting its text.
        if ((j & 112) != 0) {
            this.remindView.setTextColor(statusColor);
        }
        if ((j & 104) != 0) {
            TextViewBindingAdapter.setText(this.remindView, remindText);
        }
        if ((j & 98) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot id from 0 to 4 sets bit 1 shifted left by that id. A fieldId other than 0, or a
        // slot outside 0 to 4, returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                LiveData coverData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                LiveData titleData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                LiveData capacityData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                LiveData remindData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                LiveData statusData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 replaces any pending bits instead of adding to them, which loses nothing because
            // 64 alone selects every branch.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so this class assigns no view model through this path.
        return false;
    }
}
