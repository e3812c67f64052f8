/*
 * Loads one image into a detail view from an ImageViewModel's imageUrl LiveData, observed in slot
 * 0. A URL change sets bit 1 through onFieldChange, while invalidateAll and the constructor set
 * bit 4. Both bits lie within mask 7, so executeBindings re-registers the current holder and
 * passes its value to loadImage.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.image.ImageBindingAdapter;
import app.viewmodel.ImageViewModel;

/**
 * Binds one image view to the model's image URL. dirtyBits records which inputs changed since the
 * last refresh, and every read or write of it happens under this object's lock.
 */
public final class ItemImageInDetailBinding extends ViewDataBinding
    {
        public long dirtyBits;
        /**
         * Read once per pass; setVariable in this class does not assign it.
         */
        public ImageViewModel model;

        public final AppCompatImageView imageView;

        public ItemImageInDetailBinding(View view)
        {
            // The third argument is the number of observed slots, here just the URL.
            super(null, view, 1);

            // Two slots and no id map: 0 is the root ConstraintLayout and 1 is the image view.
            Object[] objArr = mapBindings(null, view, 2, null, null);

            this.imageView = (AppCompatImageView) objArr[1];
            // -1 marks every bit dirty while the constructor runs; the value is replaced with 4
            // once the views are tagged.
            dirtyBits = -1L;
            imageView.setTag(null);

            ((ConstraintLayout) objArr[0]).setTag(null);

            setRootTag(view);

            synchronized (this)
            {
                // Bit 4 is the initial flag. It lies inside mask 7, so the first refresh loads the
                // image even before any model is set.
                dirtyBits = 4L;
            }

            requestRebind();
        }

        @Override
        public final void executeBindings()
        {
            long dirty;

            synchronized (this)
            {
                // Take the snapshot and clear it in one locked step, so a change flagged during
                // the refresh sets bits again and is not lost.
                dirty = dirtyBits;
                dirtyBits = 0L;
            }

            // Read once so the registration and the URL value come from the same model.
            ImageViewModel model = this.model;

            String str = null;

            if((dirty & ((long) 7)) != 0L) {
                MutableLiveData url = null;

                if (model != null)
                {
                    url = model.imageUrl;
                }

                // Observes the current URL holder in slot 0, passing null when there is no model.
                updateLiveDataRegistration(0, url);

                if (url != null)
                {
                    str = (String) url.getValue();
                }
            }

            // Uses the same mask as the read, so the URL computed in this pass is the one loaded.
            if ((dirty & 7L) != 0L)
            {
                // str stays null when the model or its URL holder is null, and loadImage then
                // receives null.
                ImageBindingAdapter.loadImage(imageView, str);
            }
        }

        @Override
        public final boolean hasPendingBindings()
        {
            synchronized (this)
            {
                if (dirtyBits == 0L)
                {
                    return false;
                }
            }

            return true;
        }

        @Override
        public final boolean onFieldChange(int i, Object obj, int fieldId)
        {
            // Only slot 0 with field id 0 counts; anything else reports no change.
            if ((i == 0))
            {
                LiveData observer = (LiveData) obj;

                if (fieldId == 0) {

                    synchronized (this) {

                        // A change in slot 0 sets bit 1, which mask 7 covers, so the next refresh
                        // reloads the image.
                        dirtyBits |= 1L;
                    }

                    return true;
                }
            }

            return false;
        }
    

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bit 1 with bit 4; both lead to the
            // same reload.
            dirtyBits = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the model is not set through this path.
        return false;
    }
}
