/*
 * Binds a cover card made of a cover image, a title layout, a divider image and a label text. Each
 * pass registers null in the three observable slots and writes fixed values: a null image source,
 * null label text, and a hidden title layout and divider. The dirty bits only decide which of
 * these writes run.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.image.ImageBindingAdapter;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

/**
 * Binding for a cover card layout. Dirty bits 0x1, 0x2 and 0x4 track three observed fields; 0x8
 * and 0x10 are set by the constructor for the initial pass, and 0x20 is a derived bit added during
 * a rebind.
 */
public final class ItemItemUnboxedBinding extends CoverCardBaseBinding {

    /**
     * Maps view ids to slots for mapBindings(); it is filled in the static block at the end of the
     * class.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    /**
     * Slot 1 of the mapped views; its image is reloaded with a null source.
     */
    public final DynamicHeightImageView coverImage;
    /**
     * Slot 3; hidden together with the divider.
     */
    public final View titleLayout;

    public ItemItemUnboxedBinding(final View view) {
        // The root view plus the six tagged or id-mapped children fill seven binding slots,
        // indexed 0 to 6.
        this(view, mapBindings(null, view, 7, null, ItemItemUnboxedBinding.viewIds));
    }

    private ItemItemUnboxedBinding(final View view, final Object[] bindings) {
        // The divider comes from slot 4 and the label from slot 2. The super class holds them as
        // dividerView and labelText.
        super(view, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2], 1);
        // Every bit is set here until the 0x10 below replaces it.
        this.mDirtyFlags = -1L;
        final CardView cardView = (CardView) bindings[0];
        cardView.setTag((Object)null);
        this.coverImage = (DynamicHeightImageView) bindings[1];
        this.coverImage.setTag((Object)null);
        this.titleLayout = (View) bindings[3];
        this.titleLayout.setTag((Object)null);
        ((AppCompatImageView) this.dividerView).setTag((Object)null);
        this.labelText.setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // 0x10 forces the first executeBindings pass to run every branch, because each mask
            // checked there includes that bit.
            this.mDirtyFlags = 16L;
        }
        // Schedules the first pass; executeBindings() is not run here.
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Take the pending dirty bits and clear them under the lock.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int visibility = 0;
        // 0x1F covers every input bit. With none of them set, no observed registration is touched.
        if ((0x1FL & mDirtyFlags) != 0x0L) {
            // 0x19 covers field 0 and the initial-pass bits. Registering null clears any LiveData
            // held in slot 0.
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                this.updateLiveDataRegistration(0, null);
            }
            // 0x1A is 0x2, 0x8 and 0x10, so the title visibility is refreshed on field 1 changes
            // and on the initial pass.
            final long titleChanged = mDirtyFlags & 0x1AL;
            if (titleChanged != 0x0L) {
                this.updateLiveDataRegistration(1, null);
                if (titleChanged != 0x0L) {
                    // 0x20 is set only on this local copy and is not read later in the method.
                    mDirtyFlags |= 0x20L;
                }
                // Visibility becomes GONE (8) whenever this branch runs, so the title layout and
                // the divider are hidden together.
                visibility = 8;
            }
            // Slot 2 is cleared the same way on field 2 changes and on the initial pass.
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                this.updateLiveDataRegistration(2, null);
            }
        }
        // 0x19 is 0x1, 0x8 and 0x10. The cover image reloads on field 0 changes or on the initial
        // pass, and it is always given a null source.
        if ((0x19L & mDirtyFlags) != 0x0L) {
            ImageBindingAdapter.loadImage(this.coverImage, null);
        }
        // Example: a field 1 change gives dirtyFlags 0x2, and 0x2 & 0x1A is nonzero, so visibility
        // became 8 above and both views are hidden. A field 0 change alone (0x1) skips this write.
        if ((0x1AL & mDirtyFlags) != 0x0L) {
            this.titleLayout.setVisibility(visibility);
            ((AppCompatImageView) this.dividerView).setVisibility(visibility);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            // 0x1C is 0x4, 0x8 and 0x10. It refreshes the label on field 2 changes and always
            // passes null text.
            TextViewBindingAdapter.setText(this.labelText, null);
        }
    }
    
    /**
     * Any bit, including the initial 0x10, counts as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 0: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.cover_image, 5);
        // The cover image and title layout ids map to slots 5 and 6 of the array that
        // mapBindings() fills.
        ItemItemUnboxedBinding.viewIds.put(R.id.title_layout, 6);
    }
}
