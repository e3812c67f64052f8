/*
 * Binds an item layout, whose root is a DynamicHeightView, to an ItemViewModel: it shows either an
 * image loaded from imageUrl or a caption holding the title. setModel and invalidateAll set dirty
 * bits and request a rebind. executeBindings then takes the bits under the lock and refreshes only
 * the views whose inputs changed. The two observed LiveData values report back through
 * onFieldChange, each with its own bit.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.image.ImageBindingAdapter;
import com.belralio.box.ui.customviews.DynamicHeightView;
import app.viewmodel.ItemViewModel;

public final class DynamicImageBinding extends ViewDataBinding
    {
        public ItemViewModel model;

        public final TextView captionView;
        public final AppCompatImageView imageView;

        /**
         * Bits: 1 imageUrl changed, 2 title changed, 4 model replaced, 8 full refresh; every read
         * and write happens under synchronized(this).
         */
        public long dirtyBits;

        public DynamicImageBinding(View view) {

            // Two local observer slots: slot 0 follows imageUrl, slot 1 follows title.
            super(null, view, 2);

            dirtyBits = -1L;
            // Tagged views by index: 0 the root, 1 the image, 2 the caption.
            Object[] objArr = mapBindings(null, view, 3, null, null);

            this.imageView = (AppCompatImageView) objArr[1];

            imageView.setTag(null);

            ((DynamicHeightView) objArr[0]).setTag(null);

            this.captionView = (TextView) objArr[2];

            captionView.setTag(null);

            setRootTag(view);

            synchronized (this) {

                dirtyBits = 8L;
            }

            requestRebind();
        }

        @Override
        public final void executeBindings() {

            long dirty;

            int visImageCaption;
            int visImage;

            synchronized (this) {

                dirty = dirtyBits;
                // Snapshot, then clear: a change that arrives during the pass sets fresh bits and
                // causes another pass instead of being lost.
                dirtyBits = 0L;
            }

            ItemViewModel model = this.model;
            String url = null;

            String titleText = null;

            // Mask 13 (bits 1, 4, 8) reloads the image, 12 (4, 8) recomputes visibility, and 14
            // (2, 4, 8) rebinds the title. Example: only imageUrl changed, so dirty is 1 and only
            // the image reloads.
            if ((dirty & ((long) 15)) != 0L) {

                if ((dirty & ((long) 13)) != 0L) {
                    MutableLiveData imageUrl = null;

                    if (model != null)
                    {
                        imageUrl = model.imageUrl;
                    }

                    // Moves slot 0 onto the current model's imageUrl; with a null model the slot
                    // is cleared and the image loads with a null url.
                    updateLiveDataRegistration(0, imageUrl);

                    if (imageUrl != null)
                    {
                        url = (String) imageUrl.getValue();
                    }
                }

                if ((dirty & ((long) 12)) != 0L) {

                    boolean noImage = false;

                    if (model != null)
                    {
                        noImage = model.noImages;
                    }

                    if ((dirty & 12) != 0L)
                    {
                        dirty |= noImage ? 160L : 80L;
                    }

                    // 0 is View.VISIBLE and 8 is View.GONE: with noImages set the caption shows
                    // and the image is gone, otherwise the reverse.
                    visImageCaption = noImage ? 0 : 8;
                    visImage = noImage ? 8 : 0;
                } else {

                    // These defaults are never applied, because the visibility step runs only when
                    // bit 4 or 8 is set.
                    visImageCaption = 0;
                    visImage = 0;
                }

                if ((dirty & ((long) 14)) != 0L) {
                    MutableLiveData title = null;

                    if (model != null)
                    {
                        title = model.title;
                    }

                    updateLiveDataRegistration(1, title);

                    if (title != null)
                    {
                        titleText = (String) title.getValue();
                    }
                }
            } else {

                visImageCaption = 0;
                visImage = 0;
            }

            if ((dirty & 13) != 0)
            {
                ImageBindingAdapter.loadImage(imageView, url);
            }

            if ((dirty & 12) != 0) {

                imageView.setVisibility(visImage);
                captionView.setVisibility(visImageCaption);
            }

            if ((dirty & 14) != 0)
            {
                TextViewBindingAdapter.setText(captionView, titleText);
            }
        }

        /**
         * True while any dirty bit remains, from a request until the next executeBindings.
         */
        @Override
        public final boolean hasPendingBindings() {

            synchronized (this) {
                if (dirtyBits == 0L) {
                    return false;
                }
            }

            return true;
        }

        /**
         * A whole-value change (fieldId 0) on slot 0 or 1 sets bit 1 or 2 and returns true, so the
         * base schedules a rebind; anything else is ignored.
         */
        @Override
        public final boolean onFieldChange(int i, Object obj, int fieldId) {

            switch (i) {

                case 0: {

                    LiveData observer = (LiveData) obj;

                    if (fieldId == 0) {

                        synchronized (this) {

                            dirtyBits |= 1L;
                        }
                        return true;
                    }
                    return false;
                }
                case 1: {

                    LiveData observer = (LiveData) obj;

                    if (fieldId == 0) {

                        synchronized (this) {

                            dirtyBits |= 2L;
                        }
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }

        /**
         * Bit 4 makes the next pass re-read all three model values.
         */
        public final void setModel(ItemViewModel model) {

            this.model = model;

            synchronized (this) {

                dirtyBits |= 4L;
            }

            notifyPropertyChanged(com.belralio.box.BR.viewModel);
            requestRebind();
        }
    

    /**
     * Bit 8 alone is enough, because every mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 8L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so the generic variable path never assigns the model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
