/*
 * Keeps a profile header's views in step with a UserInfoViewModel: the nickname, slogan and three
 * count texts, the visibility and enabled state of the follow and unfollow buttons, the followed
 * badge, and the grade image. Each observed LiveData is registered in a numbered slot. A change
 * reaches onFieldChange, which sets that slot's dirty bit, and a rebind then runs executeBindings.
 * executeBindings takes and clears the bit set under the object's lock, recomputes only the values
 * whose bits are set, and writes only the views that depend on them. hasPendingBindings reads the
 * same bit set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.ViewBindingAdapters;

import app.viewmodel.UserInfoViewModel;

import com.belralio.box.R;

/**
 * Profile header binding that observes seven LiveData fields of UserInfoViewModel and also reads
 * grade fields as plain values.
 */
public final class UserIndexHeaderBindingImpl extends UserIndexHeaderBinding {
    /**
     * The grade image, taken from tagged slot 4 in the constructor; executeBindings sets its
     * visibility and its image together whenever bit 128 or 256 is pending.
     */
    public final ImageView coverImage;
    /**
     * Outside the constructor every read and write happens under synchronized (this), so a bit set
     * by onFieldChange while executeBindings runs ends up either in that pass's snapshot or left
     * for the next pass.
     */
    public long dirtyFlags;

