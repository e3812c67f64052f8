/*
 * Binds a header card with a cover image and three texts, fed by three observed LiveData slots.
 * Each slot's change handler sets its own dirty bit (slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets
 * 0x4) and returns true. executeBindings then takes and clears the flags under the lock and redoes
 * only the work whose mask meets those bits. Because no view model is read, every pass registers
 * null and writes null, so a pass empties the views it touches.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.image.ImageBindingAdapter;
import com.belralio.box.R;

public final class HeaderBinding extends ThreeTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 7 come from this table; slots 1 to 4 are the cover image and the three texts,
        // and slot 0 is the root container, giving 8 slots.
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.avatar_image, 6);
        sViewsWithIds.put(R.id.header_menu_layout, 7);
    }

    public long dirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatImageView coverImage;

    public HeaderBinding(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // Maps the layout's views once so they can be handed to the base constructor.
    private HeaderBinding(View root, Object[] items) {
        super(root, (AppCompatTextView) items[2], (AppCompatTextView) items[4], (AppCompatTextView) items[3]);
        CardView avatarImage = (CardView) items[6];
        ConstraintLayout headerLayout = (ConstraintLayout) items[5];
        LinearLayoutCompat headerMenuLayout = (LinearLayoutCompat) items[7];
        // The mapped views' tags are cleared once they have been read into slots.
        firstText.setTag(null);
        secondText.setTag(null);
        ConstraintLayout container = (ConstraintLayout) items[0];
        container.setTag(null);
        coverImage = (AppCompatImageView) items[1];
        coverImage.setTag(null);
        thirdText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x10 is the initial bit and falls inside every mask in executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local id outside 0 to 2 falls through to false, which tells the base that nothing
        // changed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCntListingLive((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelHeaderUrlLive((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelCntInterestLive((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCntListingLive(LiveData data, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false, and the other two
        // handlers follow the same rule.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeaderUrlLive(LiveData data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCntInterestLive(LiveData data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No view model is bound here, so every observed source is unregistered and the views get null.
        if ((dirtyFlags & 0x1f) != 0) {
            if ((dirtyFlags & 0x19) != 0) {
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0x1a) != 0) {
                updateLiveDataRegistration(1, null);
            }
            if ((dirtyFlags & 0x1c) != 0) {
                updateLiveDataRegistration(2, null);
            }
        }
        // Example: a change on slot 2 sets 0x4, so this pass clears slot 2's registration and
        // empties the first and third texts; 0x4 & 0x19 and 0x4 & 0x1a are both 0, so the second
        // text and the cover image are left alone.
        if ((dirtyFlags & 0x1c) != 0) {
            TextViewBindingAdapter.setText(this.firstText, null);
            TextViewBindingAdapter.setText(this.thirdText, null);
        }
        if ((dirtyFlags & 0x19) != 0) {
            TextViewBindingAdapter.setText(this.secondText, null);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            // ImageBindingAdapter.loadImage receives null on every pass that reaches this line.
            ImageBindingAdapter.loadImage(this.coverImage, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, dropping any pending slot bits, which 0x10 already
            // covers.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
