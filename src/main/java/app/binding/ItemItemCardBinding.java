/*
 * Binds one card layout to thirteen LiveData fields of an ItemViewModel: a cover image, five text
 * views, two text backgrounds and the visibility of six container views. The constructor maps
 * fifteen view slots, clears their tags, sets the rebind-all bit and requests a first pass.
 * onFieldChange turns a change in observed slot n into bit 2^n of mDirtyFlags. executeBindings
 * then takes and clears those bits under the lock, re-reads and re-registers only the matching
 * fields, and writes only the affected views. setVariable stores a new model and forces a full
 * pass through invalidateAll.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

import app.image.ImageBindingAdapter;
import app.viewmodel.ItemViewModel;

/**
 * Binds one item card to an ItemViewModel. Each observed field has its own dirty bit, so executeBindings() only
 * re-reads and re-applies the views whose source changed.
 */
public final class ItemItemCardBinding extends InfoBaseBinding {

    /**
     * Maps layout ids to slots 13 and 14 of the bindings array. These views get no field here;
     * they are only read as locals in the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit n (0-12) marks view-model field n as changed.
    public long mDirtyFlags;

    /**
     * Assigned once in the constructor, here from slot 11, and never reassigned; the card fields
     * below follow the same pattern with their own slots.
     */
    public final ConstraintLayout container;
    public final DynamicHeightImageView imageView;
    public final CardView cardContainer;
    public final CardView sideCard;
    public final CardView badgeCard;
    public final CardView statusCard;
    public final CardView ribbonCard;

    static {
        // Built once for the class and read by every constructor call through mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.cover_image, 13);
        sparseIntArray.put(R.id.selected_image, 14);
    }

    public ItemItemCardBinding(View view) {
        // The array length of 15 must cover every index read below (0 to 14). Adding a view means
        // raising this count.
        this(view, mapBindings(null, view, 15, null, VIEWS_WITH_IDS));
    }

