/*
 * Shows a title and a value, each read from a LiveData in the model. Bit 1 marks title data and
 * bit 2 value data; bit 8, set by the constructor and by invalidateAll, asks for a full refresh.
 * executeBindings copies and clears the bits under the lock, then reads and re-registers only the
 * data its masks select.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.TitleValueViewModel;
import androidx.databinding.ViewDataBinding;

public final class ItemTwoTextBinding extends ViewDataBinding
{
    
    public TitleValueViewModel mModel;
    
    public final TextView mTitleView;
    
    public final TextView mSubtitleView;
    
    public long mDirtyFlags;
    
    public ItemTwoTextBinding(final View view) {
        super(null, view, 2);
        // Three slots and no id table: the root, title and subtitle views come from binding tags,
        // which the lines below clear.
        final Object[] mapBindings = mapBindings(null, view, 3, null, null);
        this.mTitleView = (TextView)mapBindings[1];
        this.mSubtitleView = (TextView)mapBindings[2];
        this.mDirtyFlags = -1L;
        ((RelativeLayout)mapBindings[0]).setTag((Object)null);
        this.mTitleView.setTag((Object)null);
        this.mSubtitleView.setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TitleValueViewModel model = this.mModel;
        String text = null;
        String secondText;
        // Mask 0xF is any known bit; with none set, both texts stay null and no view is written,
        // since the later masks also fail.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            String firstText;
            // Mask 0xD is bits 1, 4 and 8, so a value-only change (flags 2) skips this block and
            // leaves the title view alone.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                MutableLiveData liveData;
                if (model != null) {
                    liveData = model.titleData;
                }
                else {
                    liveData = null;
                }
                // Slot 0 moves the observer to this LiveData, or drops it when that is null; its
                // changes come back through onFieldChange as local field 0.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    firstText = (String)liveData.getValue();
                }
                else {
                    firstText = null;
                }
            }
            else {
                firstText = null;
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                MutableLiveData liveData2;
                if (model != null) {
                    liveData2 = model.valueData;
                }
                else {
                    liveData2 = null;
                }
                this.updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    text = (String)liveData2.getValue();
                }
            }
            // text held the value string until now; these two lines swap it, so text ends as the
            // title and secondText as the value, matching the setText calls below.
            secondText = text;
            text = firstText;
        }
        else {
            secondText = null;
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.mTitleView, text);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            TextViewBindingAdapter.setText(this.mSubtitleView, secondText);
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
        // Only local fields 0 and 1 with fieldId 0 set a bit; any other call returns false and
        // schedules no rebind.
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
    

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so every call returns false.
        return false;
    }
}
