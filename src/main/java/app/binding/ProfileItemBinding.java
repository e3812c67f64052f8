package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.UserItemViewModel;

import com.belralio.box.R;

/**
 * Profile list row bound to three LiveData fields of UserItemViewModel.
 */
public final class ProfileItemBinding extends app.binding.AbstractListItemBinding {

    public long dirtyFlags;

    public ProfileItemBinding(View v) {
        // Collects 10 views; indices 0 to 3 come from layout tags, and 4 to 9 come from
        // viewsWithIds.
        this(v, I(v, 10, viewsWithIds));
    }

    private ProfileItemBinding(View v, Object[] views) {
        super(v, (AppCompatImageView) views[5], (TextView) views[2], (AppCompatImageView) views[9], (TextView) views[3], (TextView) views[1]);
        CardView avatarImageLayout = (CardView) views[4];
        CardView itemLayout = (CardView) views[8];
        LinearLayoutCompat nameLayout = (LinearLayoutCompat) views[6];
        TextView tagDescription = (TextView) views[7];
        // All bits start set; they are then replaced by 16, the initial-bind bit, before L() runs.
        this.dirtyFlags = -1;
        // Clearing the tags stops these views from being found again by their tag lookup.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.value.setTag(null);
        P(v);
        synchronized (this) {
            dirtyFlags = 16;
        }
        L();
    }

    @Override
    public final void F() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        UserItemViewModel viewModel = this.viewModel;
        String createdAtText = null;
        String itemTitleText = null;
        String userNameText = null;
        // 31 is the sum of bits 1, 2, 4, 8 and 16. Each field uses its own bit plus 8 (view-model)
        // and 16 (initial): 25 = 16+8+1, 26 = 16+8+2, 28 = 16+8+4.
        if ((dirty & 31) != 0) {
            if ((dirty & 25) != 0) {
                androidx.lifecycle.d0_2 createdAt = null;
                if (viewModel != null) {
                    createdAt = viewModel.createdAt;
                }
                // Slot 0 matches bit 1 in J. Slots 1 and 2 map to bits 2 and 4 the same way, so
                // the slot numbers and the masks must change together.
                Q(0, createdAt);
                if (createdAt != null) {
                    createdAtText = (String) createdAt.d();
                }
            }
            if ((dirty & 26) != 0) {
                androidx.lifecycle.d0_2 itemTitle = null;
                if (viewModel != null) {
                    itemTitle = viewModel.itemTitle;
                }
                Q(1, itemTitle);
                if (itemTitle != null) {
                    itemTitleText = (String) itemTitle.d();
                }
            }
            if ((dirty & 28) != 0) {
                androidx.lifecycle.d0_2 userName = null;
                if (viewModel != null) {
                    userName = viewModel.userName;
                }
                Q(2, userName);
                if (userName != null) {
                    userNameText = (String) userName.d();
                }
            }
        }
        if ((dirty & 25) != 0) {
            // createdAt goes to the title view, itemTitle to subtitle and userName to value.
            com.bumptech.glide.d_2.w(this.title, createdAtText);
        }
        if ((dirty & 26) != 0) {
            com.bumptech.glide.d_2.w(this.subtitle, itemTitleText);
        }
        if ((dirty & 28) != 0) {
            com.bumptech.glide.d_2.w(this.value, userNameText);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean J(int localFieldId, int index, Object observable) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.lifecycle.c0_2 value = (androidx.lifecycle.c0_2) observable;
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            }
            androidx.lifecycle.c0_2 value = (androidx.lifecycle.c0_2) observable;
            if (index == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                    return true;
                }
            }
            return false;
        }
        androidx.lifecycle.c0_2 value = (androidx.lifecycle.c0_2) observable;
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * View id to index in the views array for untagged views; it must agree with the casts in the
     * private constructor.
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
}
