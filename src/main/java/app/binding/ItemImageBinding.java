/*
 * Binds a layout with one DynamicHeightImageView and no variables or observables. It reserves no
 * observer slots, ignores field changes and rejects every variable, so its only job is exposing
 * the image view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belralio.box.ui.customviews.DynamicHeightImageView;

public final class ItemImageBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final DynamicHeightImageView image;

    public ItemImageBinding(View view, DynamicHeightImageView dynamicHeightImageView) {
        super(null, view, 0);
        this.image = dynamicHeightImageView;
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable belongs to this layout, so every id returns false.
        return false;
    }
}