    private ItemItemCardBinding(View view, Object[] bindings) {
        // The slot order must match what InfoBaseBinding's constructor expects for each text view.
        super(view, (TextView) bindings[8], (AppCompatTextView) bindings[10], (TextView) bindings[6], (TextView) bindings[3], (AppCompatTextView) bindings[9]);
        // -1 marks every bit dirty until the locked write below replaces the flags with the
        // rebind-all bit alone.
        this.mDirtyFlags = -1L;
        // These two views come from the id table rather than from tags. They are held only in
        // locals, so the binding exposes no field for them.
        CardView coverImageCard = (CardView) bindings[13];
        AppCompatImageView selectedImage = (AppCompatImageView) bindings[14];

        // Tags were only needed by mapBindings to locate the views, so each is cleared once its
        // view is captured.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        ((CardView) bindings[0]).setTag(null);

        this.imageView = (DynamicHeightImageView) bindings[1];
        this.imageView.setTag(null);

        this.container = (ConstraintLayout) bindings[11];
        this.container.setTag(null);

        this.cardContainer = (CardView) bindings[12];
        this.cardContainer.setTag(null);

        this.sideCard = (CardView) bindings[2];
        this.sideCard.setTag(null);

        this.badgeCard = (CardView) bindings[4];
        this.badgeCard.setTag(null);

        this.statusCard = (CardView) bindings[5];
        this.statusCard.setTag(null);

        this.ribbonCard = (CardView) bindings[7];
        this.ribbonCard.setTag(null);

        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);

        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(view);
        // Bit 14 is the "rebind everything" bit. Every mask in executeBindings() contains it, so the first pass
        // reads and applies all thirteen fields.
        synchronized(this) { this.mDirtyFlags = 16384L; }
        // Queues the first executeBindings; until it runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are cleared under the lock, a change that lands while this pass
            // runs sets a fresh bit and causes another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        // Read once. A null model leaves every LiveData null, so in the branches that run, strings
        // and drawables become null and every boolean-driven view gets 8.
        ItemViewModel itemViewModel = this.viewModel;
        int statusCardVisibility;
        String imageUrl;
        String subtitleValue;
        int sideCardVisibility;
        int ribbonCardVisibility;
        Drawable countBackground;
        Drawable priceBackground;
        int containerVisibility;
        String tagValue;
        String titleValue;
        String priceValue;
        String countValue;
        int badgeCardVisibility;
        // 32767 covers bits 0 to 14. If none is set, every branch below would be skipped, so all
        // values keep their defaults.
        if ((dirtyFlags & 32767) != 0) {
            // Each mask is the field's own bit plus bits 13 and 14 (8192 + 16384). For example,
            // 24577 = 1 + 24576, so a change to field 0 or a full rebind both reach this branch.
            long priceVisibleDirty = dirtyFlags & 24577;
            if (priceVisibleDirty != 0) {
                androidx.lifecycle.MutableLiveData priceVisibleData = itemViewModel != null ? itemViewModel.priceVisible : null;
                // The index passed to updateLiveDataRegistration must equal the case number in onFieldChange() that sets this field's
                // bit. Here that is 0, which sets bit 1.
                updateLiveDataRegistration(0, priceVisibleData);
                // safeUnbox turns a null Boolean into false, so a missing value hides statusCard.
                boolean priceVisible = safeUnbox(priceVisibleData != null ? (Boolean) priceVisibleData.getValue() : null);
                if (priceVisibleDirty != 0) {
                    // Bits 15 and up are set only on the local copy and are never stored back into
                    // mDirtyFlags.
                    dirtyFlags |= priceVisible ? 65536L : 32768L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                statusCardVisibility = priceVisible ? 0 : 8;
            } else {
                statusCardVisibility = 0;
            }
            // 24578 = 2 + 24576, so this branch runs on an imageUrl change or a full pass.
            if ((dirtyFlags & 24578) != 0) {
                androidx.lifecycle.MutableLiveData imageUrlData = itemViewModel != null ? itemViewModel.imageUrl : null;
                updateLiveDataRegistration(1, imageUrlData);
                imageUrl = imageUrlData != null ? (String) imageUrlData.getValue() : null;
            } else {
                imageUrl = null;
            }
            // 24580 = 4 + 24576. The value is cast to Drawable and later set as priceText's
            // background.
            if ((dirtyFlags & 24580) != 0) {
                androidx.lifecycle.MutableLiveData priceBgColorData = itemViewModel != null ? itemViewModel.priceBgColor : null;
                updateLiveDataRegistration(2, priceBgColorData);
                priceBackground = priceBgColorData != null ? (Drawable) priceBgColorData.getValue() : null;
            } else {
                priceBackground = null;
            }
            // 24584 = 8 + 24576 for tagText, whose value ends up as countText's text.
            if ((dirtyFlags & 24584) != 0) {
                androidx.lifecycle.MutableLiveData tagTextData = itemViewModel != null ? itemViewModel.tagText : null;
                updateLiveDataRegistration(3, tagTextData);
                tagValue = tagTextData != null ? (String) tagTextData.getValue() : null;
            } else {
                tagValue = null;
            }
            // 24592 = 16 + 24576 for subtitle, which feeds subtitleText.
            if ((dirtyFlags & 24592) != 0) {
                androidx.lifecycle.MutableLiveData subtitleData = itemViewModel != null ? itemViewModel.subtitle : null;
                updateLiveDataRegistration(4, subtitleData);
                subtitleValue = subtitleData != null ? (String) subtitleData.getValue() : null;
            } else {
                subtitleValue = null;
            }
            // 24608 = 32 + 24576 for tagVisible, which controls sideCard alone.
            long tagVisibleDirty = dirtyFlags & 24608;
            if (tagVisibleDirty != 0) {
                androidx.lifecycle.MutableLiveData tagVisibleData = itemViewModel != null ? itemViewModel.tagVisible : null;
                updateLiveDataRegistration(5, tagVisibleData);
                boolean tagVisible = safeUnbox(tagVisibleData != null ? (Boolean) tagVisibleData.getValue() : null);
                if (tagVisibleDirty != 0) {
                    dirtyFlags |= tagVisible ? 4194304L : 2097152L;
                }
                sideCardVisibility = tagVisible ? 0 : 8;
            } else {
                sideCardVisibility = 0;
            }
            // 24640 = 64 + 24576; title's value is written to statusText.
            if ((dirtyFlags & 24640) != 0) {
                androidx.lifecycle.MutableLiveData titleData = itemViewModel != null ? itemViewModel.title : null;
                updateLiveDataRegistration(6, titleData);
                titleValue = titleData != null ? (String) titleData.getValue() : null;
            } else {
                titleValue = null;
            }
            // 24704 = 128 + 24576 for quantityVisible, which controls ribbonCard.
            long quantityVisibleDirty = dirtyFlags & 24704;
            if (quantityVisibleDirty != 0) {
                androidx.lifecycle.MutableLiveData quantityVisibleData = itemViewModel != null ? itemViewModel.quantityVisible : null;
                updateLiveDataRegistration(7, quantityVisibleData);
                boolean quantityVisible = safeUnbox(quantityVisibleData != null ? (Boolean) quantityVisibleData.getValue() : null);
                if (quantityVisibleDirty != 0) {
                    dirtyFlags |= quantityVisible ? 262144L : 131072L;
                }
                ribbonCardVisibility = quantityVisible ? 0 : 8;
            } else {
                ribbonCardVisibility = 0;
            }
            // 24832 = 256 + 24576; tagColor's drawable becomes countText's background.
            if ((dirtyFlags & 24832) != 0) {
                androidx.lifecycle.MutableLiveData tagColorData = itemViewModel != null ? itemViewModel.tagColor : null;
                updateLiveDataRegistration(8, tagColorData);
                countBackground = tagColorData != null ? (Drawable) tagColorData.getValue() : null;
            } else {
                countBackground = null;
            }
            // 25088 = 512 + 24576 for priceText, which sets the text of the priceText view.
            if ((dirtyFlags & 25088) != 0) {
                androidx.lifecycle.MutableLiveData priceTextData = itemViewModel != null ? itemViewModel.priceText : null;
                updateLiveDataRegistration(9, priceTextData);
                priceValue = priceTextData != null ? (String) priceTextData.getValue() : null;
            } else {
                priceValue = null;
            }
            // 25600 = 1024 + 24576 for selectionState, the one field that drives two views.
            long selectionDirty = dirtyFlags & 25600;
            if (selectionDirty != 0) {
                androidx.lifecycle.MutableLiveData selectionData = itemViewModel != null ? itemViewModel.selectionState : null;
                updateLiveDataRegistration(10, selectionData);
                boolean selected = safeUnbox(selectionData != null ? (Boolean) selectionData.getValue() : null);
                // A true selection shows both container views, while false or null removes them
                // from layout.
                containerVisibility = selected ? 0 : 8;
                dirtyFlags = selectionDirty != 0 ? dirtyFlags | (selected ? 16777216L : 8388608L) : dirtyFlags;
            } else {
                containerVisibility = 0;
            }
            // 26624 = 2048 + 24576 for isPrivate, which shows badgeCard only when true.
            long privateDirty = dirtyFlags & 26624;
            if (privateDirty != 0) {
                androidx.lifecycle.MutableLiveData isPrivateData = itemViewModel != null ? itemViewModel.isPrivate : null;
                updateLiveDataRegistration(11, isPrivateData);
                boolean isPrivate = safeUnbox(isPrivateData != null ? (Boolean) isPrivateData.getValue() : null);
                dirtyFlags = privateDirty != 0 ? dirtyFlags | (isPrivate ? 1048576L : 524288L) : dirtyFlags;
                badgeCardVisibility = isPrivate ? 0 : 8;
            } else {
                badgeCardVisibility = 0;
            }
            // 28672 = 4096 + 24576, the highest field bit; countText's value is later written to
            // titleText.
            if ((dirtyFlags & 28672) != 0) {
                androidx.lifecycle.MutableLiveData countTextData = itemViewModel != null ? itemViewModel.countText : null;
                updateLiveDataRegistration(12, countTextData);
                countValue = countTextData != null ? (String) countTextData.getValue() : null;
            } else {
                countValue = null;
            }
        } else {
            // Reached only when no bit from 0 to 14 is set. Every write mask below lies inside
            // 32767, so none of these defaults is ever written to a view.
            badgeCardVisibility = 0;
            containerVisibility = 0;
            countValue = null;
            statusCardVisibility = 0;
            imageUrl = null;
            priceBackground = null;
            subtitleValue = null;
            sideCardVisibility = 0;
            priceValue = null;
            ribbonCardVisibility = 0;
            countBackground = null;
            tagValue = null;
            titleValue = null;
        }

        // Each write below is gated by the same mask that chose whether its value was read. A view
        // is therefore never given a default null or 0 for a field that did not change.
        if ((dirtyFlags & 28672) != 0) {
            TextViewBindingAdapter.setText(this.titleText, countValue);
        }
        if ((dirtyFlags & 24592) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 24578) != 0) {
            // imageUrl is null when the model or its field is absent, and loadImage is still
            // called with it.
            ImageBindingAdapter.loadImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 25600) != 0) {
            // Both views share one visibility value, driven by selectionState.
            this.container.setVisibility(containerVisibility);
            this.cardContainer.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 24608) != 0) {
            this.sideCard.setVisibility(sideCardVisibility);
        }
        if ((dirtyFlags & 26624) != 0) {
            this.badgeCard.setVisibility(badgeCardVisibility);
        }
        if ((dirtyFlags & 24577) != 0) {
            this.statusCard.setVisibility(statusCardVisibility);
        }
        if ((dirtyFlags & 24704) != 0) {
            this.ribbonCard.setVisibility(ribbonCardVisibility);
        }
        if ((dirtyFlags & 24580) != 0) {
            // A null drawable is passed on as well, and setBackground(null) removes any earlier
            // background from priceText.
            this.priceText.setBackground(priceBackground);
        }
        if ((dirtyFlags & 25088) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceValue);
        }
        if ((dirtyFlags & 24832) != 0) {
            this.countText.setBackground(countBackground);
        }
        if ((dirtyFlags & 24584) != 0) {
            TextViewBindingAdapter.setText(this.countText, tagValue);
        }
        if ((dirtyFlags & 24640) != 0) {
            TextViewBindingAdapter.setText(this.statusText, titleValue);
        }
    }

    /**
     * True while any bit, including a pending full pass, is waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Each case accepts only fieldId 0 and ORs bit 2^n for slot n, returning true so the framework
     * schedules a rebind. A mismatched fieldId returns false and leaves the flags alone.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            }
            case 8: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            }
            case 9: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            }
            case 10: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            }
            case 11: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            }
            case 12: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            }
            // executeBindings registers only slots 0 to 12, so any other slot reaches this branch
            // and causes no rebind.
            default:
                return false;
        }
    }

    /**
     * Assigns rather than ORs: bit 14 alone matches every read and write mask, so any earlier
     * field bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false without touching state. A
     * match stores the variable in mViewModel and calls invalidateAll to request a full pass.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (app.viewmodel.ItemViewModel) variable;
        invalidateAll();
        return true;
    }
}
