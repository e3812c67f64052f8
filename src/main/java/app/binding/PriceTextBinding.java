/*
 * Shows BoxGroupTitleViewModel.title in a single text view. The constructor takes slot 0 from
 * mapBindings as the text view and queues a first full bind. executeBindings reads the model
 * field, observes title through LiveData slot 0 and writes its value. A change to title reaches
 * onFieldChange, which sets bit 1 so the next pass rewrites the text.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.BoxGroupTitleViewModel;

/**
 * Binds BoxGroupTitleViewModel.title into a layout whose root is the text view itself, so there is one
 * slot and no id map.
 */
public final class PriceTextBinding
        extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;
    /**
     * This field is read only inside executeBindings, and assigning it sets no dirty bit. A new
     * model shows after invalidateAll() or any later pass that matches mask 7.
     */
    public BoxGroupTitleViewModel model;
    public long mDirtyFlags = -1;

    public PriceTextBinding(@NonNull View view) {
        this(view, mapBindings(null, view, 1, null, null));
    }

    private PriceTextBinding(@NonNull View root, @NonNull Object[] objArr) {
        // The 1 passed to ViewDataBinding matches the one observed LiveData slot used in updateLiveDataRegistration(0, …).
        super(null, root, 1);
        this.textView = ((AppCompatTextView) objArr[0]);
        this.textView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 4 forces the first pass. Mask 7 covers bits 1, 2 and 4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BoxGroupTitleViewModel data = this.model;
        String titleText = null;
        if ((dirtyFlags & 7L) != 0L) {
            MutableLiveData titleLiveData = null;
            if (data != null) {
                titleLiveData = data.title;
            }
            // This runs even for a null model, so slot 0 either moves to the new LiveData or is
            // cleared.
            updateLiveDataRegistration(0, titleLiveData);

            if (titleLiveData != null) {
                titleText = (String) titleLiveData.getValue();
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object observable, int i2) {
        // Any other slot or field id returns false, so no rebind is scheduled.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
