/*
 * Binds a card layout's cover image, three text views and a text color to five LiveData fields of
 * an ItemStatusViewModel. The constructor captures the views, marks a full refresh and schedules a
 * rebind. After that, each LiveData change sets its own bit in dirtyFlags through onFieldChange.
 * executeBindings then takes and clears the bits under the lock and refreshes only the views whose
 * masks match. Bits 1 to 16 belong to the five LiveData slots, 0x20 is tested alongside each of
 * them, and 64 means refresh everything.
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

import com.belralio.box.R;
import app.image.ImageBindingAdapter;
import app.viewmodel.ItemStatusViewModel;

public final class CoverCardBinding
        extends TextPanelBinding {

    // Views without a binding tag, keyed by id, mapped to their slot in the bindings array.
    public static final SparseIntArray viewIdToIndexMap = new SparseIntArray();

    static {
        // The untagged card takes slot 5, after the root in slot 0 and the tagged views in slots 1
        // to 4, so mapBindings is asked for 6 slots.
        viewIdToIndexMap.put(R.id.cover, 5);
    }

    public final AppCompatImageView coverImage;

    /**
     * Pending-refresh bits; outside the constructor's first assignment, every read and write
     * happens under synchronized(this).
     */
    public long dirtyFlags;

    public CoverCardBinding(View view) {
        this(view, mapBindings(view, 6, viewIdToIndexMap));
    }

    private CoverCardBinding(View view, Object[] varArgs) {
        super(view, (AppCompatTextView) varArgs[4], (AppCompatTextView) varArgs[2], (AppCompatTextView) varArgs[3]);

        // The card is only looked up here and is not kept in a field.
        CardView coverCard = (CardView) varArgs[5];
        // -1 marks every bit dirty until the locked assignment below narrows it to the
        // full-refresh bit.
        dirtyFlags = -1L;

        // Each captured view's tag is cleared once the view has been stored.
        titleView.setTag(null);

        ConstraintLayout root = (ConstraintLayout) varArgs[0];
        root.setTag(null);

        coverImage = (AppCompatImageView) varArgs[1];
        coverImage.setTag(null);

        subtitleView.setTag(null);

        dateView.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // 64 alone matches every mask in executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70),
            // so the first pass reads all five LiveData fields and fills every view.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a change that arrives during the
        // view updates sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String dateText = null;
        int statusColorValue = 0;
        String titleText = null;
        String subtitleText = null;
        // Read once, so the whole pass uses the same view model even if setVariable replaces it
        // meanwhile.
        ItemStatusViewModel viewModel = this.mViewModel;
        String imageUrl = null;

        // 0x7f covers bits 1 through 64; if none is set, nothing is re-read and no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: an image change sets value 1; 0x61 & 1 is non-zero, so this block runs,
            // while 0x62, 0x64, 0x68 and 0x70 each give 0 with 1, so the other fields are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData imageData = null;
                if (viewModel != null) {
                    imageData = viewModel.coverImage;
                }
                // Slot 0 here matches case 0 in onFieldChange, which sets value 1; slots 1 to 4
                // below pair with values 2, 4, 8 and 16 the same way.
                updateLiveDataRegistration(0, imageData);

                if (imageData != null) {
                    imageUrl = (String) imageData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.title;
                }
                updateLiveDataRegistration(1, titleData);

                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData subtitleData = null;
                if (viewModel != null) {
                    subtitleData = viewModel.capacityText;
                }
                updateLiveDataRegistration(2, subtitleData);

                if (subtitleData != null) {
                    subtitleText = (String) subtitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData dateData = null;
                if (viewModel != null) {
                    dateData = viewModel.remindText;
                }
                updateLiveDataRegistration(3, dateData);

                if (dateData != null) {
                    dateText = (String) dateData.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData statusColorData = null;
                if (viewModel != null) {
                    statusColorData = viewModel.statusColor;
                }
                updateLiveDataRegistration(4, statusColorData);

                // A missing view model or LiveData leaves statusColor null before safeUnbox turns
                // it into an int.
                Integer statusColor = statusColorData != null ? (Integer) statusColorData.getValue() : null;
                statusColorValue = safeUnbox(statusColor);
            }
        }

        // Each view update uses the same mask as the read that produced its value, so a view is
        // only written when its source was re-read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(titleView, subtitleText);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            ImageBindingAdapter.loadImage(coverImage, imageUrl);
        }

        if ((dirtyFlags & 0x70L) != 0) {
            subtitleView.setTextColor(statusColorValue);
        }

        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, dateText);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(dateView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after
            // onFieldChange or invalidateAll sets a bit.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, int bindingVariableId, Object object) {
        // Slot n with bindingVariableId 0 sets value 1 << n (slots 0 to 4 give 1, 2, 4, 8, 16);
        // any other id or slot returns false and marks nothing.
        switch (index) {
            case 0:
                LiveData imageListener = (LiveData) object;
                if (bindingVariableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                LiveData titleListener = (LiveData) object;
                if (bindingVariableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                LiveData subtitleListener = (LiveData) object;
                if (bindingVariableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                LiveData dateListener = (LiveData) object;
                if (bindingVariableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                LiveData colorListener = (LiveData) object;
                if (bindingVariableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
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
            // Assigns rather than ORs, since 64 alone already matches every mask in
            // executeBindings.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and leaves the current view
        // model in place.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // A value that is not an ItemStatusViewModel throws ClassCastException; null is accepted,
        // and executeBindings then reads no LiveData and passes defaults to the views.
        this.mViewModel = (app.viewmodel.ItemStatusViewModel) variable;
        // A full refresh follows because all five LiveData sources may differ in the new model.
        invalidateAll();
        return true;
    }
}
