package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.image.ImageBindingAdapter;
import app.viewmodel.ImageViewModel;

/**
 * Binds one image view to the model's image URL. dirtyBits records which inputs changed since the
 * last refresh, and every read or write of it happens under this object's lock.
 */
public final class ImageItemBinding4 extends r0.h_2
    {
        public long dirtyBits;
        public ImageViewModel model;

        public final AppCompatImageView imageView;

        public ImageItemBinding4(View view)
        {
            super(1, view, null);

            Object[] objArr = r0.h_2.I(view, 2, null);

            this.imageView = (AppCompatImageView) objArr[1];
            // -1 marks every bit dirty while the constructor runs; the value is replaced with 4
            // once the views are tagged.
            dirtyBits = -1L;
            imageView.setTag(null);

            ((ConstraintLayout) objArr[0]).setTag(null);

            P(view);

            synchronized (this)
            {
                // Bit 4 is the initial flag. It lies inside mask 7, so the first refresh loads the
                // image even before any model is set.
                dirtyBits = 4L;
            }

            L();
        }

        @Override
        public final void F()
        {
            long dirty;

            synchronized (this)
            {
                // Take the snapshot and clear it in one locked step, so a change flagged during
                // the refresh sets bits again and is not lost.
                dirty = dirtyBits;
                dirtyBits = 0L;
            }

            ImageViewModel model = this.model;

            String str = null;

            if((dirty & ((long) 7)) != 0L) {
                d0_2 url = null;

                if (model != null)
                {
                    url = model.imageUrl;
                }

                // Observes the current URL holder in slot 0, passing null when there is no model.
                Q(0, url);

                if (url != null)
                {
                    str = (String) url.d();
                }
            }

            if ((dirty & 7L) != 0L)
            {
                // str stays null when the model or its URL holder is null, and loadImage then
                // receives null.
                ImageBindingAdapter.loadImage(imageView, str);
            }
        }

        @Override
        public final boolean G()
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
        public final boolean J(int i, int fieldId, Object obj)
        {
            if ((i == 0))
            {
                c0_2 observer = (c0_2) obj;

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
    }
