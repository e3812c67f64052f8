/*
 * Data-binding holder whose constructor picks one of two modes, stored in state. One mode wraps a
 * LinearLayout and has no bindings. The other has a ConstraintLayout root holding a RecyclerView,
 * with one observed LiveData slot. Every override switches on state. In the list mode a change at
 * slot 0 sets bit 1, and executeBindings then passes null for slot 0 and checks the list view.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;

public final class ListContainerBinding extends ViewDataBinding {
    // 0: plain linear container; any other value: layout holding a RecyclerView
    public int state;
    public final ViewGroup container;
    public long dirtyFlags;

    /**
     * Mode 0 maps no views and requests no rebind, and dirtyFlags starts at 0, so
     * hasPendingBindings stays false until something sets a bit.
     */
    public ListContainerBinding(View view, LinearLayout layout) {
        super(null, view, 0);
        this.state = 0;
        this.container = layout;
    }

    @Override
    public final void executeBindings() {
        switch(this.state) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags = 0;
                }
                return;
            }
            default: {
                long flags;
                synchronized(this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }

                // Mask 7 spans bit 1 from onFieldChange and bit 4 from the constructor and
                // invalidateAll; with neither set the pass does nothing.
                long changed = flags & 7L;
                if(changed != 0) {
                    this.updateLiveDataRegistration(0, null);
                }

                if(changed != 0) {
                    // The cast relies on state being nonzero only when container was set to a
                    // RecyclerView by the second constructor.
                    Intrinsics.checkNotNullParameter(((RecyclerView)this.container), "<this>");
                }
                return;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch(this.state) {
            case 0: {
                synchronized(this) {
                    return this.dirtyFlags != 0 ? true : false;
                }
            }
            default: {
                synchronized(this) {
                    if(this.dirtyFlags != 0) {
                        return true;
                    }

                    return false;
                }
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(this.state) {
            case 0: {
                return false;
            }
            default: {
                // Only slot 0 with fieldId 0 marks bit 1; every other combination, and all of mode
                // 0, reports no change.
                if(localFieldId != 0) {
                    return false;
                }

                androidx.lifecycle.LiveData changedData = (androidx.lifecycle.LiveData) object;
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
    }

    public ListContainerBinding(View view) {
        // One observed-field slot is reserved, and mapBindings fills two slots: 0 the
        // ConstraintLayout root, 1 the RecyclerView.
        super(null, view, 1);
        Object[] bindings = mapBindings(null, view, 2, null, null);
        RecyclerView list = (RecyclerView)bindings[1];
        this.state = 1;
        this.container = list;
        this.dirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.container.setTag(null);
        this.setRootTag(view);
        synchronized(this) {
            // 4 is the full-rebind value and lies inside mask 7, so the first pass runs its
            // checks.
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
