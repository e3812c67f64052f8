/*
 * Binds three LiveData strings of a user item view model to three text views of a list item card.
 * The constructor maps the inflated layout into a ten-element array, passes five of its views to
 * the parent binding and schedules a first pass with bit 16. Each LiveData owns a slot and a dirty
 * bit: slot 0 uses bit 1, slot 1 bit 2, and slot 2 bit 4. onFieldChange sets the bit, and
 * executeBindings takes and clears the flags, then re-registers and updates only the views whose
 * masks match.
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

import app.viewmodel.UserItemViewModel;

import com.belralio.box.R;

public final class ProfileItemBinding extends app.binding.AbstractListItemBinding {

    public long dirtyFlags;

    public ProfileItemBinding(View v) {
        // mapBindings fills a ten-element array; indices 4 to 9 are located by view id through
        // viewsWithIds.
        this(v, mapBindings(null, v, 10, null, viewsWithIds));
    }

    private ProfileItemBinding(View v, Object[] views) {
        // The casts fail with ClassCastException if a view at these indices changes type in the
        // layout.
        super(v, (AppCompatImageView) views[5], (TextView) views[2], (AppCompatImageView) views[9], (TextView) views[3], (TextView) views[1]);
        CardView avatarImageLayout = (CardView) views[4];
        CardView itemLayout = (CardView) views[8];
        LinearLayoutCompat nameLayout = (LinearLayoutCompat) views[6];
        TextView tagDescription = (TextView) views[7];
        // All bits start set; they are then replaced by 16, the initial-bind bit, before requestRebind() runs.
        this.dirtyFlags = -1;
        this.title.setTag(null);
        this.subtitle.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.value.setTag(null);
        setRootTag(v);
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        UserItemViewModel viewModel = this.viewModel;
        String createdAtText = null;
        String itemTitleText = null;
        String userNameText = null;
        // Mask 31 covers bits 1 to 16. Each view then uses its own mask: 25 = 16+8+1, 26 = 16+8+2
        // and 28 = 16+8+4, so bit 8 or 16 refreshes all three views, while a single LiveData bit
        // refreshes one. Example: an itemTitle change sets bit 2; 2 & 25 = 0, 2 & 26 = 2 and 2 &
        // 28 = 0, so only subtitle is rebound.
        if ((dirty & 31) != 0) {
            if ((dirty & 25) != 0) {
                androidx.lifecycle.MutableLiveData createdAt = null;
                if (viewModel != null) {
                    createdAt = viewModel.createdAt;
                }
                // Slot 0 matches bit 1 in onFieldChange. Slots 1 and 2 map to bits 2 and 4 the same way, so
                // the slot numbers and the masks must change together.
                updateLiveDataRegistration(0, createdAt);
                if (createdAt != null) {
                    createdAtText = (String) createdAt.getValue();
                }
            }
            if ((dirty & 26) != 0) {
                androidx.lifecycle.MutableLiveData itemTitle = null;
                if (viewModel != null) {
                    itemTitle = viewModel.itemTitle;
                }
                updateLiveDataRegistration(1, itemTitle);
                if (itemTitle != null) {
                    itemTitleText = (String) itemTitle.getValue();
                }
            }
            if ((dirty & 28) != 0) {
                androidx.lifecycle.MutableLiveData userName = null;
                if (viewModel != null) {
                    userName = viewModel.userName;
                }
                updateLiveDataRegistration(2, userName);
                if (userName != null) {
                    userNameText = (String) userName.getValue();
                }
            }
        }
        // With a null view model the strings stay null, so the matched views are cleared.
        if ((dirty & 25) != 0) {
            // title shows createdAt, subtitle shows itemTitle, and value shows userName.
            TextViewBindingAdapter.setText(this.title, createdAtText);
        }
        if ((dirty & 26) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, itemTitleText);
        }
        if ((dirty & 28) != 0) {
            TextViewBindingAdapter.setText(this.value, userNameText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        // Each slot maps to its own bit: slot 0 to bit 1, slot 1 to bit 2, slot 2 to bit 4. Only
        // field id 0 counts, and an unknown slot returns false, so no rebind follows.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.lifecycle.LiveData value = (androidx.lifecycle.LiveData) observable;
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            }
            androidx.lifecycle.LiveData value = (androidx.lifecycle.LiveData) observable;
            if (index == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                    return true;
                }
            }
            return false;
        }
        androidx.lifecycle.LiveData value = (androidx.lifecycle.LiveData) observable;
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Maps layout view ids to array indices for mapBindings; these indices must agree with the
     * casts in the private constructor.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.avatar_image_layout, 4);
        viewsWithIds.put(R.id.avatar_image, 5);
        viewsWithIds.put(R.id.name_layout, 6);
        viewsWithIds.put(R.id.tag_description, 7);
        viewsWithIds.put(R.id.item_layout, 8);
        viewsWithIds.put(R.id.item_cover_image, 9);
    }

    /**
     * Replaces any pending bits with 16, which every mask in executeBindings includes, so all
     * three views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false. An accepted value is cast, so a wrong type
        // throws ClassCastException.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.UserItemViewModel) variable;
        invalidateAll();
        return true;
    }
}
