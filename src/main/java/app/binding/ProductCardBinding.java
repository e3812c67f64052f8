/*
 * Drives one product card from an ItemViewModel. The constructor maps fifteen view slots, passes
 * five text views to the superclass and queues a full bind, and setItem swaps the model.
 * executeBindings re-observes each of the thirteen LiveData fields in its own slot and writes
 * text, images, backgrounds and visibility. Bits 0 to 12 of mDirtyFlags belong to slots 0 to 12,
 * bit 13 (8192) is set by setItem and bit 14 (16384) forces a full bind. onFieldChange sets a
 * slot's bit, and the next pass rewrites only the views whose masks contain it.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightImageView;
import app.image.ImageBindingAdapter;
import app.viewmodel.ItemViewModel;

/**
 * Binds an ItemViewModel's LiveData fields to one product card layout. Each LiveData has a bit in
 * mDirtyFlags, and executeBindings() only touches the views whose bits are set.
 */
public final class ProductCardBinding
        extends TextBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are looked up by resource id. Their slot numbers 13 and
        // 14 come after the tagged views 0 to 12, and the array size passed to mapBindings() must cover
        // them.
        SparseIntArray sparseIntArray = (sViewsWithIds = new SparseIntArray());
        sparseIntArray.put(R.id.cover_image, 13);
        sparseIntArray.put(R.id.selected_image, 14);
    }

    /**
     * This is only a starting value; the constructor sets 16384 before it requests the first bind.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final DynamicHeightImageView coverImage;
    @NonNull
    public final View selectedImageLayout;
    @NonNull
    public final CardView priceCard;
    @NonNull
    public final CardView descriptionCard;
    @NonNull
    public final CardView titleCard;
    @NonNull
    public final CardView imageCard;
    @NonNull
    public final CardView badgeCard;

    public ProductCardBinding(@NonNull View view) {
        // mapBindings fills a 15-entry array. A layout change that adds a slot must raise this
        // count and the indices cast in the private constructor together.
        this(view, mapBindings(null, view, 15, null, sViewsWithIds));
    }

    private ProductCardBinding(@NonNull View root, @NonNull Object[] objArr) {
        // The five text views go to TextBindingBase, and nameText, timeText, contentText,
        // countText and actionText are then read through the superclass fields below.
        super(root, (TextView) objArr[8], (AppCompatTextView) objArr[10], (TextView) objArr[6],
                (TextView) objArr[3], (AppCompatTextView) objArr[9]);
        CardView coverImageCard = ((CardView) objArr[13]);
        AppCompatImageView appCompatImageView = ((AppCompatImageView) objArr[14]);

        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once each view is held in a field.
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.coverImage = ((DynamicHeightImageView) objArr[1]);
        this.coverImage.setTag(null);
        // selectedImageLayout is typed as a plain View, so only its visibility is ever set.
        this.selectedImageLayout = ((View) objArr[11]);
        this.selectedImageLayout.setTag(null);
        this.priceCard = ((CardView) objArr[12]);
        this.priceCard.setTag(null);
        this.descriptionCard = ((CardView) objArr[2]);
        this.descriptionCard.setTag(null);
        this.titleCard = ((CardView) objArr[4]);
        this.titleCard.setTag(null);
        this.imageCard = ((CardView) objArr[5]);
        this.imageCard.setTag(null);
        this.badgeCard = ((CardView) objArr[7]);
        this.badgeCard.setTag(null);
        this.contentText.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        // setRootTag(root) has to run after every view field is assigned, because it can lead to rebinding
        // that reads them.
        setRootTag(root);
        synchronized (this) {
            // Bit 14 (16384) is the initial full-bind bit. Every mask in executeBindings() includes it, so the
            // first pass writes every view.
            mDirtyFlags = 16384L;
        }
        // requestRebind() is called outside the lock because it can run a rebind, and executeBindings() takes the same
        // monitor.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets bits for a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Visibility defaults to 0 (View.VISIBLE). Each visibility block below switches it to 8
        // (View.GONE) when its Boolean is false or missing.
        int imageCardVisibility = 0;
        int descCardVisibility = 0;
        int badgeCardVisibility = 0;
        String subtitleValue = null;
        int priceCardVisibility = 0;
        Drawable priceBgDrawable = null;
        String actionValue = null;
        String tagTextValue = null;
        String imageUrl = null;
        Drawable tagBgDrawable = null;
        int titleCardVisibility = 0;
        String nameValue = null;
        String priceValue = null;
        ItemViewModel item = this.item;


        // 32767 is bits 0 to 14 together, so all reads are skipped when no slot, item or full-bind
        // bit is set.
        if ((dirtyFlags & 32767L) != 0L) {
            // Each mask is 24576 (bits 13 and 14) plus one slot bit, for example 24577 = 24576 + 1
            // for slot 0. A new item or a full bind re-reads every field, while a single LiveData
            // change re-reads only its own.
            if ((dirtyFlags & 24577L) != 0L) {
                MutableLiveData imgCardLiveData = null;
                if (item != null) {
                    imgCardLiveData = item.imageCardVisible;
                }
                // updateLiveDataRegistration re-registers the observer for slot 0 even when the LiveData is null. This
                // drops the old item's observer when the item is swapped out.
                updateLiveDataRegistration(0, imgCardLiveData);
                // safeUnbox turns a null Boolean, or a missing item, into a result used as false below, so
                // the card is hidden until a value arrives.
                boolean imgCardVisible = safeUnbox(imgCardLiveData != null ? (Boolean) imgCardLiveData.getValue() : null);
                if ((dirtyFlags & 24577L) != 0L) {
                    if (imgCardVisible) {
                        dirtyFlags |= (long) 65536;
                    } else {
                        dirtyFlags |= (long) 32768;
                    }
                }
                if (!imgCardVisible) {
                    imageCardVisibility = 8;
                }
            }
            // 24578 = 24576 + 2, which is slot 1, the image URL.
            if ((dirtyFlags & 24578L) != 0L) {
                MutableLiveData imgUrlLiveData = null;
                if (item != null) {
                    imgUrlLiveData = item.imageUrl;
                }
                updateLiveDataRegistration(1, imgUrlLiveData);

                if (imgUrlLiveData != null) {
                    imageUrl = (String) imgUrlLiveData.getValue();
                }
            }
            if ((dirtyFlags & 24580L) != 0L) {
                MutableLiveData priceBgLiveData = null;
                if (item != null) {
                    priceBgLiveData = item.priceBackground;
                }
                // Slot 2's drawable becomes contentText's background further down.
                updateLiveDataRegistration(2, priceBgLiveData);

                if (priceBgLiveData != null) {
                    priceBgDrawable = (Drawable) priceBgLiveData.getValue();
                }
            }
            if ((dirtyFlags & 24584L) != 0L) {
                MutableLiveData tagTextLiveData = null;
                if (item != null) {
                    tagTextLiveData = item.tagText;
                }
                // The value from slot 3 is written to countText.
                updateLiveDataRegistration(3, tagTextLiveData);

                if (tagTextLiveData != null) {
                    tagTextValue = (String) tagTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 24592L) != 0L) {
                MutableLiveData subtitleLiveData = null;
                if (item != null) {
                    subtitleLiveData = item.subtitle;
                }
                // The value from slot 4 is written to timeText.
                updateLiveDataRegistration(4, subtitleLiveData);

                if (subtitleLiveData != null) {
                    subtitleValue = (String) subtitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 24608L) != 0L) {
                MutableLiveData descCardLiveData = null;
                if (item != null) {
                    descCardLiveData = item.descCardVisible;
                }
                updateLiveDataRegistration(5, descCardLiveData);
                // As with slot 0, a null value or missing item hides descriptionCard.
                boolean descCardVisible = safeUnbox(descCardLiveData != null ? (Boolean) descCardLiveData.getValue() : null);
                if ((dirtyFlags & 24608L) != 0L) {
                    if (descCardVisible) {
                        dirtyFlags |= (long) 4194304;
                    } else {
                        dirtyFlags |= (long) 2097152;
                    }
                }
                if (!descCardVisible) {
                    descCardVisibility = 8;
                }
            }
            if ((dirtyFlags & 24640L) != 0L) {
                MutableLiveData actionLiveData = null;
                if (item != null) {
                    actionLiveData = item.action;
                }
                updateLiveDataRegistration(6, actionLiveData);

                if (actionLiveData != null) {
                    actionValue = (String) actionLiveData.getValue();
                }
            }
            if ((dirtyFlags & 24704L) != 0L) {
                MutableLiveData badgeCardLiveData = null;
                if (item != null) {
                    badgeCardLiveData = item.badgeCardVisible;
                }
                updateLiveDataRegistration(7, badgeCardLiveData);
                boolean badgeCardVisible = safeUnbox(badgeCardLiveData != null ? (Boolean) badgeCardLiveData.getValue() : null);
                if ((dirtyFlags & 24704L) != 0L) {
                    if (badgeCardVisible) {
                        dirtyFlags |= (long) 262144;
                    } else {
                        dirtyFlags |= (long) 131072;
                    }
                }
                if (!badgeCardVisible) {
                    badgeCardVisibility = 8;
                }
            }
            // 24832 = 24576 + 256, which is slot 8; its drawable becomes countText's background.
            if ((dirtyFlags & 24832L) != 0L) {
                MutableLiveData tagBgLiveData = null;
                if (item != null) {
                    tagBgLiveData = item.tagBackground;
                }
                updateLiveDataRegistration(8, tagBgLiveData);
                if (tagBgLiveData != null) {
                    tagBgDrawable = (Drawable) tagBgLiveData.getValue();
                }
            }
            // 25088 = 24576 + 512, which is slot 9. The price text lands in contentText, the same
            // view that takes slot 2's background.
            if ((dirtyFlags & 25088L) != 0L) {
                MutableLiveData priceLiveData = null;
                if (item != null) {
                    priceLiveData = item.price;
                }
                updateLiveDataRegistration(9, priceLiveData);

                if (priceLiveData != null) {
                    priceValue = (String) priceLiveData.getValue();
                }
            }
            // Slot 10, titleCardVisible, controls two views below: selectedImageLayout and
            // priceCard.
            if ((dirtyFlags & 25600L) != 0L) {
                MutableLiveData titleCardLiveData = null;
                if (item != null) {
                    titleCardLiveData = item.titleCardVisible;
                }
                updateLiveDataRegistration(10, titleCardLiveData);
                boolean titleCardVisible = safeUnbox(titleCardLiveData != null ? (Boolean) titleCardLiveData.getValue() : null);
                if ((dirtyFlags & 25600L) != 0L) {
                    if (titleCardVisible) {
                        dirtyFlags |= (long) 16777216;
                    } else {
                        dirtyFlags |= (long) 8388608;
                    }
                }
                if (!titleCardVisible) {
                    titleCardVisibility = 8;
                }
            }
            // Slot 11, priceCardVisible, controls titleCard.
            if ((dirtyFlags & 26624L) != 0L) {
                MutableLiveData priceCardLiveData = null;
                if (item != null) {
                    priceCardLiveData = item.priceCardVisible;
                }
                updateLiveDataRegistration(11, priceCardLiveData);
                boolean priceCardVisible = safeUnbox(priceCardLiveData != null ? (Boolean) priceCardLiveData.getValue() : null);
                if ((dirtyFlags & 26624L) != 0L) {
                    if (priceCardVisible) {
                        dirtyFlags |= (long) 1048576;
                    } else {
                        dirtyFlags |= (long) 524288;
                    }
                }
                if (!priceCardVisible) {
                    priceCardVisibility = 8;
                }
            }
            // 28672 = 24576 + 4096, which is slot 12, the last slot; the same mask guards the
            // nameText write below.
            if ((dirtyFlags & 28672L) != 0L) {
                MutableLiveData nameLiveData = null;
                if (item != null) {
                    nameLiveData = item.name;
                }
                updateLiveDataRegistration(12, nameLiveData);

                if (nameLiveData != null) {
                    nameValue = (String) nameLiveData.getValue();
                }
            }
        }
        // The write masks repeat the read masks, so a view is touched only in a pass that also
        // read its value. Otherwise a value left at its null default would blank the view.
        if ((dirtyFlags & 28672L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameValue);
        }
        if ((dirtyFlags & 24592L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, subtitleValue);
        }
        if ((dirtyFlags & 24578L) != 0L) {
            // imageUrl is null when the item or its LiveData value is missing, and it is passed on
            // as is.
            ImageBindingAdapter.loadImage(this.coverImage, imageUrl);
        }
        if ((dirtyFlags & 25600L) != 0L) {
            // Both views take titleCardVisibility, so they show and hide together.
            this.selectedImageLayout.setVisibility(titleCardVisibility);
            this.priceCard.setVisibility(titleCardVisibility);
        }
        if ((dirtyFlags & 24608L) != 0L) {
            this.descriptionCard.setVisibility(descCardVisibility);
        }
        if ((dirtyFlags & 26624L) != 0L) {
            this.titleCard.setVisibility(priceCardVisibility);
        }
        if ((dirtyFlags & 24577L) != 0L) {
            this.imageCard.setVisibility(imageCardVisibility);
        }
        if ((dirtyFlags & 24704L) != 0L) {
            this.badgeCard.setVisibility(badgeCardVisibility);
        }
        if ((dirtyFlags & 24580L) != 0L) {
            this.contentText.setBackground(priceBgDrawable);
        }
        // For example, item.price posts a new string, and onFieldChange(9, …, 0) sets 512. The
        // next pass has dirtyFlags 512, so 512 & 25088 is nonzero and contentText's text is
        // rewritten. 512 & 24580 is 0, so its background stays as it was.
        if ((dirtyFlags & 25088L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, priceValue);
        }
        if ((dirtyFlags & 24832L) != 0L) {
            this.countText.setBackground(tagBgDrawable);
        }
        if ((dirtyFlags & 24584L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, tagTextValue);
        }
        if ((dirtyFlags & 24640L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, actionValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n: slot 5 sets 32 and slot 12 sets 4096.
        switch (localFieldId) {
            case 0:
                // LiveData reports its changes with field id 0. Any other id returns false, so no
                // rebind is scheduled.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 64L;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 128L;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 256L;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 512L;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 1024L;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 2048L;
                }
                return true;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 4096L;
                }
                return true;
            // This class registers no slot above 12, so such ids report no change.
            default:
                return false;
        }
    }

    @Override
    public final void setItem(@Nullable ItemViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 8192L;
        }
        // z() runs before requestRebind(), following the order the shown code keeps.
        z();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops pending slot bits. Nothing is lost, because 16384 is
        // in every mask.
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for every id, so a generic setVariable call does not set the item;
        // setItem does.
        return false;
    }
}
