package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.viewmodel.TextViewModel;

/**
 * Binds one text view to the model's text. Bit 1 means the text changed, bit 2 means a new model
 * was set, and bit 4 is the initial flag.
 */
public final class TextItemBinding2 extends r0.h_2
    {
        public long dirtyBits;
        public TextViewModel model;

        public final TextView textView;

        public TextItemBinding2(View view) {
            super(1, view, null);

            dirtyBits = -1L;

            Object[] objArr = r0.h_2.I(view, 2, null);

            ((LinearLayout) objArr[0]).setTag(null);

            this.textView = (TextView) objArr[1];

            textView.setTag(null);

            P(view);

            synchronized (this) {

                // Bit 4 lies inside mask 7, so the first refresh writes the text even with no
                // model; str is then null.
                dirtyBits = 4L;
            }

            L();
        }

        @Override
        public final void F() {
            long dirty;

            synchronized (this) {

                // Read and clear under the lock so changes flagged during the refresh survive into
                // the next one.
                dirty = dirtyBits;
                dirtyBits = 0L;
            }

            TextViewModel model = this.model;

            String str = null;

            if ((dirty & ((long) 7)) != 0L) {
                d0_2 url = null;

                if (model != null)
                {
                    url = model.text;
                }

                // Observes the new holder in slot 0, or null when the model is null or lacks text.
                Q(0, url);

                if (url != null)
                {
                    str = (String) url.d();
                }
            }

            if ((dirty & 7L) != 0L)
            {
                com.bumptech.glide.d_2.w(textView, str);
            }
        }

        @Override
        public final boolean G() {
            synchronized (this) {
                if (dirtyBits == 0L) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final boolean J(int i, int fieldId, Object obj) {

            if ((i == 0))
            {
                c0_2 observer = (c0_2) obj;

                if (fieldId == 0) {

                    synchronized (this) {

                        // Text change in slot 0; bit 1 is within mask 7.
                        dirtyBits |= 1L;
                    }

                    return true;
                }
            }

            return false;
        }

        /**
         * Replacing the model sets bit 2, which mask 7 covers, so the text is re-read and the
         * observer is moved to the new holder.
         */
        public final void setModel(TextViewModel model) {

            this.model = model;

            synchronized (this) {

                dirtyBits |= 2L;
            }

            z();
            L();
        }
    }
