/*
 * Rebinds subclasses when their data changes. A subclass's bind() reads each LiveData through
 * observe(), which registers it in a numbered slot. A change then calls onFieldChange, which marks
 * the binding dirty and returns true so the base class schedules executeBindings. That clears the
 * flag and calls bind() again.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Base of the hand-written bindings that show their view model's LiveData: bind() reads each value
 * through observe(slot, data), and a change of any observed value binds again.
 */
public abstract class LiveDataBinding extends ViewDataBinding {
    /**
     * The flag starts true so the first executeBindings binds.
     */
    private boolean dirty = true;

    protected LiveDataBinding(@NonNull View root, int liveDataCount) {
        super(DataBindingUtil.getDefaultComponent(), root, liveDataCount);
        setRootTag(root);
    }

    protected abstract void bind();

    @Nullable
    protected final <T> T observe(int slot, @Nullable LiveData<T> data) {
        // slot must be below the liveDataCount given to the constructor. A null data drops that
        // slot's earlier registration.
        updateLiveDataRegistration(slot, data);
        return data == null ? null : data.getValue();
    }

    protected static int visibleIf(boolean shown) {
        return shown ? View.VISIBLE : View.GONE;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        bind();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
