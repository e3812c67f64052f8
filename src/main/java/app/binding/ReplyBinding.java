/*
 * Binds a comment reply card whose four text views show the reply count, message, location and
 * nickname, held as String LiveData on a CommentItemViewModel. setItem stores the item and marks
 * all four fields dirty. executeBindings then reads each LiveData, registers it under field ids 0
 * to 3, and sets the matching text. A later change to one LiveData comes back through
 * onFieldChange, which sets only that field's bit, so the next pass rewrites only that text.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.CommentItemViewModel;
import com.belralio.box.R;

public final class ReplyBinding extends ItemCardBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Indices 1 to 4, the four text views, are missing because mapBindings finds them through
        // binding tags; the constructor clears those tags afterward.
        viewIdIndexes.put(R.id.avatar_image_layout, 5);
        viewIdIndexes.put(R.id.avatar_image, 6);
        viewIdIndexes.put(R.id.name_layout, 7);
        viewIdIndexes.put(R.id.reply_count_button, 8);
        viewIdIndexes.put(R.id.close_button, 9);
    }

    public long pendingFlags;

    public ReplyBinding(View view) {
        // Size 10 leaves room for the highest index, 9.
        this(view, mapBindings(null, view, 10, null, viewIdIndexes));
    }

    private ReplyBinding(View view, Object[] views) {
        super(
            view,
            (AppCompatImageView) views[6],
            (AppCompatImageButton) views[9],
            (TextView) views[2],
            (TextView) views[4],
            (TextView) views[1],
            (CardView) views[8],
            (TextView) views[3]);
        pendingFlags = -1L;
        subTitleText.setTag(null);
        infoText.setTag(null);
        ConstraintLayout rootView = (ConstraintLayout) views[0];
        rootView.setTag(null);
        titleText.setTag(null);
        replyCountText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 32 is the full-rebind bit, included in all four masks, so the first pass sets every
            // text.
            pendingFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }

        CommentItemViewModel viewModel = this.item;

        String observableValue1 = null;
        String observableValue2 = null;
        String observableValue3 = null;
        String observableValue4 = null;

        // bits 0-3: replyCount, message, location, nickname; bit 4: item; bit 5: full rebind
        long modelFlag1 = flags & 49L;
        // Each mask joins one field bit with bits 4 and 5: 49 is 1 + 16 + 32, 50 is 2 + 16 + 32,
        // 52 is 4 + 16 + 32 and 56 is 8 + 16 + 32.
        if (modelFlag1 != 0L) {
            androidx.lifecycle.MutableLiveData observable3 = viewModel != null ? viewModel.replyCount : null;

            // Registering under the same id replaces the observer left on an earlier item's
            // LiveData. With a null item the registration is dropped and the text becomes null.
            updateLiveDataRegistration(0, observable3);
            // The cast expects String values; a LiveData holding another type would throw
            // ClassCastException here.
            observableValue3 = observable3 != null ? (String) observable3.getValue() : null;
        }
        long modelFlag2 = flags & 50L;
        if (modelFlag2 != 0L) {
            androidx.lifecycle.MutableLiveData observable1 = viewModel != null ? viewModel.message : null;

            updateLiveDataRegistration(1, observable1);
            observableValue1 = observable1 != null ? (String) observable1.getValue() : null;
        }
        long modelFlag3 = flags & 52L;
        if (modelFlag3 != 0L) {
            androidx.lifecycle.MutableLiveData observable2 = viewModel != null ? viewModel.location : null;

            updateLiveDataRegistration(2, observable2);
            observableValue2 = observable2 != null ? (String) observable2.getValue() : null;
        }
        long modelFlag4 = flags & 56L;
        if (modelFlag4 != 0L) {
            androidx.lifecycle.MutableLiveData observable4 = viewModel != null ? viewModel.nickname : null;

            updateLiveDataRegistration(3, observable4);
            observableValue4 = observable4 != null ? (String) observable4.getValue() : null;
        }

        // Example: only the message changed, so flags is 2. Then 2 & 50 is nonzero and
        // subTitleText is rewritten, while 2 & 49, 2 & 52 and 2 & 56 are zero, so the other three
        // texts stay as they are.
        if (modelFlag2 != 0L) {
            TextViewBindingAdapter.setText(subTitleText, observableValue1);
        }
        if (modelFlag3 != 0L) {
            TextViewBindingAdapter.setText(this.infoText, observableValue2);
        }
        if (modelFlag4 != 0L) {
            TextViewBindingAdapter.setText(titleText, observableValue4);
        }
        if (modelFlag1 != 0L) {
            TextViewBindingAdapter.setText(replyCountText, observableValue3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object viewModel, int variableId) {
        // Case numbers must match the field ids given to updateLiveDataRegistration in executeBindings().
        switch(localFieldId) {
            case 0 :
                return onReplyCountChange((androidx.lifecycle.LiveData) viewModel, variableId);
            case 1 :
                return onMessageChange((androidx.lifecycle.LiveData) viewModel, variableId);
            case 2 :
                return onLocationChange((androidx.lifecycle.LiveData) viewModel, variableId);
            case 3 :
                return onNicknameChange((androidx.lifecycle.LiveData) viewModel, variableId);
        }
        return false;
    }

    /**
     * variableId 0 is the whole-value change; any other id is ignored and no rebind is requested.
     */
    private boolean onReplyCountChange(androidx.lifecycle.LiveData observable, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChange(androidx.lifecycle.LiveData observable, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLocationChange(androidx.lifecycle.LiveData observable, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                pendingFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNicknameChange(androidx.lifecycle.LiveData observable, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                pendingFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The item is replaced wholesale, and the next pass moves all four registrations to the new
     * item's LiveData.
     */
    @Override
    public final void setItem(CommentItemViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 4 marks every field dirty because each one hangs off the item; requestRebind() then
            // schedules the rebind.
            pendingFlags |= 16L;
        }
        z();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing discards earlier bits, which the full-rebind bit already
            // covers.
            pendingFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the item can be set only through setItem.
        return false;
    }
}
