package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Plain layout with nothing bound. Bit 1 is set once at construction, and refresh just clears it.
 */
public final class SimpleLinearBinding extends r0.h_2
    {
        public long dirtyBits;

        public SimpleLinearBinding(View view) {

            super(0, view, null);

            dirtyBits = -1L;
            // One slot, the root only.
            Object[] objArr = r0.h_2.I(view, 1, null);

            ((LinearLayout) objArr[0]).setTag(null);

            P(view);

            synchronized (this) {

                dirtyBits = 1L;
            }

            L();
        }

        @Override
        public final void F() {

            synchronized (this) {

                dirtyBits = 0L;
            }
        }

        @Override
        public final boolean G() {

            synchronized (this) {

                if (dirtyBits == 0L)
                {
                    return false;
                }
            }

            return true;
        }

        @Override
        public final boolean J(int i, int fieldId, Object obj) {

            // No observed fields, so every change notification is declined.
            return false;
        }
    }
