/*
 * Binds a header item's title LiveData to one TextView. Setters and change callbacks set bits in
 * dirtyFlags and ask for a rebind. executeBindings then reads and clears those bits under the same
 * lock, re-registers the title source and copies its current value into the label. A later title
 * change arrives in onFieldChange, which sets bit 1 so the next pass refreshes the text.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.viewmodel.HeaderItem;

public final class LabelBinding extends ViewDataBinding {

    public final TextView label;
    public long dirtyFlags;
    public HeaderItem item;

    public LabelBinding(TextView label, View root) {
        super(null, root, 1);
        this.label = label;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and clearing under the lock means a bit set during the pass is kept for the next
        // pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData liveData = null;
        HeaderItem headerItem = this.item;
        String headerTitle = null;
        // Mask 7 covers bits 1, 2 and 4. After setItem, for example, dirty is 2 and 2 & 7 = 2, so
        // the label is rebound, to null if the item or its title is null.
        long flags = dirty & 7;
        if (flags != 0) {
            if (headerItem != null) {
                liveData = headerItem.title;
            }
            // Registers the current title source, or null when there is no item, in slot 0 so onFieldChange
            // gets its change events.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                headerTitle = (String) liveData.getValue();
            }
        }
        if (flags != 0) {
            TextViewBindingAdapter.setText(this.label, headerTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0 with field id 0 marks the binding dirty. Returning true lets the base class
        // schedule a rebind, while false leaves the view unchanged.
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData value = (androidx.lifecycle.LiveData) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets bit 2 before z() and requestRebind() so the next executeBindings() re-registers the new item's title.
     */
    public final void setItem(HeaderItem headerItem) {
        this.item = headerItem;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        z();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
