/*
 * Binds a card row to the ReplyViewModel2 held in the base class's viewModel field and shows four
 * LiveData strings from it. Each of the four observed slots has a change handler that sets one
 * dirty bit (message 0x1, createdAt 0x2, itemTitle 0x4, userName 0x8). executeBindings takes and
 * clears the flags, re-registers and reads only the sources whose bit or a full-refresh bit is
 * set, then writes the matching text views. The constructor and invalidateAll set 0x20 to force a
 * full pass.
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

import com.belralio.box.R;
import app.viewmodel.ReplyViewModel2;

public final class TagItemBinding extends CardListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 10 come from this table; slots 1 to 4 are text views handed to the base and
        // slot 0 is the root container, so 11 slots are mapped.
        sViewsWithIds.put(R.id.avatar_image_layout, 5);
        sViewsWithIds.put(R.id.avatar_image, 6);
        sViewsWithIds.put(R.id.name_layout, 7);
        sViewsWithIds.put(R.id.tag_description, 8);
        sViewsWithIds.put(R.id.item_layout, 9);
        sViewsWithIds.put(R.id.item_cover_image, 10);
    }

    public long dirtyFlags = -1L;

    public TagItemBinding(View root) {
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    // Maps the layout's views once so they can be handed to the base constructor.
    private TagItemBinding(View root, Object[] items) {
        // The argument order must match the base constructor's parameter order, not the slot
        // numbers.
        super(root, (AppCompatImageView) items[6], (TextView) items[2], (AppCompatImageView) items[10], (CardView) items[9], (TextView) items[3], (TextView) items[1], (TextView) items[4], (TextView) items[8]);
        CardView avatarImageLayout = (CardView) items[5];
        LinearLayoutCompat nameLayout = (LinearLayoutCompat) items[7];
        titleText.setTag(null);
        subtitleText.setTag(null);
        ConstraintLayout container = (ConstraintLayout) items[0];
        container.setTag(null);
        detailText.setTag(null);
        priceText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x20 lies inside every mask in executeBindings, so the first pass fills all four texts.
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
        // These local ids must match the first argument of each updateLiveDataRegistration call in
        // executeBindings, or a change would mark the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessageLive((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelCreatedAtLive((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelItemTitleLive((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelUserNameLive((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessageLive(LiveData data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCreatedAtLive(LiveData data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemTitleLive(LiveData data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserNameLive(LiveData data, int fieldId) {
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
        // Read once into a local so the whole pass uses one view model even if the field is
        // replaced meanwhile.
        ReplyViewModel2 viewModel = this.viewModel;
        String viewModelMessageLiveGet = null;
        String viewModelCreatedAtLiveGet = null;
        String viewModelItemTitleLiveGet = null;
        String viewModelUserNameLiveGet = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each inner mask is one slot bit plus 0x10 and 0x20, so a single source change rereads
        // only that source, while the initial 0x20 rereads all four.
        if ((dirtyFlags & 0x3f) != 0) {
            if ((dirtyFlags & 0x31) != 0) {
                MutableLiveData message = viewModel != null ? viewModel.message : null;
                // Registering on every pass moves observation to the current LiveData, and
                // registering null when the view model is null stops observing that slot.
                updateLiveDataRegistration(0, message);
                if (message != null) {
                    // A null LiveData or a null value leaves the local at null, which setText
                    // shows as empty text.
                    viewModelMessageLiveGet = (String) message.getValue();
                }
            }
            // Example: a createdAt change sets 0x2; 0x2 & 0x32 is nonzero, so slot 1 is
            // re-registered and titleText updated, while 0x2 & 0x31, 0x34 and 0x38 are all 0, so
            // the other texts keep their values.
            if ((dirtyFlags & 0x32) != 0) {
                MutableLiveData createdAt = viewModel != null ? viewModel.createdAt : null;
                updateLiveDataRegistration(1, createdAt);
                if (createdAt != null) {
                    viewModelCreatedAtLiveGet = (String) createdAt.getValue();
                }
            }
            if ((dirtyFlags & 0x34) != 0) {
                MutableLiveData itemTitle = viewModel != null ? viewModel.itemTitle : null;
                updateLiveDataRegistration(2, itemTitle);
                if (itemTitle != null) {
                    viewModelItemTitleLiveGet = (String) itemTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x38) != 0) {
                MutableLiveData userName = viewModel != null ? viewModel.userName : null;
                updateLiveDataRegistration(3, userName);
                if (userName != null) {
                    viewModelUserNameLiveGet = (String) userName.getValue();
                }
            }
        }
        // The sources feed views under other names: createdAt goes to titleText, itemTitle to
        // subtitleText, userName to detailText and message to priceText.
        if ((dirtyFlags & 0x32) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCreatedAtLiveGet);
        }
        if ((dirtyFlags & 0x34) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelItemTitleLiveGet);
        }
        if ((dirtyFlags & 0x38) != 0) {
            TextViewBindingAdapter.setText(this.detailText, viewModelUserNameLiveGet);
        }
        if ((dirtyFlags & 0x31) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelMessageLiveGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so pending slot bits are replaced by a bit that already
            // covers them all.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
