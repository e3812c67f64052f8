/*
 * Binds a swipe-menu row to a BoxCategoryViewModel by showing the model's title LiveData in
 * subtitleText; the config and delete buttons are only located. setVariable assigns the model and
 * requests a full pass. Later title changes arrive through onFieldChange and set their own dirty
 * bit, and executeBindings clears the bits under the lock before redisplaying the text.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.belralio.box.R;
import app.viewmodel.BoxCategoryViewModel;

public final class SwipeConfigBinding extends TitleActionBinding
    {
        /**
         * Views found by id: the config button in slot 2 and the delete button in slot 3; slot 0
         * is the SwipeMenuLayout root and slot 1 the tagged text view.
         */
        public static final SparseIntArray viewIdMap;

        /**
         * Bit 1 means the title LiveData changed, bit 4 means a full refresh; all access happens
         * under synchronized(this).
         */
        public long dirtyBits;

        static {

            SparseIntArray sparseIntArray = new SparseIntArray();

            viewIdMap = sparseIntArray;

            sparseIntArray.put(R.id.config_button, 2);
            sparseIntArray.put(R.id.delete_button, 3);
        }

        public SwipeConfigBinding(View view) {

            this(view, mapBindings(null, view, 4, null, viewIdMap));
        }

        private SwipeConfigBinding(View view, Object[] objArr) {

            super(
                view,
                (AppCompatTextView) objArr[2],
                (AppCompatButton) objArr[3],
                (TextView) objArr[1]);

            dirtyBits = -1L;

            ((SwipeMenuLayout) objArr[0]).setTag(null);

            subtitleText.setTag(null);

            setRootTag(view);

            synchronized (this) {

                // The full-refresh bit makes the first pass read the title.
                dirtyBits = 4L;
            }

            requestRebind();
        }

        @Override
        public final void executeBindings() {

            long dirty;

            synchronized (this) {

                dirty = dirtyBits;
                dirtyBits = 0L;
            }

            BoxCategoryViewModel viewModel = this.viewModel;

            String title = null;

            // Mask 7 covers both used bits, so either one rereads the title. Example: setVariable
            // leaves dirty at 4, 4 & 7 is nonzero, and the model's title is registered and shown.
            if ((dirty & ((long) 7)) != 0L) {
                MutableLiveData title2 = null;

                if (viewModel != null)
                {
                    title2 = viewModel.title;
                }

                // Re-registers slot 0 on the current model's title; a null model clears the slot
                // and the text is set to null.
                updateLiveDataRegistration(0, title2);

                if (title2 != null)
                {
                    title = (String) title2.getValue();
                }
            }

            if ((dirty & 7L) != 0L)
            {
                TextViewBindingAdapter.setText(subtitleText, title);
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
         * Slot 0 is the only observed field; a whole-value change (fieldId 0) sets bit 1 and
         * returns true so the base schedules a rebind.
         */
        @Override
        public final boolean onFieldChange(int i, Object obj, int fieldId) {

            if ((i == 0))
            {
                LiveData observer = (LiveData) obj;

                if (fieldId == 0) {

                    synchronized (this) {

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
            dirtyBits = 4L;
        }
        requestRebind();
    }

    /**
     * Accepts only the viewModel variable id; a different model type fails the cast, and the full
     * invalidation refreshes the title.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.BoxCategoryViewModel) variable;
        invalidateAll();
        return true;
    }
}
