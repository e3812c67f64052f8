/*
 * Binds a detail card layout to an ItemViewModel. Twelve LiveData fields drive texts, backgrounds,
 * an image URL and the visibility of several cards, and a plain boolean on the view model switches
 * between the avatar and the name text. The views held by DetailInfoBinding (titleView,
 * avatarView, countView, nameView) are used alongside the cards that the private constructor picks
 * from the mapped array. onFieldChange marks one bit per slot, and executeBindings, run after
 * requestRebind, reads only the matching values and then writes the matching views. setVariable
 * and invalidateAll reset the flags so everything is re-read and re-registered.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;

import app.image.ImageBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.ItemViewModel;

/**
 * Twelve observed LiveData slots use bits 0-11, bit 12 is the view model and bit 13 the initial
 * bind; bits 14 and up are only set inside executeBindings.
 */
public final class DetailCardBinding extends DetailInfoBinding {
    /**
     * Gives views that carry an id but no binding expression fixed indices in the mapBindings
     * array, 12 and 13, after the 0-11 used by bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_image, 12);
        sViewsWithIds.put(R.id.selected_image, 13);
    }

    public final CardView badgeCard;
    public final CardView infoCard;
    public final CardView actionCard;
    public final CardView selectedCard;
    public final View overlayView;
    public final CardView footerCard;
    public final TextView nameText;
    public long dirtyFlags = -1L;

    public DetailCardBinding(View view) {
        // Fourteen entries cover indices 0-13. The array is built before delegating so that both
        // the superclass and this class can pick views from it.
        this(view, mapBindings(null, view, 14, null, sViewsWithIds));
    }

    private DetailCardBinding(View view, Object[] views) {
        // The superclass receives the views at indices 9, 1, 7 and 4; the tag clearing below
        // reaches them through its fields.
        super(view, (TextView) views[9], (AppCompatImageView) views[1],
                (TextView) views[7], (TextView) views[4]);

        CardView coverImage = (CardView) views[12];
        AppCompatImageView selectedImage = (AppCompatImageView) views[13];

        titleView.setTag(null);
        avatarView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        overlayView = (View) views[10];
        overlayView.setTag(null);
        selectedCard = (CardView) views[11];
        selectedCard.setTag(null);
        nameText = (TextView) views[2];
        nameText.setTag(null);
        badgeCard = (CardView) views[3];
        badgeCard.setTag(null);
        infoCard = (CardView) views[5];
        infoCard.setTag(null);
        actionCard = (CardView) views[6];
        actionCard.setTag(null);
        footerCard = (CardView) views[8];
        footerCard.setTag(null);
        countView.setTag(null);
        nameView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 13 is part of every mask in executeBindings, so the first pass registers all
            // twelve LiveData slots and writes every view.
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshotting and zeroing under the lock lets a change reported mid-pass set new bits and
        // schedule another pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ItemViewModel vm = mViewModel;

        // Locals default to visible (0) and null. They reach a view only when the same mask that
        // computed them also matches in the write phase.
        int buttonVisibility = 0;
        int keyTagVisibility = 0;
        int priceVisibility = 0;
        int selectVisibility = 0;
        int infoVisibility = 0;
        int qtyVisibility = 0;
        int avatarVisibility = 0;
        int nameVisibility = 0;

        String imageUrl = null;
        Drawable priceBg = null;
        String titleText = null;
        String priceText = null;
        Drawable keyTagBg = null;
        String keyTagText = null;
        String quantityText = null;

        // Bits 0-11 track the observed LiveData fields, bit 12 the view model, bit 13 the initial bind.
        if ((0x3fffL & flags) != 0L) {
            // Each LiveData mask is 0x3000 plus the slot's bit (slot 0 gives 0x3001), so a full
            // rebind or that slot's own change re-reads it.
            if ((0x3001L & flags) != 0L) {
                MutableLiveData keyTagVisLiveData = vm != null ? vm.l : null;
                updateLiveDataRegistration(0, keyTagVisLiveData);
                Boolean keyTagVis = keyTagVisLiveData != null ? (Boolean) keyTagVisLiveData.getValue() : null;
                boolean isKeyTagVisible = safeUnbox(keyTagVis);
                if ((0x3001L & flags) != 0L) {
                    flags |= isKeyTagVisible ? 0x8000L : 0x4000L;
                }
                // Visibility 0 shows the view and 8 hides it; a null Boolean goes through ViewDataBinding.safeUnbox
                // before choosing.
                buttonVisibility = isKeyTagVisible ? 0 : 8;
            }
            if ((0x3002L & flags) != 0L) {
                MutableLiveData imageLiveData = vm != null ? vm.f : null;
                updateLiveDataRegistration(1, imageLiveData);
                imageUrl = imageLiveData != null ? (String) imageLiveData.getValue() : null;
            }
            if ((0x3004L & flags) != 0L) {
                MutableLiveData priceBgLiveData = vm != null ? vm.u : null;
                updateLiveDataRegistration(2, priceBgLiveData);
                priceBg = priceBgLiveData != null ? (Drawable) priceBgLiveData.getValue() : null;
            }
            // No slot bit belongs to this branch because vm.w is a plain field, not LiveData. The
            // branch runs only when bit 12 or 13 is set, so a change to vm.w shows only after
            // setVariable or invalidateAll.
            if ((0x3000L & flags) != 0L) {
                boolean singleImage = vm != null && vm.w;
                if ((0x3000L & flags) != 0L) {
                    flags |= singleImage ? 0x220000L : 0x110000L;
                }
                // When vm.w is true, avatarView is hidden (8) and nameText shown (0). When it is
                // false or there is no view model, the reverse applies.
                avatarVisibility = singleImage ? 8 : 0;
                nameVisibility = singleImage ? 0 : 8;
            }
            if ((0x3008L & flags) != 0L) {
                MutableLiveData keyTagLiveData = vm != null ? vm.s : null;
                updateLiveDataRegistration(3, keyTagLiveData);
                keyTagText = keyTagLiveData != null ? (String) keyTagLiveData.getValue() : null;
            }
            if ((0x3010L & flags) != 0L) {
                MutableLiveData titleLiveData = vm != null ? vm.g : null;
                updateLiveDataRegistration(4, titleLiveData);
                titleText = titleLiveData != null ? (String) titleLiveData.getValue() : null;
            }
            // Slot 5's Boolean drives badgeCard below; a null value unboxes to false and hides it.
            if ((0x3020L & flags) != 0L) {
                MutableLiveData qtyVisLiveData = vm != null ? vm.m : null;
                updateLiveDataRegistration(5, qtyVisLiveData);
                Boolean qtyVis = qtyVisLiveData != null ? (Boolean) qtyVisLiveData.getValue() : null;
                boolean isQtyVisible = safeUnbox(qtyVis);
                if ((0x3020L & flags) != 0L) {
                    flags |= isQtyVisible ? 0x2000000L : 0x1000000L;
                }
                keyTagVisibility = isQtyVisible ? 0 : 8;
            }
            // Slot 6 drives footerCard, slot 10 drives infoCard and slot 0 drives actionCard. Each
            // is shown for true and hidden for false or null.
            if ((0x3040L & flags) != 0L) {
                MutableLiveData originVisLiveData = vm != null ? vm.n : null;
                updateLiveDataRegistration(6, originVisLiveData);
                Boolean originVis = originVisLiveData != null ? (Boolean) originVisLiveData.getValue() : null;
                boolean isOriginVisible = safeUnbox(originVis);
                if ((0x3040L & flags) != 0L) {
                    flags |= isOriginVisible ? 0x80000L : 0x40000L;
                }
                qtyVisibility = isOriginVisible ? 0 : 8;
            }
            if ((0x3080L & flags) != 0L) {
                MutableLiveData keyTagBgLiveData = vm != null ? vm.t : null;
                updateLiveDataRegistration(7, keyTagBgLiveData);
                keyTagBg = keyTagBgLiveData != null ? (Drawable) keyTagBgLiveData.getValue() : null;
            }
            if ((0x3100L & flags) != 0L) {
                MutableLiveData priceLiveData = vm != null ? vm.r : null;
                updateLiveDataRegistration(8, priceLiveData);
                priceText = priceLiveData != null ? (String) priceLiveData.getValue() : null;
            }
            // Slot 9 is the only Boolean here that controls two views: overlayView and
            // selectedCard take the same visibility.
            if ((0x3200L & flags) != 0L) {
                MutableLiveData selectedLiveData = vm != null ? vm.k : null;
                updateLiveDataRegistration(9, selectedLiveData);
                Boolean selected = selectedLiveData != null ? (Boolean) selectedLiveData.getValue() : null;
                boolean isSelected = safeUnbox(selected);
                priceVisibility = isSelected ? 0 : 8;
                if ((0x3200L & flags) != 0L) {
                    flags |= isSelected ? 0x8000000L : 0x4000000L;
                }
            }
            if ((0x3400L & flags) != 0L) {
                MutableLiveData ownerVisLiveData = vm != null ? vm.o : null;
                updateLiveDataRegistration(10, ownerVisLiveData);
                Boolean ownerVis = ownerVisLiveData != null ? (Boolean) ownerVisLiveData.getValue() : null;
                boolean isOwnerVisible = safeUnbox(ownerVis);
                if ((0x3400L & flags) != 0L) {
                    flags |= isOwnerVisible ? 0x800000L : 0x400000L;
                }
                infoVisibility = isOwnerVisible ? 0 : 8;
            }
            // Slot 11's string is the text set on titleView.
            if ((0x3800L & flags) != 0L) {
                MutableLiveData ownerNameLiveData = vm != null ? vm.q : null;
                updateLiveDataRegistration(11, ownerNameLiveData);
                quantityText = ownerNameLiveData != null ? (String) ownerNameLiveData.getValue() : null;
            }
        }

        // A change in slot 11 alone leaves flags 2048. 0x3fff matches, so values are read, but
        // only 0x3800 matches here, and titleView alone is updated.
        if ((0x3800L & flags) != 0L) {
            TextViewBindingAdapter.setText(titleView, quantityText);
        }
        if ((0x3002L & flags) != 0L) {
            // Slot 1's URL goes to ImageBindingAdapter.loadImage for avatarView.
            ImageBindingAdapter.loadImage(avatarView, imageUrl);
        }
        if ((0x3000L & flags) != 0L) {
            avatarView.setVisibility(avatarVisibility);
            nameText.setVisibility(nameVisibility);
        }
        if ((0x3200L & flags) != 0L) {
            overlayView.setVisibility(priceVisibility);
            selectedCard.setVisibility(priceVisibility);
        }
        if ((0x3010L & flags) != 0L) {
            TextViewBindingAdapter.setText(nameText, titleText);
        }
        if ((0x3020L & flags) != 0L) {
            badgeCard.setVisibility(keyTagVisibility);
        }
        if ((0x3400L & flags) != 0L) {
            infoCard.setVisibility(infoVisibility);
        }
        if ((0x3001L & flags) != 0L) {
            actionCard.setVisibility(buttonVisibility);
        }
        if ((0x3040L & flags) != 0L) {
            footerCard.setVisibility(qtyVisibility);
        }
        // countView takes its background from slot 2 and its text from slot 8; nameView takes its
        // background from slot 7 and its text from slot 3. Background and text therefore update
        // independently.
        if ((0x3004L & flags) != 0L) {
            countView.setBackground(priceBg);
        }
        if ((0x3100L & flags) != 0L) {
            TextViewBindingAdapter.setText(countView, priceText);
        }
        if ((0x3080L & flags) != 0L) {
            nameView.setBackground(keyTagBg);
        }
        if ((0x3008L & flags) != 0L) {
            TextViewBindingAdapter.setText(nameView, keyTagText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object changedObj, int fieldId) {
        switch (index) {
            // Slot n sets bit 1<<n, e.g. slot 11 sets 2048, matching mask 0x3800 in executeBindings.
            case 11:
                LiveData liveData11 = (LiveData) changedObj;
                // LiveData changes arrive with field id 0; any other id returns false without
                // touching the flags.
                if (fieldId != 0) return false;
                // A true return has the base class request a rebind for the bit just set.
                synchronized (this) { dirtyFlags |= 2048L; }
                return true;
            case 10:
                LiveData liveData10 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) { dirtyFlags |= 1024L; }
                return true;
            case 9:
                LiveData liveData9 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) { dirtyFlags |= 512L; }
                return true;
            case 8:
                LiveData liveData8 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) { dirtyFlags |= 256L; }
                return true;
            case 7:
                LiveData liveData7 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) { dirtyFlags |= 128L; }
                return true;
            case 6:
                LiveData liveData6 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) { dirtyFlags |= 64L; }
                return true;
            case 5:
                LiveData liveData5 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) { dirtyFlags |= 32L; }
                return true;
            case 4:
                LiveData liveData4 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) { dirtyFlags |= 16L; }
                return true;
            case 3:
                LiveData liveData3 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) { dirtyFlags |= 8L; }
                return true;
            case 2:
                LiveData liveData2 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) { dirtyFlags |= 4L; }
                return true;
            case 1:
                LiveData liveData1 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) { dirtyFlags |= 2L; }
                return true;
            case 0:
                LiveData liveData0 = (LiveData) changedObj;
                if (fieldId != 0) return false;
                synchronized (this) { dirtyFlags |= 1L; }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 13 alone, which every mask includes, so the
            // discarded bits are covered anyway.
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. The instance is stored in mViewModel, inherited from
        // DetailInfoBinding, and a full rebind follows.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (app.viewmodel.ItemViewModel) variable;
        invalidateAll();
        return true;
    }
}
