/*
 * Binds the article detail screen to a CommentListViewModel, driving the comment input and root
 * layout from two LiveData booleans: comments-loading state and error state. The constructor hands
 * the mapped views to the superclass, sets flag 8 and requests a rebind. executeBindings copies
 * and clears mDirtyFlags under the lock, re-registers the LiveData it needs, then applies enabled
 * and visibility changes. onFieldChange turns LiveData updates into flag value 1 (error state) or
 * 2 (comments state), while setVariable and invalidateAll set 8 so the next pass recomputes
 * everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

import app.detail.CommentListViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;

public final class ArticleDetailBinding extends EditorScreenBinding {

    /**
     * Maps each layout view id to its slot in the array mapBindings fills; slots 0 to 3 are absent
     * here, and the constructor reads them as the root, two buttons and a progress bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set and is replaced by 8 in the constructor; value 1 means error state
     * changed, 2 comments state changed, 8 view model or full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_loading, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.more_button, 7);
        sViewsWithIds.put(R.id.follow_button_layout, 8);
        sViewsWithIds.put(R.id.user_info_layout, 9);
        sViewsWithIds.put(R.id.user_avatar_image, 10);
        sViewsWithIds.put(R.id.user_name_text_view, 11);
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.bottom_bar, 14);
        sViewsWithIds.put(R.id.like_layout, 15);
        sViewsWithIds.put(R.id.like_image, 16);
        sViewsWithIds.put(R.id.like_count, 17);
        sViewsWithIds.put(R.id.collect_layout, 18);
        sViewsWithIds.put(R.id.collect_image, 19);
        sViewsWithIds.put(R.id.collect_count, 20);
        sViewsWithIds.put(R.id.comment_edit_holder_layout, 21);
        sViewsWithIds.put(R.id.comment_edit_holder, 22);
        sViewsWithIds.put(R.id.comment_button, 23);
        sViewsWithIds.put(R.id.input_layout, 24);
        sViewsWithIds.put(R.id.tap_dismiss_view, 25);
        sViewsWithIds.put(R.id.input_view, 26);
        sViewsWithIds.put(R.id.send_button, 27);
        sViewsWithIds.put(R.id.send, 28);
        sViewsWithIds.put(R.id.input_bg, 29);
        sViewsWithIds.put(R.id.comment_edit, 30);
    }

    public ArticleDetailBinding(View root) {
        // 31 is the slot count, one more than the highest index (30) put in sViewsWithIds.
        this(root, mapBindings(null, root, 31, null, sViewsWithIds));
    }

    private ArticleDetailBinding(View root, Object[] bindings) {
        // Each slot is cast to the widget type the superclass constructor expects, in its argument
        // order, so a slot holding another widget type throws ClassCastException here; slot 4 may
        // be missing, in which case the loading binding is null.
        super(root, (ConstraintLayout) bindings[14], (TextView) bindings[20], (AppCompatImageView) bindings[19],
                (LinearLayoutCompat) bindings[18], (View) bindings[23], (AppCompatEditText) bindings[30],
                (AppCompatEditText) bindings[22], (AppCompatButton) bindings[1], (FrameLayout) bindings[8],
                (AppBarLayout) bindings[5], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[26],
                bindings[4] != null ? LayoutLoadingBinding.bind((View) bindings[4]) : null, (TextView) bindings[17],
                (AppCompatImageView) bindings[16], (LinearLayoutCompat) bindings[15], (ProgressBar) bindings[3],
                (AppCompatImageButton) bindings[7], (RecyclerView) bindings[13], (TextView) bindings[28],
                (LinearLayoutCompat) bindings[27], (SwipeRefreshLayout) bindings[12], (View) bindings[25],
                (Toolbar) bindings[6], (AppCompatButton) bindings[2], (AppCompatImageView) bindings[10],
                (LinearLayoutCompat) bindings[9], (AppCompatTextView) bindings[11]);
        final CardView commentEditHolderLayout = (CardView) bindings[21];
        final CardView inputBg = (CardView) bindings[29];
        this.input.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        synchronized (this) {
            // Value 8 matches both the 0xf and 0xe masks in executeBindings, so the first pass
            // binds every view.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a change arriving mid-pass sets fresh
        // flags and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommentListViewModel viewModel = this.mViewModel;
        // 0xf covers all four low flags: either LiveData changing or a full invalidation.
        long allDirty = dirtyFlags & 0xfL;
        int rootLayoutVisibility = 8;
        boolean hideRootLayout = true;
        int inputVisibility = 0;
        boolean isLoading;
        boolean notIsLoading;
        int messageTextVisibility;
        if (allDirty != 0L) {
            androidx.lifecycle.MutableLiveData commentsState;
            if (viewModel != null) {
                commentsState = viewModel.commentsState;
            } else {
                commentsState = null;
            }
            // Registering slot 1 keeps onFieldChange reporting future comments-state changes; passing null
            // drops the old observer when the view model is gone.
            updateLiveDataRegistration(1, commentsState);
            // safeUnbox reads a null value, or a missing view model, as false, that is, not
            // loading.
            isLoading = safeUnbox(commentsState != null ? (Boolean) commentsState.getValue() : null);
            // Records the branch in the local flags: loading adds 0x200 and 0x20, not loading adds
            // 0x100 and 0x10, and 0x110 is what lets the error state be read below, so the error
            // state is consulted only when comments are not loading.
            if (allDirty != 0L) {
                if (isLoading) {
                    dirtyFlags |= 0x220L;
                } else {
                    dirtyFlags |= 0x110L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                dirtyFlags |= isLoading ? 8192L : 4096L;
            }
            // Example: loading true gives messageText VISIBLE (0) and disables input and root
            // layout; loading false gives GONE (8) and enables both. 0xe leaves out flag 1, so an
            // error change alone does not reach these setters.
            if ((dirtyFlags & 0xeL) != 0L) {
                notIsLoading = !isLoading;
                messageTextVisibility = isLoading ? 0 : 8;
            } else {
                notIsLoading = false;
                messageTextVisibility = 0;
            }
        } else {
            isLoading = false;
            notIsLoading = false;
            messageTextVisibility = 0;
        }
        boolean hideInput;
        boolean notErrorState;
        // Entered only when comments are not loading; otherwise hideInput and notErrorState stay
        // false and slot 0 keeps its previous registration.
        if ((0x110L & dirtyFlags) != 0L) {
            androidx.lifecycle.MutableLiveData errorState;
            if (viewModel != null) {
                errorState = viewModel.errorState;
            } else {
                errorState = null;
            }
            updateLiveDataRegistration(0, errorState);
            // A true error state hides the input; null reads as false.
            hideInput = safeUnbox(errorState != null ? (Boolean) errorState.getValue() : null);
            notErrorState = (0x100L & dirtyFlags) != 0L ? !hideInput : false;
        } else {
            hideInput = false;
            notErrorState = false;
        }
        long visibilityDirty = dirtyFlags & 0xfL;
        // Worked cases: loading gives input GONE and root GONE; not loading with an error gives
        // input GONE and root VISIBLE; not loading without an error gives input VISIBLE and root
        // GONE.
        if (visibilityDirty != 0L) {
            // While loading, both buttons are hidden
            if (isLoading) {
                hideInput = true;
            }
            if (!isLoading) {
                // notErrorState is true only when there is no error, so the root layout hides
                // without an error and shows with one.
                hideRootLayout = notErrorState;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= hideInput ? 128L : 64L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= hideRootLayout ? 2048L : 1024L;
            }
            inputVisibility = hideInput ? 8 : 0;
            if (!hideRootLayout) {
                rootLayoutVisibility = 0;
            }
        } else {
            rootLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.input.setEnabled(notIsLoading);
            this.messageText.setVisibility(messageTextVisibility);
            this.rootLayout.setEnabled(notIsLoading);
        }
        // Visibility also depends on the error flag, hence 0xf here instead of 0xe.
        if ((dirtyFlags & 0xfL) != 0L) {
            this.input.setVisibility(inputVisibility);
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending until executeBindings clears the stored value.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls: 1 for comments state, 0 for error
        // state; any other slot returns false.
        switch (localFieldId) {
            case 1: {
                return onChangeViewModelCommentsState((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 0: {
                return onChangeViewModelErrorState((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelCommentsState(androidx.lifecycle.LiveData commentsState, int fieldId) {
        // Only fieldId 0 marks the state dirty; OR keeps other pending flags, and returning true
        // asks the framework for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorState(androidx.lifecycle.LiveData errorState, int fieldId) {
        // Same rule as the comments-state handler, but with flag value 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 8 alone already matches every mask, so no pending work
            // is lost.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false and changes nothing, and a
        // value of another type throws ClassCastException at the cast.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.detail.CommentListViewModel) variable;
        invalidateAll();
        return true;
    }
}