    /**
     * Maps view ids to binding slots for mapBindings, which fills a 20-entry array (slots 0 to
     * 19); the constructor casts entries by slot, so each slot number here must match the view
     * type the constructor expects at that slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 through 19 are found by id; slots 0 through 9 come from layout tags.
        sViewsWithIds.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.avatar_image_layout, 11);
        sViewsWithIds.put(R.id.avatar_image, 12);
        sViewsWithIds.put(R.id.header_menu_layout, 13);
        sViewsWithIds.put(R.id.following_layout, 14);
        sViewsWithIds.put(R.id.follow_text, 15);
        sViewsWithIds.put(R.id.followers_layout, 16);
        sViewsWithIds.put(R.id.followers_text, 17);
        sViewsWithIds.put(R.id.liked_layout, 18);
        sViewsWithIds.put(R.id.liked_text, 19);
    }

    public UserIndexHeaderBindingImpl(View view) {
        // mapBindings walks the inflated hierarchy once, placing tagged views and the ids listed
        // above into their slots before the private constructor reads them.
        this(view, mapBindings(null, view, 20, null, sViewsWithIds));
    }

    private UserIndexHeaderBindingImpl(View view, Object[] objArr) {
        // The constructor order maps tagged slots to the superclass views; for example, slot 1 is
        // followButton and slot 2 is unfollowButton.
        super(view, (AppCompatImageView) objArr[12], (CardView) objArr[11], (AppCompatButton) objArr[1], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[9], (ProgressBar) objArr[6], (AppCompatTextView) objArr[5], (AppCompatButton) objArr[2], (AppCompatTextView) objArr[3]);
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find these views, now that each one is
        // held in a field.
        this.followButton.setTag(null);
        this.favoritedCountText.setTag(null);
        this.favoriteUserCountText.setTag(null);
        this.likedCountText.setTag(null);
        this.followedBadge.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ImageView imageView = (ImageView) objArr[4];
        this.coverImage = imageView;
        imageView.setTag(null);
        this.sloganText.setTag(null);
        this.unfollowButton.setTag(null);
        this.nicknameText.setTag(null);
        // Ties this binding to the root view so that it can later be looked up from that view.
        setRootTag(view);
        synchronized (this) {
            // Bit 256 is the initial-bind flag; together with bit 128 for the view model it forms
            // the 384 mask.
            this.dirtyFlags = 256L;
        }
        // Schedules the first executeBindings with only bit 256 set, so every view is written
        // once, with null texts and zero values if no view model has been set by then.
        requestRebind();
    }

    /**
     * Called for registered slot i2 with field id i3. Only id 0 marks the slot dirty and returns
     * true, which asks for a rebind. Any other id, or a slot outside 0 to 6, returns false and
     * changes nothing. Example: nickname emits, so i2 is 6 and bit 64 is set; the next
     * executeBindings then matches mask 448 and rewrites nicknameText.
     */
    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // Slot n maps to dirty bit 1 << n, so likedCount is bit 1, favorited bit 2,
        // favoriteUserCount bit 4, favoritedCount bit 8, slogan bit 16, followed bit 32 and
        // nickname bit 64.
        switch (i2) {
            case 0:
                LiveData liveData1 = (LiveData) obj;
                if (i3 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                LiveData liveData2 = (LiveData) obj;
                if (i3 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                LiveData liveData3 = (LiveData) obj;
                if (i3 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                LiveData liveData4 = (LiveData) obj;
                if (i3 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                LiveData liveData5 = (LiveData) obj;
                if (i3 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                LiveData liveData6 = (LiveData) obj;
                if (i3 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                LiveData liveData7 = (LiveData) obj;
                if (i3 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j3;
        // Snapshot and reset happen in one locked step, so a change arriving after this point sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            j3 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the snapshot and outside the lock. With a null view model, each branch below
        // registers null for its slot and yields a null text.
        UserInfoViewModel userInfoViewModel = this.mViewModel;
        int gradeVisibility;
        int gradeLevel;
        // i3 and i4 are the unfollow and follow button visibilities, i5 is the badge visibility
        // and z2 is the enabled state of both buttons; str to str5 are the favorited-count,
        // favorite-user-count, liked-count, slogan and nickname texts.
        int i3;
        int i4;
        String str;
        String str2;
        boolean z2;
        String str3;
        String str4;
        String str5;
        int i5;
        // Mask 511 is bits 1 through 256: any observed change, a new view model or the initial
        // bind.
        if ((511 & j3) != 0) {
            // gradeVisibility and gradeLevel are plain fields and refresh only when the view model
            // or binding is reset, not on LiveData changes.
            if ((j3 & 384) != 0 && userInfoViewModel != null) {
                gradeVisibility = userInfoViewModel.gradeVisibility;
                gradeLevel = userInfoViewModel.gradeLevel;
            } else {
                // These zeros reach the view only when bit 128 or 256 is pending and the view
                // model is null, because the image write below uses the same 384 mask.
                gradeLevel = 0;
                gradeVisibility = 0;
            }
            // Mask 385 is 1 + 128 + 256, so the text refreshes when likedCount changes, when the
            // view model is new, or on the initial bind. The other masks follow the same pattern
            // with their own bit.
            if ((j3 & 385) != 0) {
                MutableLiveData likedCount = userInfoViewModel != null ? userInfoViewModel.likedCount : null;
                // Re-points slot 0 at the current likedCount so that later emissions arrive in
                // onFieldChange case 0; because this runs on every pass that matches the mask, a
                // new view model moves the observer to its LiveData.
                updateLiveDataRegistration(0, likedCount);
                // The cast requires likedCount to hold a String; a value of another type would
                // fail here.
                str3 = likedCount != null ? (String) likedCount.getValue() : null;
            } else {
                str3 = null;
            }
            long j5 = 386 & j3;
            if (j5 != 0) {
                MutableLiveData favorited = userInfoViewModel != null ? userInfoViewModel.favorited : null;
                updateLiveDataRegistration(1, favorited);
                boolean isFavorited = ViewDataBinding.N(favorited != null ? (Boolean) favorited.getValue() : null);
                if (j5 != 0) {
                    // Bits 512 and above record which branch was taken; they are set after the
                    // dirty mask has been cleared and are not read again here.
                    j3 |= isFavorited ? 5120L : 2560L;
                }
                // When favorited is true, the unfollow button is shown and the follow button is
                // hidden; when false, the reverse. A null value counts as false.
                i3 = isFavorited ? 0 : 8;
                if (isFavorited) {
                    i4 = 8;
                } else {
                    i4 = 0;
                }
            } else {
                // These zeros are never written, because the visibility write below uses the same
                // 386 mask and is skipped whenever this branch is.
                i3 = 0;
                i4 = 0;
            }
            if ((j3 & 388) != 0) {
                MutableLiveData favoriteUserCount = userInfoViewModel != null ? userInfoViewModel.favoriteUserCount : null;
                updateLiveDataRegistration(2, favoriteUserCount);
                str2 = favoriteUserCount != null ? (String) favoriteUserCount.getValue() : null;
            } else {
                str2 = null;
            }
            if ((j3 & 392) != 0) {
                MutableLiveData favoritedCount = userInfoViewModel != null ? userInfoViewModel.favoritedCount : null;
                updateLiveDataRegistration(3, favoritedCount);
                str = favoritedCount != null ? (String) favoritedCount.getValue() : null;
            } else {
                str = null;
            }
            if ((j3 & 400) != 0) {
                MutableLiveData slogan = userInfoViewModel != null ? userInfoViewModel.slogan : null;
                updateLiveDataRegistration(4, slogan);
                str4 = slogan != null ? (String) slogan.getValue() : null;
            } else {
                str4 = null;
            }
            long j6 = j3 & 416;
            if (j6 != 0) {
                MutableLiveData followed = userInfoViewModel != null ? userInfoViewModel.followed : null;
                updateLiveDataRegistration(5, followed);
                boolean isFollowed = ViewDataBinding.N(followed != null ? (Boolean) followed.getValue() : null);
                if (j6 != 0) {
                    j3 |= isFollowed ? 16384L : 8192L;
                }
                if (isFollowed) {
                    i5 = 0;
                } else {
                    i5 = 8;
                }
                // When followed is true, both buttons are disabled and the badge is shown; when it
                // is false or null, the buttons are enabled and the badge is hidden.
                z2 = !isFollowed;
            } else {
                // As with favorited, these defaults are only used when the matching 416 write
                // below is skipped as well.
                z2 = false;
                i5 = 0;
            }
            if ((j3 & 448) != 0) {
                MutableLiveData nickname = userInfoViewModel != null ? userInfoViewModel.nickname : null;
                updateLiveDataRegistration(6, nickname);
                str5 = nickname != null ? (String) nickname.getValue() : null;
            } else {
                str5 = null;
            }
        } else {
            // Defaults for a pass with no bit of 511 set; every write below is guarded by a mask
            // inside 511, so none of them runs.
            i5 = 0;
            z2 = false;
            gradeLevel = 0;
            gradeVisibility = 0;
            str2 = null;
            i3 = 0;
            i4 = 0;
            str = null;
            str3 = null;
            str4 = null;
            str5 = null;
        }
        if ((j3 & 416) != 0) {
            // Enabled state depends on followed, but visibility below depends on favorited, so the
            // two flags together decide how the buttons end up.
            this.followButton.setEnabled(z2);
            this.followedBadge.setVisibility(i5);
            this.unfollowButton.setEnabled(z2);
        }
        if ((j3 & 386) != 0) {
            this.followButton.setVisibility(i4);
            this.unfollowButton.setVisibility(i3);
        }
        if ((j3 & 392) != 0) {
            TextViewBindingAdapter.setText(this.favoritedCountText, str);
        }
        if ((j3 & 388) != 0) {
            TextViewBindingAdapter.setText(this.favoriteUserCountText, str2);
        }
        if ((j3 & 385) != 0) {
            TextViewBindingAdapter.setText(this.likedCountText, str3);
        }
        if ((j3 & 384) != 0) {
            // gradeVisibility is handed straight to setVisibility, so the view model must keep it
            // at VISIBLE, INVISIBLE or GONE.
            this.coverImage.setVisibility(gradeVisibility);
            // gradeLevel is passed as an image resource value; the default 0 is used when there is
            // no view model.
            ViewBindingAdapters.setImageResource(this.coverImage, gradeLevel);
        }
        if ((j3 & 400) != 0) {
            TextViewBindingAdapter.setText(this.sloganText, str4);
        }
        if ((j3 & 448) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, str5);
        }
    }

    /**
     * True while any dirty bit is pending, including the 256 set by the constructor until the
     * first executeBindings clears it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
