/*
 * Binds a swipe-to-delete row to a TagEditViewModel. The content view's visibility follows
 * withColor, its background follows the colorDisplay drawable and the title shows nameData.
 * setVariable stores the model and requests a full pass. executeBindings takes and clears the
 * dirty bits under the lock and touches only the views whose inputs changed, while the two
 * LiveData values report changes through onFieldChange.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.belralio.box.R;
import app.viewmodel.TagEditViewModel;

public final class SwipeDeleteBinding extends SwipeActionBinding
    {
        /**
         * Only the delete button is found by id, in slot 3; the root, content view and title are
         * tagged slots 0 to 2.
         */
        public static final SparseIntArray viewIdMap;

        /**
         * Bits: 1 colorDisplay changed, 2 nameData changed, 8 full refresh; all access happens
         * under synchronized(this).
         */
        public long dirtyBits;

        static {

            SparseIntArray sparseIntArray = new SparseIntArray();

            viewIdMap = sparseIntArray;

            sparseIntArray.put(R.id.delete_button, 3);
        }

        public SwipeDeleteBinding(View view) {

            this(view, mapBindings(null, view, 4, null, viewIdMap));
        }

        private SwipeDeleteBinding(View view, Object[] objArr) {

            super(
                view,
                (AppCompatButton) objArr[3],
                (View) objArr[2],
                (TextView) objArr[1]);

            dirtyBits = -1L;

            ((SwipeMenuLayout) objArr[0]).setTag(null);

            contentView.setTag(null);

            titleView.setTag(null);

            setRootTag(view);

            synchronized (this) {

                // Starting with the full-refresh bit makes the first pass read every value.
                dirtyBits = 8L;
            }

            requestRebind();
        }

        @Override
        public final void executeBindings() {

            int vis;
            String str;
            Drawable colorDisplay;

            long dirty;

            synchronized (this) {

                dirty = dirtyBits;
                // Clearing inside the lock keeps a change made during the pass for the next one.
                dirtyBits = 0L;
            }

            TagEditViewModel vm = this.viewModel;

            // Mask 12 recomputes visibility, 13 resets the background and 14 rebinds the title.
            // Example: colorDisplay emits a new drawable, so dirty is 1 and only the background is
            // replaced, while visibility and text stay.
            if ((dirty & 15) != 0) {

                boolean hasColor = false;

                if ((dirty & 12) != 0) {

                    if (vm != null)
                    {
                        hasColor = vm.withColor;
                    }

                    if ((dirty & 12) != 0)
                    {
                        dirty |= hasColor ? 32L : 16L;
                    }

                    // 0 is View.VISIBLE and 8 is View.GONE: without withColor the whole content
                    // view is hidden.
                    vis = hasColor ? 0 : 8;
                } else {

                    // This default is never applied, because the visibility step needs bit 4 or 8.
                    vis = 0;
                }

                if ((dirty & 13) != 0) {

                    MutableLiveData colorDisplay2 = null;
                    if (vm != null)
                    {
                        colorDisplay2 = vm.colorDisplay;
                    }

                    // Moves slot 0 onto the model's colorDisplay; with no model the slot is
                    // cleared and the background is set to null, which removes it.
                    updateLiveDataRegistration(0, colorDisplay2);

                    if (colorDisplay2 != null)
                    {
                        colorDisplay = (Drawable) colorDisplay2.getValue();
                    }
                    else
                    {
                        colorDisplay = null;
                    }

                } else {

                    colorDisplay = null;
                }

                if ((dirty & 14) != 0) {
                    MutableLiveData nameData = null;
                    if (vm != null)
                    {
                        nameData = vm.nameData;
                    }

                    // Slot 1 follows nameData; with no model the title text is set to null.
                    updateLiveDataRegistration(1, nameData);

                    if (nameData != null)
                    {
                        str = (String) nameData.getValue();
                    }
                    else
                    {
                        str = null;
                    }
                } else {
                    str = null;
                }
            } else {

                vis = 0;
                str = null;

                colorDisplay = null;
            }

            // withColor is a plain field, so visibility changes only on a full refresh, never from
            // a LiveData change.
            if ((dirty & 12) != 0)
            {
                contentView.setVisibility(vis);
            }

            if ((dirty & 13) != 0)
            {
                contentView.setBackground(colorDisplay);
            }

            if ((dirty & 14) != 0)
            {
                TextViewBindingAdapter.setText(titleView, str);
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
         * Slot i maps to bit 1 << i: 0 colorDisplay, 1 nameData. Only a whole-value change
         * (fieldId 0) returns true, which makes the base schedule a rebind.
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
     * Bit 8 is in every mask, so all three view updates run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 8L;
        }
        requestRebind();
    }

    /**
     * Accepts only the viewModel variable id; another type fails the cast, and the full
     * invalidation then reads all of the new model's values.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.TagEditViewModel) variable;
        invalidateAll();
        return true;
    }
}
