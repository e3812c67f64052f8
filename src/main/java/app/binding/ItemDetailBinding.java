/*
 * Shows or hides a detail view and a card according to the Boolean held in an ItemViewModel's
 * _selectionState LiveData. The constructor maps ten slots, keeps the two toggled views in fields
 * and requests a first rebind with bit 0x4. executeBindings reads the Boolean, registers for
 * updates and sets both views together to visible or gone. onFieldChange marks bit 0x1 when that
 * LiveData reports a change. The text views and the recycler view are passed to the superclass and
 * are not touched by these bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ItemViewModel;

import com.belralio.box.R;

public final class ItemDetailBinding extends ItemDetailBaseBinding {

    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    /**
     * Slot 1; it is always toggled together with selectedCard, so both share one visibility.
     */
    public final View detailView;
    public final CardView selectedCard;

    public ItemDetailBinding(final View view) {
        // Ten slots: 0 is the root, 1 and 2 are the toggled views, and 3 to 9 are looked up
        // through viewIds.
        this(view, mapBindings(null, view, 10, null, ItemDetailBinding.viewIds));
    }

    private ItemDetailBinding(final View view, final Object[] bindings) {
        super(view, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (RecyclerView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5]);
        this.mDirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag((Object)null);
        this.detailView = (View)bindings[1];
        this.detailView.setTag((Object)null);
        this.selectedCard = (CardView)bindings[2];
        this.selectedCard.setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Take the pending dirty bits and clear them under the lock.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ItemViewModel mViewModel = this.mViewModel;
        final long changed = mDirtyFlags & 0x7L;
        int visibility = 0;
        if (changed != 0x0L) {
            androidx.lifecycle.MutableLiveData selectionState;
            if (mViewModel != null) {
                selectionState = mViewModel._selectionState;
            }
            else {
                selectionState = null;
            }
            this.updateLiveDataRegistration(0, selectionState);
            // safeUnbox turns the LiveData value, or null when there is no LiveData, into a
            // primitive boolean, so the null case is left to it.
            final boolean selected = BaseBinding.safeUnbox(selectionState != null ? (Boolean) selectionState.getValue() : null);
            if (changed != 0x0L) {
                long flag;
                if (selected) {
                    flag = 16L;
                }
                else {
                    flag = 8L;
                }
                // Bits 16 and 8 are ORed only into the local copy, and they lie outside the 0x7
                // mask tested below.
                mDirtyFlags |= flag;
            }
            // Example: true leaves visibility at 0 (View.VISIBLE), while false gives 8
            // (View.GONE), hiding both views.
            if (!selected) {
                visibility = 8;
            }
        }
        // Same test as changed above, since both use the low three bits.
        if ((0x7L & mDirtyFlags) != 0x0L) {
            this.detailView.setVisibility(visibility);
            this.selectedCard.setVisibility(visibility);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.content_view, 3);
        ItemDetailBinding.viewIds.put(R.id.recycler_view, 4);
        ItemDetailBinding.viewIds.put(R.id.user_id_text, 5);
        ItemDetailBinding.viewIds.put(R.id.item_id_text, 6);
        ItemDetailBinding.viewIds.put(R.id.title_text, 7);
        ItemDetailBinding.viewIds.put(R.id.description_text, 8);
        ItemDetailBinding.viewIds.put(R.id.selected_image, 9);
    }
}
