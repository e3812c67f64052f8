/*
 * Binds a feed item layout: image, title and subtitle views held by the ImageCaptionBinding
 * superclass, plus name, time and avatar views held here. Six LiveData slots each own one dirty
 * bit from 0x1 to 0x20, and 0x80 asks for a full pass. onFieldChange sets a bit, then
 * executeBindings takes the flags, re-registers the matching slots and calls the adapters only for
 * views whose mask meets them. No view model or variable is bound, so every slot is registered as
 * null and views get null text and image sources.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

import app.image.ImageBindingAdapter;

public final class FeedItemBinding extends ImageCaptionBinding {

    public final AppCompatImageView avatarView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView timeText;

    /**
     * Maps layout ids to binding slots 7 to 14; those views are located during mapping, but no
     * field in this class keeps them.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.date_layout, 7);
        viewIdMap.put(R.id.header_layout, 8);
        viewIdMap.put(R.id.user_avatar, 9);
        viewIdMap.put(R.id.line, 10);
        viewIdMap.put(R.id.toolbar, 11);
        viewIdMap.put(R.id.like_button, 12);
        viewIdMap.put(R.id.comment_button, 13);
        viewIdMap.put(R.id.share_button, 14);
    }

    /**
     * Starts at -1 and is replaced in the constructor; bits 0x1 to 0x20 track single sources and
     * 0x80 requests a full pass.
     */
    public long dirtyFlags = -1;

    public FeedItemBinding(View view) {
        // Fifteen slots: 0 is the root layout, 1 to 6 are the tagged views and 7 to 14 are the ids
        // in viewIdMap.
        this(view, mapBindings(null, view, 15, null, viewIdMap));
    }

    private FeedItemBinding(View view, Object[] bindings) {
        // Slot 5 becomes the superclass image view, slot 4 its title view and slot 6 its subtitle
        // view.
        super(view, (DynamicHeightImageView) bindings[5], (TextView) bindings[4], (AppCompatTextView) bindings[6]);
        // The tags used to locate these views during mapping are cleared once the fields hold the
        // views.
        imageView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        nameText = (AppCompatTextView) bindings[1];
        nameText.setTag(null);
        timeText = (AppCompatTextView) bindings[2];
        timeText.setTag(null);
        avatarView = (AppCompatImageView) bindings[3];
        avatarView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 0x80 lies inside every mask tested in executeBindings, so the first pass updates all
            // views.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No view model is bound here, so every observed source is registered as null
        if ((0xffL & dirtyFlags) != 0) {
            // Each mask joins one source bit with 0x40 and 0x80. For example, if only 0x4 is set,
            // then 0x4 & 0xc4 = 0x4, so slot 2 alone is re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {
                // Passing null to updateLiveDataRegistration clears the observer in each slot.
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                updateLiveDataRegistration(1, null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                updateLiveDataRegistration(2, null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                updateLiveDataRegistration(3, null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                updateLiveDataRegistration(4, null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                updateLiveDataRegistration(5, null);
            }
        }
        // Bit 0x1 or a full pass reloads the main image, here with a null source.
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, null);
        }
        // Bit 0x8 forces the time view visible; its text is set separately under bit 0x2.
        if ((dirtyFlags & 0xc8L) != 0) {
            timeText.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, null);
        }
        // The avatar's mask 0xc0 holds none of the six source bits, so source changes alone never
        // reload it.
        if ((dirtyFlags & 0xc0L) != 0) {
            ImageBindingAdapter.loadImage(this.avatarView, null);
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
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot indices must match the indices used by updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUrl((androidx.lifecycle.LiveData) observable, fieldId);
            case 1:
                return onChangeViewModelTitle((androidx.lifecycle.LiveData) observable, fieldId);
            case 2:
                return onChangeViewModelName((androidx.lifecycle.LiveData) observable, fieldId);
            case 3:
                return onChangeViewModelTime((androidx.lifecycle.LiveData) observable, fieldId);
            case 4:
                return onChangeViewModelContent((androidx.lifecycle.LiveData) observable, fieldId);
            case 5:
                return onChangeViewModelTag((androidx.lifecycle.LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks bit 0x1; other ids return false and leave the flags unchanged.
     * Returning true lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelImageUrl(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2, which drives the time view's text.
     */
    private boolean onChangeViewModelTitle(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4, which drives the superclass title view.
     */
    private boolean onChangeViewModelName(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x8, which makes the time view visible.
     */
    private boolean onChangeViewModelTime(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x10, which drives the name view.
     */
    private boolean onChangeViewModelContent(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x20, which drives the superclass subtitle view.
     */
    private boolean onChangeViewModelTag(final androidx.lifecycle.LiveData Observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending single-source bits, and the 0x80 pass
            // covers them anyway.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so nothing can supply a view model to this binding.
        return false;
    }
}
