/*
 * Binds a feed post card from a CoverItemState. The constructor resolves 13 slots, passes the
 * cover, the title and one more view to the base class, and keeps the date, like-count and avatar
 * views itself. executeBindings takes the dirty bits under the lock, reads each source whose own
 * bit or the model or initial bit is set, registers each LiveData in an observer slot, and then
 * writes only the views whose masks match. LiveData changes arrive through onFieldChange, which
 * maps slots 0 to 3 onto bits 1, 2, 4 and 8, so the next pass refreshes just that value.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

import app.adapters.BindingAdapters;
import app.model2.Feed;
import app.model2.Item;
import app.model2.User2;
import app.viewmodel.CoverItemState;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a feed post card: like count, title, like visibility and date come from LiveData, while
 * cover and avatar URLs come from the plain feed field.
 */
public final class ItemFeedAddBoxBinding extends ItemCoverBinding {

    /**
     * Slots 0 to 5 are the root and the bound views; the unbound ids take 6 to 12.
     */
    public static final SparseIntArray sViewIds;

    /**
     * Bits 1, 2, 4 and 8 are like count, title, like visibility and date; 16 is the view model and
     * 32 the initial bind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Written from the date LiveData under mask 56.
     */
    public final AppCompatTextView dateText;
    /**
     * Serves two bindings: its visibility follows bit 4 and its text follows bit 1.
     */
    public final AppCompatTextView likeCountText;
    /**
     * Filled from the feed user's avatar URL; that URL is not observed, so it changes only when
     * bit 16 or 32 is set.
     */
    public final AppCompatImageView userAvatar;
    static {
        // Built in a local and assigned to the static field before filling; both names refer to
        // the same table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Of these slots, the constructor reads only index 8, which it passes to the base class.
        sparseIntArray.put(R.id.date_layout, 6);
        sparseIntArray.put(R.id.header_layout, 7);
        sparseIntArray.put(R.id.user_avatar, 8);
        sparseIntArray.put(R.id.toolbar, 9);
        sparseIntArray.put(R.id.like_button, 10);
        sparseIntArray.put(R.id.comment_button, 11);
        sparseIntArray.put(R.id.share_button, 12);
    }

    public ItemFeedAddBoxBinding(View root) {
        // 13 slots, indices 0 to 12.
        this(root, ViewDataBinding.I(root, 13, sViewIds));
    }

