/*
 * Keeps a card's cover image and two text views in step with three LiveData fields of an
 * ItemViewModel. A change in one field reaches onFieldChange, which sets that field's bit in
 * mDirtyFlags. The next executeBindings takes and clears the flags under the lock, re-reads and
 * re-registers only the fields whose masks match, and writes only those views. The constructor and
 * invalidateAll set the first-pass bit, which matches every mask once.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

import app.image.ImageBindingAdapter;
import app.viewmodel.ItemViewModel;

/**
 * Card with a cover image, a label and a value, each fed by its own LiveData on the model.
 */
public final class ItemItemByFromBinding extends ItemLabelBinding {
    /**
     * Static and shared, because every instance maps the same layout, so the id-to-slot table is
     * built once for the class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final DynamicHeightImageView coverImage;
    /**
     * After construction this is read and written only inside synchronized(this). Bits 0 to 2 come
     * from onFieldChange, and bit 4 comes from the constructor and invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Only views without their own tag need an id lookup; slots 1 to 3 come from tags.
        sViewsWithIds.put(R.id.cover_image, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
    }

    public ItemItemByFromBinding(View view) {
        // Six slots: root, three bound views, and the two ids above.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the superclass constructor.
    private ItemItemByFromBinding(View view, Object[] mapBindings) {
        super(view, (AppCompatTextView) mapBindings[3], (AppCompatTextView) mapBindings[2]);
        // These two views are held only in locals and are never stored on the binding.
        CardView coverCard = (CardView) mapBindings[4];
        LinearLayoutCompat titleLayout = (LinearLayoutCompat) mapBindings[5];
        // -1 sets every bit until the locked write below narrows the flags to the first-pass bit
        // alone.
        this.mDirtyFlags = -1;
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // each view is captured.
        this.mLabelView.setTag(null);
        ((CardView) mapBindings[0]).setTag(null);
        this.coverImage = (DynamicHeightImageView) mapBindings[1];
        this.coverImage.setTag(null);
        this.mValueView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 16 is the first-pass bit; 1, 2 and 4 are image URL, stats text and title, 8 is
            // the model.
            this.mDirtyFlags = 16;
        }
        // Schedules the first executeBindings, which reads all three fields and registers their
        // observers because bit 16 is set.
        requestRebind();
    }

    /**
     * Returning true makes the binding framework schedule a rebind. An unknown slot returns false
     * and leaves the flags untouched.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the image URL, 1 the stats text, 2 the title, matching the updateLiveDataRegistration calls in executeBindings.
        switch (i) {
            case 0:
                return onChangeModelImageUrl((LiveData) obj, i2);
            case 1:
                return onChangeModelStatsText((LiveData) obj, i2);
            case 2:
                return onChangeModelTitle((LiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * The observable argument is not read; the slot number alone picks the bit, and any fieldId
     * other than 0 is reported as no change.
     */
    private boolean onChangeModelImageUrl(LiveData observable, int i) {
        // Only field id 0 counts as a value change.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStatsText(LiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(LiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str = null;
        String str2;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Flags are read and cleared under the lock so changes arriving during the rebind
            // start a new pass.
            this.mDirtyFlags = 0;
        }
        // A null model makes each LiveData reference null, so the URL and both texts become null
        // in the branches that run.
        ItemViewModel itemViewModel = this.mModel;
        // 31 covers bits 0 to 4. Every write mask below (25, 26, 28) lies inside it, so when this
        // test fails the null defaults are never written to a view.
        if ((31 & j) != 0) {
            // 25 = image URL (1) + model (8) + first pass (16).
            if ((25 & j) != 0) {
                MutableLiveData imageUrl = itemViewModel != null ? itemViewModel.imageUrl : null;
                // Registering under slot 0 ties later changes of this LiveData to case 0 of
                // onFieldChange. A null argument drops any earlier observer in that slot.
                updateLiveDataRegistration(0, imageUrl);
                str3 = imageUrl != null ? (String) imageUrl.getValue() : null;
            } else {
                str3 = null;
            }
            // 26 = stats text (2) + model (8) + first pass (16).
            if ((26 & j) != 0) {
                MutableLiveData statsText = itemViewModel != null ? itemViewModel.statsText : null;
                updateLiveDataRegistration(1, statsText);
                str2 = statsText != null ? (String) statsText.getValue() : null;
            } else {
                str2 = null;
            }
            // 28 = title (4) + model (8) + first pass (16).
            if ((28 & j) != 0) {
                MutableLiveData title = itemViewModel != null ? itemViewModel.title : null;
                updateLiveDataRegistration(2, title);
                // str keeps its null start value when the model or its title field is absent.
                if (title != null) {
                    str = (String) title.getValue();
                }
            }
        } else {
            str2 = null;
            str3 = null;
        }
        if ((26 & j) != 0) {
            // The stats text goes to mLabelView and the title to mValueView.
            TextViewBindingAdapter.setText(this.mLabelView, str2);
        }
        if ((25 & j) != 0) {
            // A null URL still reaches loadImage when the model or field is absent.
            ImageBindingAdapter.loadImage(this.coverImage, str3);
        }
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setText(this.mValueView, str);
        }
    }

    /**
     * True from the moment any bit is set until executeBindings clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns the flags rather than ORing them, because the first-pass bit alone already matches
     * every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted, so this method never sets a model and always returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
