/*
 * Binds an ads card with a cover image and a title from a CoverItemState. The title comes from
 * viewModel.titleData, observed in slot 0. The cover is read through feed, item and getCover with
 * no observer. setViewModel and setVariable set flags and request a rebind. executeBindings takes
 * the flags under the lock, writes the image only for bits in 0x6 and writes the title for any bit
 * in 0x7.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.image.ImageBindingAdapter;
import app.model2.Feed;
import app.model2.Item;
import app.viewmodel.CoverItemState;
import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

/**
 * Cover item binding; bit 0 tracks the title LiveData, bit 1 the view model, bit 2 the initial
 * rebind.
 */
public final class ItemFeedAdsBinding extends ImageTitleBinding
{
    
    /**
     * Holds the single extra view id, date_layout, in slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Bits: 0x1 is the title LiveData, 0x2 the view model and 0x4 a full rebind; all are read and
     * written under this object's lock.
     */
    public long mDirtyFlags;
    
    public ItemFeedAdsBinding(final View view) {
        // Maps four slots: 0 is the root ConstraintLayout, 1 the cover image, 2 the title text and
        // 3 the date layout.
        this(view, mapBindings(null, view, 4, null, ItemFeedAdsBinding.sViewsWithIds));
    }
    
    // Receives the views mapped once by the public constructor
    private ItemFeedAdsBinding(final View view, final Object[] mapBindings) {
        super(view, (DynamicHeightImageView)mapBindings[1], (AppCompatTextView)mapBindings[2]);
        this.mDirtyFlags = -1L;
        // The date layout is mapped but kept by no field.
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)mapBindings[3];
        this.imageView.setTag((Object)null);
        this.titleText.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // Bit 2 lies in both 0x7 and 0x6, so the first pass sets the cover and the title.
            this.mDirtyFlags = 4L;
        }
        // The rebind is scheduled rather than run now, and the first pass uses the value 4 set
        // above.
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so the title and the cover in this pass come from the same model.
        final CoverItemState viewModel = this.mViewModel;
        // Keeps only the three known bits. For example, 0x1 after a title change enters the block
        // below, but the 0x6 test fails there, so the cover stays null and the image is left
        // alone.
        final long changed = dirtyFlags & 0x7;
        String cover = null;
        String title;
        if (changed != 0L) {
            MutableLiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.titleData;
            }
            else {
                liveData = null;
            }
            // Slot 0 is re-pointed at the current title holder on each pass, so a swapped view
            // model is followed.
            this.updateLiveDataRegistration(0, liveData);
            // Recomputed for any change in 0x7, including a title LiveData update alone.
            title = liveData != null ? (String)liveData.getValue() : null;
            // The cover comes from plain fields, not LiveData, so only a model change or a full
            // rebind (0x6) reloads the image.
            if ((dirtyFlags & 0x6L) != 0x0L) {
                Feed feed;
                if (viewModel != null) {
                    feed = viewModel.feed;
                }
                else {
                    feed = null;
                }
                Item item;
                // Each link may be null; a missing feed or item leaves the cover null.
                if (feed != null) {
                    item = feed.getItem();
                }
                else {
                    item = null;
                }
                if (item != null) {
                    cover = item.getCover();
                }
            }
        }
        else {
            title = null;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // Skipped when only the title changed, which avoids reloading the image on text
            // updates.
            ImageBindingAdapter.setImageUrl(this.imageView, cover);
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 marks the title dirty; anything else reports no change.
        if (localFieldId == 0) {
            final LiveData liveData = (LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    // Bit 0x1 rereads and resets only the title.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final void setViewModel(final CoverItemState mViewModel) {
        // The field is assigned before the flag is set, so the scheduled pass sees the new model.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.z();
        this.requestRebind();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.date_layout, 3);
    }
    

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit,
            // which covers both outputs.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        setViewModel((CoverItemState) variable);
        // setViewModel has set 0x2, and invalidateAll then replaces it with 4. Both lie within
        // 0x6, so the cover and the title are rewritten either way.
        invalidateAll();
        return true;
    }
}
