/*
 * Shows a title and a description, each read from a LiveData in the model, and hides the
 * description view when the model has none. Setters, LiveData callbacks and invalidateAll OR a bit
 * into mDirtyFlags and request a rebind. Bit 1 marks title data, bit 2 description data, bit 4 a
 * new model and bit 8 a full refresh. executeBindings takes and clears the bits under the lock,
 * then redoes only the views whose masks they hit.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.TitleDescriptionViewModel;
import androidx.databinding.ViewDataBinding;

public final class ItemPriceBinding extends ViewDataBinding
{
    public TitleDescriptionViewModel mModel;
    
    public long mDirtyFlags;
    
    public final TextView mTitleView;
    
    public final TextView mCountView;
    
    public ItemPriceBinding(final View view) {
        super(null, view, 2);
        this.mDirtyFlags = -1L;
        // Three slots and no id table: the root, title and count views are found by binding tag,
        // and each tag is then cleared.
        final Object[] mapBindings = mapBindings(null, view, 3, null, null);
        ((LinearLayoutCompat)mapBindings[0]).setTag((Object)null);
        (this.mTitleView = (TextView)mapBindings[1]).setTag((Object)null);
        (this.mCountView = (TextView)mapBindings[2]).setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // Bit 8 lies in every mask below, so the first pass sets both texts and the
            // visibility.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps any bit set during the view updates for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TitleDescriptionViewModel model = this.mModel;
        final long changed = dirtyFlags & 0xF;
        String title = null;
        String description = null;
        int visibility = 0;
        if (changed != 0L) {
            // Mask 0xC is bits 4 and 8: visibility depends only on the model, so a LiveData change
            // alone does not recompute it.
            final long visibilityChanged = dirtyFlags & 0xC;
            if (visibilityChanged != 0L) {
                boolean hasDescription = false;
                if (model != null) {
                    hasDescription = model.hasDescription;
                }
                if (visibilityChanged != 0L) {
                    if (hasDescription) {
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
                    // 8 is View.GONE and 0 is View.VISIBLE; a null model counts as having no
                    // description, so the count view is hidden.
                    visibility2 = 8;
                }
                visibility = visibility2;
            }
            // Mask 0xD is bits 1, 4 and 8. A title change alone gives flags 1, which passes here
            // but fails 0xE and 0xC, so only the title view is written.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                MutableLiveData titleData;
                if (model != null) {
                    titleData = model.titleData;
                }
                else {
                    titleData = null;
                }
                // Slot 0 moves the observer to the current title LiveData, or drops it when that
                // is null; later changes arrive in onFieldChange as local field 0.
                this.updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (String)titleData.getValue();
                }
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                MutableLiveData descriptionData;
                if (model != null) {
                    descriptionData = model.descriptionData;
                }
                else {
                    descriptionData = null;
                }
                // Slot 1 does the same for the description data; with a null model or LiveData the
                // text stays null and the view is cleared.
                this.updateLiveDataRegistration(1, descriptionData);
                if (descriptionData != null) {
                    description = (String)descriptionData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.mTitleView, title);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            TextViewBindingAdapter.setText(this.mCountView, description);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.mCountView.setVisibility(visibility);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title data and 1 the description data. Only fieldId 0 sets a bit,
        // and returning true makes the base class schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                final LiveData liveData = (LiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        }
        else {
            final LiveData liveData = (LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
    
    public final void setModel(final TitleDescriptionViewModel mModel) {
        this.mModel = mModel;
        synchronized (this) {
            // Bit 4 passes all three masks, so a new model re-registers both observers and rebinds
            // both texts and the visibility.
            this.mDirtyFlags |= 0x4L;
        }
        this.z();
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
