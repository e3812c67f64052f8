/*
 * Shows a comment card's time, item title, nickname and content, each taken from a LiveData field
 * of a CommentDetailViewModel set through setVariable(). The four sources use slots 0 to 3 and
 * dirty bits 1, 2, 4 and 8, and onFieldChange() sets a source's bit. executeBindings()
 * re-registers and reads only the sources whose mask hits, then writes just those views. Bit 32 is
 * in every mask, so the constructor, invalidateAll() and a new view model, which all set it,
 * refresh all four texts.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.CommentDetailViewModel;
import com.belralio.box.R;

public final class PostItemBinding extends CardDetailBinding {

    /**
     * Seven views are found by resource id, at indices 5 to 11; the root and four text views take
     * indices 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit until the constructor replaces it with 32.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image_layout, 5);
        sViewsWithIds.put(R.id.avatar_image, 6);
        sViewsWithIds.put(R.id.name_layout, 7);
        sViewsWithIds.put(R.id.item_layout, 8);
        sViewsWithIds.put(R.id.item_cover_image, 9);
        sViewsWithIds.put(R.id.reply_count_button, 10);
        sViewsWithIds.put(R.id.reply_count_text, 11);
    }

    public PostItemBinding(View view) {
        // 12 is the length of the view array that the private constructor reads.
        this(view, mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private PostItemBinding(View view, Object[] objArr) {
        super(view, (AppCompatImageView) objArr[6], (TextView) objArr[4], (AppCompatImageView) objArr[9], (TextView) objArr[2], (TextView) objArr[1], (CardView) objArr[10], (TextView) objArr[3]);
        // These four views are cast but kept in no field.
        CardView avatarImageLayout = (CardView) objArr[5];
        CardView itemLayout = (CardView) objArr[8];
        LinearLayoutCompat nameLayout = (LinearLayoutCompat) objArr[7];
        TextView replyCountText = (TextView) objArr[11];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Only bit 32 is set, so the first executeBindings() runs every branch, because 32 falls inside each
            // of the masks 49, 50, 52 and 56.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and cleared under the lock, so a change flagged during executeBindings() leaves a
        // new bit set for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every branch of this pass sees the same
        // instance.
        CommentDetailViewModel commentDetailViewModel = this.viewModel;
        String contentText;
        String timeText;
        String itemTitleText;
        String nicknameText;
        // 63 covers bits 1 to 32; with none of them set, the values stay null and no view is
        // written.
        if ((j & 63) != 0) {
            // 49 is 32, 16 and 1. Example: onFieldChange(0) leaves j = 1, so this branch and the
            // footer write run, while 1 & 50 = 0 skips the time text.
            if ((j & 49) != 0) {
                MutableLiveData contentData;
                if (commentDetailViewModel != null) {
                    contentData = commentDetailViewModel.content;
                } else {
                    contentData = null;
                }
                // The observed source is registered in slot 0, the same id that onFieldChange() maps to bit 1.
                // A null view model passes null for the slot.
                updateLiveDataRegistration((int) 0, contentData);
                if (contentData != null) {
                    contentText = (String) contentData.getValue();
                } else {
                    contentText = null;
                }
            } else {
                contentText = null;
            }
            if ((j & 50) != 0) {
                MutableLiveData timeData;
                if (commentDetailViewModel != null) {
                    timeData = commentDetailViewModel.timeText;
                } else {
                    timeData = null;
                }
                updateLiveDataRegistration((int) 1, timeData);
                if (timeData != null) {
                    timeText = (String) timeData.getValue();
                } else {
                    timeText = null;
                }
            } else {
                timeText = null;
            }
            if ((j & 52) != 0) {
                MutableLiveData itemTitleData;
                if (commentDetailViewModel != null) {
                    itemTitleData = commentDetailViewModel.itemTitle;
                } else {
                    itemTitleData = null;
                }
                updateLiveDataRegistration((int) 2, itemTitleData);
                if (itemTitleData != null) {
                    itemTitleText = (String) itemTitleData.getValue();
                } else {
                    itemTitleText = null;
                }
            } else {
                itemTitleText = null;
            }
            if ((j & 56) != 0) {
                MutableLiveData nicknameData;
                if (commentDetailViewModel != null) {
                    nicknameData = commentDetailViewModel.nickname;
                } else {
                    nicknameData = null;
                }
                updateLiveDataRegistration((int) 3, nicknameData);
                if (nicknameData != null) {
                    nicknameText = (String) nicknameData.getValue();
                } else {
                    nicknameText = null;
                }
            } else {
                nicknameText = null;
            }
        } else {
            contentText = null;
            timeText = null;
            itemTitleText = null;
            nicknameText = null;
        }
        // The time goes to titleView, the item title to subtitleView, the nickname to detailView
        // and the content to footerView, each only under its own mask.
        if ((j & 50) != 0) {
            TextViewBindingAdapter.setText(this.titleView, timeText);
        }
        if ((j & 52) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, itemTitleText);
        }
        if ((j & 56) != 0) {
            TextViewBindingAdapter.setText(this.detailView, nicknameText);
        }
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.footerView, contentText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag, including the initial -1, counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 shifted left by n, for n from 0 to 3. A fieldId other than 0, or any
        // other slot, returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                LiveData contentData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                LiveData timeData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                LiveData itemTitleData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                LiveData nicknameData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 drops any other pending bits, but 32 alone selects all four branches.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. A value of another type makes the cast throw
        // ClassCastException. A null value is stored, which leaves all four texts null on the next
        // pass.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.CommentDetailViewModel) variable;
        // invalidateAll() sets 32, so the next pass re-registers all four slots against the new
        // model.
        invalidateAll();
        return true;
    }
}