    // includes holds the layout's views, indexed as in sViewIds
    private ItemFeedAddBoxBinding(View root, Object[] includes) {
        // Slots 5, 4 and 8 go to the base class by position; coverImage and titleText, used just
        // below, are inherited fields.
        super(root,
                (DynamicHeightImageView) includes[5],
                (TextView) includes[4],
                (CardView) includes[8]);
        // The binding tags used to locate views are cleared once the views are captured.
        this.coverImage.setTag((Object) null);
        this.titleText.setTag((Object) null);
        ((ConstraintLayout) includes[0]).setTag((Object) null);
        this.dateText = (AppCompatTextView) includes[1];
        this.dateText.setTag((Object) null);
        this.likeCountText = (AppCompatTextView) includes[2];
        this.likeCountText.setTag((Object) null);
        this.userAvatar = (AppCompatImageView) includes[3];
        this.userAvatar.setTag((Object) null);
        // Stores this binding as the tag of the root view.
        setRootTag(root);
        synchronized (this) {
            // 32 is the initial-bind bit, present in every mask below.
            this.mDirtyFlags = 32L;
        }
        // Schedules the first pass; bit 32 makes it read every source and write every view.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one raised by a LiveData change, means a pass is still due.
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 like
        // count, 1 title, 2 like visibility, 3 date.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLikeCount((LiveData) obj, fieldId);
            case 1:
                return onChangeViewModelTitle((LiveData) obj, fieldId);
            case 2:
                return onChangeViewModelLikeVisibility((LiveData) obj, fieldId);
            case 3:
                return onChangeViewModelDate((LiveData) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1, which mask 49 and the final text write pick up.
     */
    private boolean onChangeViewModelLikeCount(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 falls only in mask 50 among the write masks, so only the title is reread and
     * rewritten.
     */
    private boolean onChangeViewModelTitle(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 falls only in mask 52 among the write masks, so only the like-count visibility is
     * refreshed.
     */
    private boolean onChangeViewModelLikeVisibility(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 falls only in mask 56 among the write masks, so only the date text is refreshed.
     */
    private boolean onChangeViewModelDate(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change signalled during the
            // pass sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model; with bit 32 set, a null model unregisters
        // all four slots, writes null texts and images and leaves the count visible.
        CoverItemState coverItemViewModel = this.viewModel;
        String str1;
        String str2;
        int i1;
        String str3;
        String coverUrl;
        String str4;
        // 63 covers all six bits.
        if ((63 & dirtyFlags) != 0) {
            // 49 = 32 + 16 + 1: the like-count bit, the model bit and the initial bit.
            if ((dirtyFlags & 49) != 0) {
                MutableLiveData likeCountLiveData;
                if (coverItemViewModel != null) {
                    likeCountLiveData = coverItemViewModel.likeCount;
                } else
                    likeCountLiveData = null;
                // Slot 0 pairs with case 0 in onFieldChange; registering on every pass moves the
                // observer to the current model's LiveData.
                updateLiveDataRegistration(0, likeCountLiveData);
                if (likeCountLiveData != null)
                    str1 = (String) likeCountLiveData.getValue();
                else
                    str1 = null;
            } else
                str1 = null;

            // 50 = 32 + 16 + 2 for the title.
            if ((dirtyFlags & 50) != 0) {
                MutableLiveData titleLiveData;
                if (coverItemViewModel != null) {
                    titleLiveData = coverItemViewModel.title;
                } else
                    titleLiveData = null;
                updateLiveDataRegistration(1, titleLiveData);
                if (titleLiveData != null)
                    str2 = (String) titleLiveData.getValue();
                else
                    str2 = null;
            } else
                str2 = null;

            // 52 = 32 + 16 + 4 for the like visibility.
            if ((dirtyFlags & 52) != 0) {
                MutableLiveData likeVisibilityLiveData;
                if (coverItemViewModel != null) {
                    likeVisibilityLiveData = coverItemViewModel.likeVisibility;
                } else
                    likeVisibilityLiveData = null;
                updateLiveDataRegistration(2, likeVisibilityLiveData);
                // A null or missing visibility unboxes to 0, which is View.VISIBLE.
                i1 = ViewDataBinding.safeUnbox(likeVisibilityLiveData != null ? (Integer) likeVisibilityLiveData.getValue() : null);
            } else
                i1 = 0;

            // 48 = 32 + 16: the cover and avatar are not LiveData, so only a new view model or the
            // initial bind reloads them.
            if ((dirtyFlags & 48) != 0) {
                Feed feed1;
                if (coverItemViewModel != null) {
                    feed1 = coverItemViewModel.feed;
                } else
                    feed1 = null;
                User2 user;
                Item item;
                // Without a feed, both URLs stay null and are still passed on to the image
                // adapters.
                if (feed1 != null) {
                    user = feed1.getUser();
                    item = feed1.getItem();
                } else {
                    item = null;
                    user = null;
                }
                // The user and the item are checked separately, so a feed lacking one still yields
                // the other URL.
                str3 = user != null ? user.getAvatar() : null;
                coverUrl = item != null ? item.getCover() : null;
            } else {
                coverUrl = null;
                str3 = null;
            }

            // 56 = 32 + 16 + 8 for the date.
            if ((dirtyFlags & 56) != 0) {
                MutableLiveData dateLiveData;
                if (coverItemViewModel != null) {
                    dateLiveData = coverItemViewModel.date;
                } else
                    dateLiveData = null;
                updateLiveDataRegistration(3, dateLiveData);
                if (dateLiveData != null)
                    str4 = (String) dateLiveData.getValue();
                else
                    str4 = null;
            } else
                str4 = null;
        } else {
            // With no bits set every value is null or 0, but none of the writes below run either.
            str2 = null;
            i1 = 0;
            coverUrl = null;
            str4 = null;
            str3 = null;
            str1 = null;
        }
        // Example: a title change alone sets bit 2; 2 & 48 is 0, so neither image is reloaded.
        if ((dirtyFlags & 48) != 0) {
            BindingAdapters.url(this.coverImage, coverUrl);
            BindingAdapters.url(this.userAvatar, str3);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str2);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.dateText, str4);
        }
        // Visibility is set before the count text; both use likeCountText, under masks 52 and 49.
        if ((dirtyFlags & 52) != 0) {
            // i1 comes from the LiveData exactly when mask 52 matches, which is also the only case
            // in which it is applied.
            this.likeCountText.setVisibility(i1);
        }
        if ((dirtyFlags & 49) != 0) {
            // Example: a like-count change sets bit 1; 1 & 52 is 0 and 1 & 49 is 1, so only the
            // text is rewritten and the visibility stays as it was.
            TextViewBindingAdapter.setText(this.likeCountText, str1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 lies in every mask, so the next pass rereads the model and rewrites all views.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; other ids are ignored and return false.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // Stored in the inherited field that executeBindings reads; the cast throws for a value
        // that is not a CoverItemState.
        this.viewModel = (app.viewmodel.CoverItemState) variable;
        invalidateAll();
        return true;
    }
}
