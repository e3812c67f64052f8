/*
 * Binds an edit dialog's toolbar title, input hint and input maximum length to three LiveData
 * values of a ChoiceViewModel. setVariable assigns the model and marks everything dirty.
 * executeBindings takes the dirty bits under the lock, re-registers each LiveData it reads and
 * updates only the affected views. Later LiveData changes return through onFieldChange as separate
 * bits, so a new hint, for example, reaches only setHint.
 */
package app.binding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import app.viewmodel.ChoiceViewModel;

public final class EditDialogBinding extends ToolbarFormBinding
    {
        /**
         * Maps the layout ids of untagged views to array slots 3 to 6; slots 0 to 2 hold the
         * tagged root, toolbar and input field.
         */
        public static final SparseIntArray viewIdMap;

        /**
         * Bits: 1 title, 2 maxLength, 4 hint, 16 full refresh; all access happens under
         * synchronized(this).
         */
        public long dirtyBits;

        static {

            SparseIntArray sparseIntArray = new SparseIntArray();

            viewIdMap = sparseIntArray;

            sparseIntArray.put(R.id.app_bar, 3);
            sparseIntArray.put(R.id.close_button, 4);
            sparseIntArray.put(R.id.bottom_layout, 5);
            sparseIntArray.put(R.id.save_button, 6);
        }

        public EditDialogBinding(View view) {

            // Seven slots cover the three tagged views and the four views found by id.
            this(view, mapBindings(null, view, 7, null, viewIdMap));
        }

        private EditDialogBinding(View view, Object[] objArr) {

            // The close button, save button, input field and toolbar go to the superclass, which
            // exposes inputField and toolbar as fields used below.
            super(
                view,
                (AppCompatImageButton) objArr[4],
                (AppCompatButton) objArr[6],
                (AppCompatEditText) objArr[2],
                (Toolbar) objArr[1]);

            dirtyBits = -1L;
            AppBarLayout appBarLayout = (AppBarLayout) objArr[3];
            LinearLayoutCompat bottomLayout = (LinearLayoutCompat) objArr[5];

            ((LinearLayoutCompat) objArr[0]).setTag(null);

            inputField.setTag(null);

            toolbar.setTag(null);

            setRootTag(view);

            synchronized (this) {

                // Starting with the full-refresh bit makes the first pass read all three values.
                dirtyBits = 16L;
            }

            requestRebind();
        }

        @Override
        public final void executeBindings() {

            long dirty;

            synchronized (this) {

                dirty = dirtyBits;
                // Clearing inside the lock means a change during the pass sets new bits for
                // another pass.
                dirtyBits = 0L;
            }

            ChoiceViewModel viewModel = this.viewModel;

            int max;
            String hintText = null;
            String titleText = null;

            // Mask 25 selects the title, 26 the maximum length and 28 the hint; each combines its
            // own LiveData bit with bits 8 and 16. Example: only maxLength changed, so dirty is 2
            // and only the filters are rebuilt.
            if ((dirty & 31) != 0) {

                if ((dirty & 25) != 0) {
                    MutableLiveData title = null;

                    if (viewModel != null) {
                        title = (MutableLiveData) viewModel.title;
                    }
                    // Re-points observer slot 0 at the current model's title; with no model the
                    // slot is cleared and the title becomes null.
                    updateLiveDataRegistration(0, title);
                    if (title != null) {
                        titleText = (String) title.getValue();
                    }

                }

                if ((dirty & 26) != 0) {
                    MutableLiveData maxLength = null;
                    if (viewModel != null) {
                        maxLength = (MutableLiveData) viewModel.maxLength;
                    }
                    updateLiveDataRegistration(1, maxLength);
                    Integer maxValue = null;
                    if (maxLength != null) {
                        maxValue = (Integer) maxLength.getValue();
                    }
                    // safeUnbox turns a missing value into 0, so an unset maxLength installs
                    // LengthFilter(0), which admits no characters.
                    max = safeUnbox(maxValue);
                } else {
                    max = 0;
                }

                if ((dirty & 28) != 0) {
                    MutableLiveData hint = null;
                    if (viewModel != null) {
                        hint = (MutableLiveData) viewModel.hint;
                    }
                    updateLiveDataRegistration(2, hint);
                    if (hint != null) {
                        hintText = (String) hint.getValue();
                    }
                }
            } else {

                max = 0;
                titleText = null;
            }

            if ((dirty & 28) != 0) {

                inputField.setHint(hintText);
            }

            if ((dirty & 26) != 0) {

                TextView textView = inputField;
                InputFilter[] filters = textView.getFilters();
                InputFilter[] newFilters;

                // Update an existing LengthFilter in place, or append a new one
                if (filters != null) {
                    int length = filters.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            int length2 = filters.length;
                            InputFilter[] inputFilterArr = new InputFilter[length2 + 1];
                            System.arraycopy(filters, 0, inputFilterArr, 0, filters.length);
                            inputFilterArr[length2] = new InputFilter.LengthFilter(max);
                            newFilters = inputFilterArr;
                            break;
                        }
                        InputFilter inputFilter = filters[i];

                        // Only the first LengthFilter counts, and it is replaced only when its
                        // limit differs. Example: [AllCaps] with max 40 becomes [AllCaps,
                        // LengthFilter(40)]; a later pass with 40 finds that filter and keeps the
                        // same array.
                        if (inputFilter instanceof InputFilter.LengthFilter) {
                            if (((InputFilter.LengthFilter) inputFilter).getMax() != max) {
                                filters[i] = new InputFilter.LengthFilter(max);
                            }
                            newFilters = filters;
                            break;
                        } else {
                            i++;
                        }
                    }
                } else {
                    // With no filter array, the length filter becomes the only one.
                    newFilters = new InputFilter[]{
                        new InputFilter.LengthFilter(max)
                    };
                }
                // setFilters runs on every pass of this branch, including when the array was left
                // unchanged.
                textView.setFilters(newFilters);
            }

            if ((dirty & 25) != 0) {

                toolbar.setTitle(titleText);
            }
        }

        /**
         * True from a request until executeBindings clears the bits.
         */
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
         * Slot i maps to bit 1 << i: 0 title, 1 maxLength, 2 hint. Only a whole-value change
         * (fieldId 0) counts, and returning true makes the base schedule a rebind.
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

                case 2: {

                    LiveData observer = (LiveData) obj;

                    if (fieldId == 0) {

                        synchronized (this) {

                            dirtyBits |= 4L;
                        }

                        return true;
                    }

                    return false;
                }
            }

            return false;
        }
    

    /**
     * Bit 16 is in all three masks, so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 16L;
        }
        requestRebind();
    }

    /**
     * Accepts only the viewModel variable id; another model type fails the cast with
     * ClassCastException, and the full invalidation makes the new model's values all be read.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.ChoiceViewModel) variable;
        invalidateAll();
        return true;
    }
}
