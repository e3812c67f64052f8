package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.viewmodel.TitleDescriptionViewModel;
import r0.h_2;

/**
 * Item binding for a title and an optional description; bits 0 and 1 track the two LiveData, bit 2
 * the model, bit 3 the initial rebind.
 */
public final class ItemPriceBinding extends h_2
{
    public TitleDescriptionViewModel mModel;
    
    public long mDirtyFlags;
    
    public final TextView mTitleView;
    
    public final TextView mCountView;
    
    public ItemPriceBinding(final View view) {
        // Two observable slots, matching the title and description LiveData.
        super(2, view, null);
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = h_2.I(view, 3, null);
        ((LinearLayoutCompat)mapBindings[0]).setTag((Object)null);
        (this.mTitleView = (TextView)mapBindings[1]).setTag((Object)null);
        (this.mCountView = (TextView)mapBindings[2]).setTag((Object)null);
        this.P(view);
        synchronized (this) {
            // Bit 3 lies in 0xC, 0xD and 0xE, so the first pass sets visibility and both texts.
            this.mDirtyFlags = 8L;
        }
        this.L();
    }
    
    @Override
    public final void F() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TitleDescriptionViewModel model = this.mModel;
        final long changed = dirtyFlags & 0xF;
        String title = null;
        String description = null;
        int visibility = 0;
        if (changed != 0L) {
            // Visibility depends only on the model's plain field, so only a model change or a full
            // rebind (bits 2 and 3) recomputes it.
            final long visibilityChanged = dirtyFlags & 0xC;
            if (visibilityChanged != 0L) {
                boolean hasDescription = false;
                if (model != null) {
                    hasDescription = model.hasDescription;
                }
                if (visibilityChanged != 0L) {
                    if (hasDescription) {
                        // Bits 4 and 5 record which branch was taken; nothing below reads them.
                        dirtyFlags |= 32L;
                    }
                    else {
                        dirtyFlags |= 16L;
                    }
                }
                int visibility2;
                if (hasDescription) {
                    visibility2 = 0;
                }
                else {
                    // 8 is View.GONE, so a missing description also frees its space; 0 is
                    // View.VISIBLE.
                    visibility2 = 8;
                }
                visibility = visibility2;
            }
            if ((dirtyFlags & 0xDL) != 0x0L) {
                d0_2 titleData;
                if (model != null) {
                    titleData = model.titleData;
                }
                else {
                    titleData = null;
                }
                this.Q(0, titleData);
                if (titleData != null) {
                    title = (String)titleData.d();
                }
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                d0_2 descriptionData;
                if (model != null) {
                    descriptionData = model.descriptionData;
                }
                else {
                    descriptionData = null;
                }
                this.Q(1, descriptionData);
                if (descriptionData != null) {
                    description = (String)descriptionData.d();
                }
            }
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            com.bumptech.glide.d_2.w(this.mTitleView, title);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            com.bumptech.glide.d_2.w(this.mCountView, description);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            // Applied only for 0xC, so a description LiveData update changes the text but not the
            // visibility.
            this.mCountView.setVisibility(visibility);
        }
    }
    
    @Override
    public final boolean G() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean J(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                final c0_2 liveData = (c0_2)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        }
        else {
            final c0_2 liveData = (c0_2)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Marking bit 2 refreshes visibility and both texts on the next pass.
     */
    public final void setModel(final TitleDescriptionViewModel mModel) {
        this.mModel = mModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding before the rebind is requested.
        this.z();
        this.L();
    }
}
