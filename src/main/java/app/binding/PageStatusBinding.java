/*
 * Binds a status page's title, subtitle, progress bar and two buttons to a view-model: the title
 * comes from its box, the subtitle from one live value, and the buttons' enabled state and
 * visibility from two live booleans. Changes from the three observed values arrive through
 * onFieldChange, and each sets its own dirty bit (0x1 favorited, 0x2 subtitle, 0x4 loading), while
 * setVariable and invalidateAll set 0x10. executeBindings takes and clears the flags under the
 * lock, reads only the values whose masks match, re-registers their observers, and then writes
 * only the affected views.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model2.Box;
import app.viewmodel.BoxDetailViewModel;
import com.belralio.box.R;

public final class PageStatusBinding extends ProgressDialogBinding {

    /**
     * Only the header view is looked up by id, into slot 6; slots 1 to 5 are filled from the
     * views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 6);
    }

    public PageStatusBinding(@NonNull View root) {
        // 7 slots: the root at 0, the bound views at 1 to 5, and the header at 6.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private PageStatusBinding(View root, Object[] bindings) {
        // Slot order: 1 title, 4 subtitle, 2 positive button, 5 progress bar, 3 negative button.
        super(root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatButton) bindings[2],
                (ProgressBar) bindings[5], (AppCompatButton) bindings[3]);
        // Clears the tags that mapBindings matched on, for each bound view and for the root.
        titleView.setTag(null);
        subtitleView.setTag(null);
        positiveButton.setTag(null);
        progressBar.setTag(null);
        ConstraintLayout layoutLoading = (ConstraintLayout) bindings[0];
        layoutLoading.setTag(null);
        negativeButton.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // 0x10 is the full-rebind bit, and it lies inside every mask that executeBindings tests, so the
            // first pass fills every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        BoxDetailViewModel pageStatusVM;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step, so a change that arrives during the
            // pass sets a fresh bit and is picked up by a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view-model may be null; each read below then falls back to null or false.
        pageStatusVM = this.viewModel;

        String boxTitle = null;
        String subTitle = null;

        int isFavoritedInt = 0;
        int isFavoritedIntOne = 0;
        int isLoadingInt = 0;
        boolean isLoadingBool = false;

        // 0x1f covers all five input bits, so a pass with no bits set skips every read and every
        // write.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // The box is a plain field and not an observed value, so the title is read only on
                // 0x8 or 0x10; a new box shows only after setVariable or invalidateAll.
                Box box = pageStatusVM != null ? pageStatusVM.box : null;
                boxTitle = box != null ? box.getTitle() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData favorited = pageStatusVM != null ? pageStatusVM.favoritedState : null;
                // Registers the favorited value as observed field 0, so its changes come back
                // through onFieldChange with local id 0.
                updateLiveDataRegistration(0, favorited);

                // safeUnbox turns a missing value into false, so a null live value or a null
                // view-model counts as not favorited.
                boolean isFavoritedInt0 = safeUnbox(favorited != null ? (Boolean) favorited.getValue() : null);
                if (isFavoritedInt0) {
                    dirtyFlags |= 0x440L;
                } else {
                    dirtyFlags |= 0x220L;
                }
                // Favorited true hides the positive button and shows the negative one; false does
                // the reverse.
                isFavoritedInt = isFavoritedInt0 ? View.GONE : View.VISIBLE;
                isFavoritedIntOne = isFavoritedInt0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData statusText = pageStatusVM != null ? pageStatusVM.subtitleText : null;
                updateLiveDataRegistration(1, statusText);

                subTitle = statusText != null ? (String) statusText.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData loading = pageStatusVM != null ? pageStatusVM.loadingState : null;
                updateLiveDataRegistration(2, loading);

                // Loading true shows the progress bar and disables both buttons; false hides the
                // bar and enables them.
                boolean isLoadingInt0 = safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (isLoadingInt0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                isLoadingInt = isLoadingInt0 ? View.VISIBLE : View.GONE;
                isLoadingBool = !isLoadingInt0;
            }
        }

        // Each view is written only when its source bit or 0x10 is set; for example, flags of 0x2
        // from a subtitle change pass only the 0x1a test, so only subtitleView is touched.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, boxTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subTitle);
        }
        // Both buttons are written by two masks: their enabled state follows the loading value,
        // and their visibility follows the favorited value.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.positiveButton.setEnabled(isLoadingBool);
            this.progressBar.setVisibility(isLoadingInt);
            this.negativeButton.setEnabled(isLoadingBool);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.positiveButton.setVisibility(isFavoritedInt);
            this.negativeButton.setVisibility(isFavoritedIntOne);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the ids that executeBindings registers for favorited,
        // subtitle and loading.
        switch (localFieldId) {
            case 0:
                return onChangeVMFavoritedStateLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeVMSubtitleTextLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeVMIsLoadingStateLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    // A field id of 0 stands for a change of the whole observed value.
    private boolean onChangeVMFavoritedStateLiveData(LiveData viewModelFavoritedStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMSubtitleTextLiveData(LiveData viewModelSubtitleTextLiveData, int fieldId) {
        // Returning true reports the change as handled, so a rebind is requested for the 0x2 bit
        // just set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMIsLoadingStateLiveData(LiveData viewModelIsLoadingStateLiveData, int fieldId) {
        // The 0x4 bit limits the next pass to the progress bar and the buttons' enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them in, which loses nothing, since 0x10 alone
            // passes every mask.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than the viewModel id are rejected with false; an accepted value is stored and
        // triggers a full rebind.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.BoxDetailViewModel) variable;
        invalidateAll();
        return true;
    }
}
