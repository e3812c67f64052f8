/*
 * Binds a layout whose only tagged view is a LinearLayout root and which has no bound values, so
 * each pass only clears the dirty bit.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

public final class SimpleLinearBinding extends ViewDataBinding
    {
        public long dirtyBits;

        public SimpleLinearBinding(View view) {

            super(null, view, 0);

            dirtyBits = -1L;
            // One slot: the root LinearLayout at index 0, whose tag is then cleared.
            Object[] objArr = mapBindings(null, view, 1, null, null);

            ((LinearLayout) objArr[0]).setTag(null);

            setRootTag(view);

            synchronized (this) {

                // Bit 1 marks the single pending refresh: invalidateAll restores it and
                // executeBindings clears it, and hasPendingBindings reports whether it is set.
                dirtyBits = 1L;
            }

            requestRebind();
        }

        @Override
        public final void executeBindings() {

            synchronized (this) {

                dirtyBits = 0L;
            }
        }

        @Override
        public final boolean hasPendingBindings() {

            synchronized (this) {

                if (dirtyBits == 0L)
                {
                    return false;
                }
            }

            return true;
        }

        /**
         * No fields are observed, so this never asks for a rebind.
         */
        @Override
        public final boolean onFieldChange(int i, Object obj, int fieldId) {

            return false;
        }
    

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
