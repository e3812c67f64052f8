/*
 * Binds a user row to a UserViewModel, driving action and secondary buttons, a progress bar, a
 * title, a nickname and an icon. Four LiveData slots (showSecondary 0, title 1, loading 2,
 * nickname 3) each set their own dirty bit through onFieldChange. The plain icon fields are reread
 * only on the 0x10 bit that setViewModel sets or the 0x20 bit that the constructor and
 * invalidateAll set. executeBindings takes and clears the flags under the lock, computes values
 * for the sources whose masks match, then applies each group of views under the same mask.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;
import format.DateFormatter;
import app.viewmodel.UserViewModel;

public final class UserAvatarBinding extends ButtonBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 9 come from this table; the constructor untags six views from slots 1 to 6,
        // and slot 0 is the root container, so 10 slots are mapped.
        sViewsWithIds.put(R.id.avatar_image_layout, 7);
        sViewsWithIds.put(R.id.avatar_image, 8);
        sViewsWithIds.put(R.id.nickname_text, 9);
    }

    public long dirtyFlags = -1L;
    /**
     * Held here rather than in ButtonBindingBase; the constructor fills them from slots 3 and 4.
     */
    public final androidx.appcompat.widget.AppCompatTextView nicknameText;
    public final android.widget.ImageView iconView;

    public UserAvatarBinding(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    // Maps the layout's views once so they can be handed to the base constructor.
    private UserAvatarBinding(View root, Object[] items) {
        super(root, (AppCompatImageView) items[8], (AppCompatButton) items[1], (AppCompatTextView) items[5], (ProgressBar) items[6], (AppCompatButton) items[2]);
        CardView avatarImageLayout = (CardView) items[7];
        LinearLayoutCompat nicknameLayout = (LinearLayoutCompat) items[9];
        actionButton.setTag(null);
        titleView.setTag(null);
        progressBar.setTag(null);
        ConstraintLayout container = (ConstraintLayout) items[0];
        container.setTag(null);
        nicknameText = (AppCompatTextView) items[3];
        nicknameText.setTag(null);
        iconView = (android.widget.ImageView) items[4];
        iconView.setTag(null);
        secondaryButton.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x20 falls inside every mask executeBindings tests, so the first pass reads every source and sets
            // every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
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
        // Local ids 0 to 3 are the slots passed to updateLiveDataRegistration in executeBindings;
        // any other id falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowSecondaryLive((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelTitleLive((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelLoadingLive((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelNicknameLive((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowSecondaryLive(LiveData data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleLive(LiveData data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingLive(LiveData data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelNicknameLive(LiveData data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        UserViewModel viewModel = this.viewModel;
        // Locals start at 0, null or false, so a source that is skipped or missing in this pass
        // keeps these defaults; views are only written under masks whose values were computed in
        // the same pass.
        int viewModelDataVisibility = 0;
        int viewModelDataAlpha = 0;
        int viewModelLoadingVisibility = 0;
        String viewModelTitleLiveGet = null;
        int viewModelLoadingViewVisible = 0;
        boolean viewModelLoadingLiveGetBoolean = false;
        int viewModelLoadingViewGone = 0;
        String viewModelNicknameLiveGet = null;
        long dirtyFlags = 0;
        boolean loadingAndViewModelLoadingLiveGetBoolean = false;
        boolean buttonsEnabled = false;
        synchronized (this) {
            // Copying and zeroing under the lock lets a change arriving mid-pass set a bit for the
            // next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3f) != 0) {
            // iconVisibility and iconResource are plain fields, not LiveData, so changes to them
            // show only after setViewModel or invalidateAll sets 0x10 or 0x20.
            if ((dirtyFlags & 0x30) != 0) {
                if (viewModel != null) {
                    viewModelDataVisibility = viewModel.iconVisibility;
                    viewModelDataAlpha = viewModel.iconResource;
                }
            }
            if ((dirtyFlags & 0x31) != 0) {
                MutableLiveData loading = viewModel != null ? viewModel.showSecondary : null;
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null or missing value into false, so buttons show their "false" state
                // until data arrives.
                viewModelLoadingLiveGetBoolean = safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if ((dirtyFlags & 0x31) != 0) {
                    dirtyFlags |= viewModelLoadingLiveGetBoolean ? 0x280L : 0x140L;
                }
                // True shows the secondary button and hides the action button, and false does the
                // reverse, so one of the two is visible after a pass that handles slot 0.
                if (viewModelLoadingLiveGetBoolean) {
                    viewModelLoadingViewVisible = View.VISIBLE;
                } else {
                    viewModelLoadingViewVisible = View.GONE;
                }
                if (viewModelLoadingLiveGetBoolean) {
                    viewModelLoadingViewGone = View.GONE;
                } else {
                    viewModelLoadingViewGone = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x32) != 0) {
                MutableLiveData title = viewModel != null ? viewModel.title : null;
                updateLiveDataRegistration(1, title);
                if (title != null) {
                    viewModelTitleLiveGet = (String) title.getValue();
                }
            }
            if ((dirtyFlags & 0x34) != 0) {
                MutableLiveData loadingAndViewModelLoading_LiveGetBoolean = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(2, loadingAndViewModelLoading_LiveGetBoolean);
                // As with slot 0, a null LiveData or a null value counts as false, that is, not
                // loading.
                loadingAndViewModelLoadingLiveGetBoolean = safeUnbox(loadingAndViewModelLoading_LiveGetBoolean != null ? (Boolean) loadingAndViewModelLoading_LiveGetBoolean.getValue() : null);
                if ((dirtyFlags & 0x34) != 0) {
                    dirtyFlags |= loadingAndViewModelLoadingLiveGetBoolean ? 0x800L : 0x400L;
                }
                // Example: loading true gives the progress bar VISIBLE and buttonsEnabled false,
                // so both buttons are disabled while it shows; false hides the progress bar and
                // enables them.
                if (loadingAndViewModelLoadingLiveGetBoolean) {
                    viewModelLoadingVisibility = View.VISIBLE;
                } else {
                    viewModelLoadingVisibility = View.GONE;
                }
                buttonsEnabled = !loadingAndViewModelLoadingLiveGetBoolean;
            }
            if ((dirtyFlags & 0x38) != 0) {
                MutableLiveData nickname = viewModel != null ? viewModel.nickname : null;
                updateLiveDataRegistration(3, nickname);
                if (nickname != null) {
                    viewModelNicknameLiveGet = (String) nickname.getValue();
                }
            }
        }
        // Enabled state and the progress bar follow the loading mask, while button visibility
        // follows the showSecondary mask, so the two sources never overwrite each other's
        // property.
        if ((dirtyFlags & 0x34) != 0) {
            this.actionButton.setEnabled(buttonsEnabled);
            this.progressBar.setVisibility(viewModelLoadingVisibility);
            this.secondaryButton.setEnabled(buttonsEnabled);
        }
        if ((dirtyFlags & 0x31) != 0) {
            this.actionButton.setVisibility(viewModelLoadingViewGone);
            this.secondaryButton.setVisibility(viewModelLoadingViewVisible);
        }
        if ((dirtyFlags & 0x32) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleLiveGet);
        }
        if ((dirtyFlags & 0x38) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, viewModelNicknameLiveGet);
        }
        if ((dirtyFlags & 0x30) != 0) {
            // viewModelDataAlpha holds iconResource and is passed to
            // DateFormatter.setImageResource; with a null view model both icon values stay 0.
            DateFormatter.setImageResource(this.iconView, viewModelDataAlpha);
            this.iconView.setVisibility(viewModelDataVisibility);
        }
    }

    @Override
    public final void setViewModel(UserViewModel viewModel) {
        // A null view model makes executeBindings unregister all four sources and give the views default values.
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs 0x10 in, keeping any slot bits already pending; 0x10 is in every mask, so the
            // next pass rereads every source from the new view model.
            dirtyFlags |= 0x10L;
        }
        // z and requestRebind run after the flag is set so the re-bind sees bit 0x10.
        z();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is also in every mask, so a full pass follows.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the BR.viewModel id is accepted; it stores the view model and calls invalidateAll,
        // which unlike setViewModel replaces the flags with 0x20 and does not call z.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.UserViewModel) variable;
        invalidateAll();
        return true;
    }
}
