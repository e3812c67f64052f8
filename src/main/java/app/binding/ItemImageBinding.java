package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belralio.box.ui.customviews.DynamicHeightImageView;

/**
 * Binding for a single image item with nothing bound to it, so it never observes data and never
 * marks itself dirty.
 */
public final class ItemImageBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final DynamicHeightImageView image;

    public ItemImageBinding(View view, DynamicHeightImageView dynamicHeightImageView) {
        super(0, view, null);
        this.image = dynamicHeightImageView;
    }

    @Override
    public final boolean J(int i2, int i3, Object obj) {
        return false;
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
