/*
 * Keeps one item layout in step with twelve LiveData fields of an ItemViewModel: a cover image,
 * four text views with two backgrounds, and the visibility of five cards and a divider. The
 * constructor captures fourteen view slots, clears their tags and requests a first pass with the
 * initial-pass bit set. Changes reach dirtyFlags through onFieldChange, setViewModel or
 * invalidateAll. executeBindings then takes and clears the flags under the lock, re-reads and
 * re-registers only the fields whose masks match, and writes only the views tied to them.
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
import androidx.lifecycle.MutableLiveData;

import app.image.ImageBindingAdapter;
import app.viewmodel.ItemViewModel;

import com.belralio.box.R;
import com.belralio.box.ui.customviews.DynamicHeightImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds twelve observed model values to a cover image, five cards and four text views. Dirty bits
 * 1 to 2048 follow observed fields 0 to 11; 4096 is set by setViewModel and 8192 by the initial
 * pass.
 */
public final class ItemItemImageTextBinding extends ItemActionBinding {
    /**
     * Static table shared by all instances; it tells mapBindings where the two id-only views go.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CardView bottomCard;
    public final View divider;
    public final DynamicHeightImageView coverImage;
    public final CardView leftCard;
    public final CardView overlayCard;
    public final CardView rightCard;
    public final CardView topCard;
    /**
     * Starts at -1, with every bit set, until the constructor's locked write replaces it. After
     * that it is only read or changed inside synchronized(this).
     */
    public long dirtyFlags = -1;

    static {
        // Only two ids are registered. The other slots from 1 to 11 are tagged views that the
        // constructor reads directly.
        viewIds.put(R.id.cover_image, 12);
        viewIds.put(R.id.selected_image, 13);
    }

    public ItemItemImageTextBinding(View view) {
        // Fourteen slots: 0 is the root, 1 to 11 are tagged views, and 12 and 13 are the
        // registered ids.
        this(view, mapBindings(null, view, 14, null, viewIds));
    }

    // bindings holds the layout's views, indexed by their binding position
    private ItemItemImageTextBinding(View view, Object[] bindings) {
        // Slots 8, 6, 3 and 9 become the first, second, third and action views of the superclass.
        // Their order must match its constructor.
        super(view, (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[3], (AppCompatTextView) bindings[9]);
        // The views from the two id slots are held only in locals, and the binding keeps no field
        // for them.
        CardView cardView = (CardView) bindings[12];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[13];
        // Each captured view's tag is cleared once the view sits in its field or superclass slot,
        // since the tags only served mapBindings.
        this.firstView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.coverImage = (DynamicHeightImageView) bindings[1];
        this.coverImage.setTag(null);
        this.divider = (View) bindings[10];
        this.divider.setTag(null);
        this.bottomCard = (CardView) bindings[11];
        this.bottomCard.setTag(null);
        this.topCard = (CardView) bindings[2];
        this.topCard.setTag(null);
        this.leftCard = (CardView) bindings[4];
        this.leftCard.setTag(null);
        this.rightCard = (CardView) bindings[5];
        this.rightCard.setTag(null);
        this.overlayCard = (CardView) bindings[7];
        this.overlayCard.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.actionView.setTag(null);
        // Links the root view back to this binding.
        setRootTag(view);
        synchronized (this) {
            // Only the initial-pass bit is set. It is part of every mask in executeBindings, so the first pass
            // binds every view.
            this.dirtyFlags = 8192L;
        }
        // Queues the first executeBindings; hasPendingBindings stays true until it runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Because the flags are cleared under the lock, a change arriving mid-pass sets a new
            // bit and causes another pass rather than being lost.
            this.dirtyFlags = 0L;
        }
        // Read once. When it is null, every LiveData reference below is null, leaving texts, URL
        // and backgrounds null and every card at 8 in the branches that run.
        ItemViewModel itemViewModel = this.mViewModel;
        // Every write mask lies inside 16383, so a default here is only used by a view whose mask
        // did not match, and such a view is never written.
        int rightCardVisibility = 0;
        String coverUrl = null;
        Drawable secondBackground = null;
        Drawable thirdBackground = null;
        String secondText = null;
        int bottomCardVisibility = 0;
        String thirdText = null;
        int leftCardVisibility = 0;
        String firstText = null;
        int topCardVisibility = 0;
        String actionText = null;
        int overlayCardVisibility = 0;
        // 16383 = 2^14 - 1 covers every change bit from 1 to 8192. With none set, no model value
        // is read.
        if ((16383 & flags) != 0) {
            // 12289 = 8192 + 4096 + 1: the initial pass, a new view model, or a change in observed
            // field 0. Every later mask is 12288 plus its own field bit, for example 12544 = 12288
            // + 256 for field 8.
            if ((flags & 12289) != 0) {
                MutableLiveData showRightCardData;
                if (itemViewModel != null) {
                    showRightCardData = itemViewModel.showRightCard;
                } else {
                    showRightCardData = null;
                }
                // The field is registered as observed even when it is null, so switching to a
                // model without it drops the earlier observation.
                updateLiveDataRegistration(0, showRightCardData);
                // The Boolean may be null here; ViewDataBinding.safeUnbox maps it to the primitive used below.
                boolean showRightCard = safeUnbox(showRightCardData != null ? (Boolean) showRightCardData.getValue() : null);
                // The extra bits go only into the local flags. No mask later in this method
                // includes bit 14 or above, so they leave the writes unchanged.
                if ((flags & 12289) != 0) {
                    flags |= showRightCard ? 131072L : 65536L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden card takes no layout space.
                rightCardVisibility = showRightCard ? 0 : 8;
            }
            // 12290 = 12288 + 2 for coverUrl, which feeds the cover image.
            if ((flags & 12290) != 0) {
                MutableLiveData coverUrlData;
                if (itemViewModel != null) {
                    coverUrlData = itemViewModel.coverUrl;
                } else {
                    coverUrlData = null;
                }
                updateLiveDataRegistration(1, coverUrlData);
                if (coverUrlData != null) {
                    coverUrl = (String) coverUrlData.getValue();
                }
            }
            // 12292 = 12288 + 4; secondBackground becomes secondView's background.
            if ((flags & 12292) != 0) {
                MutableLiveData secondBackgroundData;
                if (itemViewModel != null) {
                    secondBackgroundData = itemViewModel.secondBackground;
                } else {
                    secondBackgroundData = null;
                }
                updateLiveDataRegistration(2, secondBackgroundData);
                if (secondBackgroundData != null) {
                    // The drawable is passed to setBackground as is, and stays null when the model
                    // or the data is null.
                    secondBackground = (Drawable) secondBackgroundData.getValue();
                }
            }
            // 12296 = 12288 + 8 for thirdBackground, set on thirdView.
            if ((flags & 12296) != 0) {
                MutableLiveData thirdBackgroundData;
                if (itemViewModel != null) {
                    thirdBackgroundData = itemViewModel.thirdBackground;
                } else {
                    thirdBackgroundData = null;
                }
                updateLiveDataRegistration(3, thirdBackgroundData);
                if (thirdBackgroundData != null) {
                    thirdBackground = (Drawable) thirdBackgroundData.getValue();
                }
            }
            // 12304 = 12288 + 16 for secondText.
            if ((flags & 12304) != 0) {
                MutableLiveData secondTextData;
                if (itemViewModel != null) {
                    secondTextData = itemViewModel.secondText;
                } else {
                    secondTextData = null;
                }
                updateLiveDataRegistration(4, secondTextData);
                if (secondTextData != null) {
                    secondText = (String) secondTextData.getValue();
                }
            }
            // 12320 = 12288 + 32; showBottomCard drives both the bottom card and the divider.
            if ((flags & 12320) != 0) {
                MutableLiveData showBottomCardData;
                if (itemViewModel != null) {
                    showBottomCardData = itemViewModel.showBottomCard;
                } else {
                    showBottomCardData = null;
                }
                updateLiveDataRegistration(5, showBottomCardData);
                boolean showBottomCard = safeUnbox(showBottomCardData != null ? (Boolean) showBottomCardData.getValue() : null);
                if ((flags & 12320) != 0) {
                    flags |= showBottomCard ? 2097152L : 1048576L;
                }
                bottomCardVisibility = showBottomCard ? 0 : 8;
            }
            // 12352 = 12288 + 64 for thirdText.
            if ((flags & 12352) != 0) {
                MutableLiveData thirdTextData;
                if (itemViewModel != null) {
                    thirdTextData = itemViewModel.thirdText;
                } else {
                    thirdTextData = null;
                }
                updateLiveDataRegistration(6, thirdTextData);
                if (thirdTextData != null) {
                    thirdText = (String) thirdTextData.getValue();
                }
            }
            // 12416 = 12288 + 128 for showLeftCard.
            if ((flags & 12416) != 0) {
                MutableLiveData showLeftCardData;
                if (itemViewModel != null) {
                    showLeftCardData = itemViewModel.showLeftCard;
                } else {
                    showLeftCardData = null;
                }
                updateLiveDataRegistration(7, showLeftCardData);
                boolean showLeftCard = safeUnbox(showLeftCardData != null ? (Boolean) showLeftCardData.getValue() : null);
                if ((flags & 12416) != 0) {
                    flags |= showLeftCard ? 32768L : 16384L;
                }
                leftCardVisibility = showLeftCard ? 0 : 8;
            }
            if ((flags & 12544) != 0) {
                MutableLiveData firstTextData;
                if (itemViewModel != null) {
                    firstTextData = itemViewModel.firstText;
                } else {
                    firstTextData = null;
                }
                updateLiveDataRegistration(8, firstTextData);
                if (firstTextData != null) {
                    firstText = (String) firstTextData.getValue();
                }
            }
            // 12800 = 12288 + 512 for showTopCard.
            if ((flags & 12800) != 0) {
                MutableLiveData showTopCardData;
                if (itemViewModel != null) {
                    showTopCardData = itemViewModel.showTopCard;
                } else {
                    showTopCardData = null;
                }
                updateLiveDataRegistration(9, showTopCardData);
                boolean showTopCard = safeUnbox(showTopCardData != null ? (Boolean) showTopCardData.getValue() : null);
                if ((flags & 12800) != 0) {
                    flags |= showTopCard ? 524288L : 262144L;
                }
                topCardVisibility = showTopCard ? 0 : 8;
            }
            // 13312 = 12288 + 1024 for actionText.
            if ((flags & 13312) != 0) {
                MutableLiveData actionTextData;
                if (itemViewModel != null) {
                    actionTextData = itemViewModel.actionText;
                } else {
                    actionTextData = null;
                }
                updateLiveDataRegistration(10, actionTextData);
                if (actionTextData != null) {
                    actionText = (String) actionTextData.getValue();
                }
            }
            // 14336 = 12288 + 2048 for showOverlayCard, the last observed field, in slot 11.
            if ((flags & 14336) != 0) {
                MutableLiveData showOverlayCardData;
                if (itemViewModel != null) {
                    showOverlayCardData = itemViewModel.showOverlayCard;
                } else {
                    showOverlayCardData = null;
                }
                updateLiveDataRegistration(11, showOverlayCardData);
                boolean showOverlayCard = safeUnbox(showOverlayCardData != null ? (Boolean) showOverlayCardData.getValue() : null);
                if ((flags & 14336) != 0) {
                    flags |= showOverlayCard ? 8388608L : 4194304L;
                }
                overlayCardVisibility = showOverlayCard ? 0 : 8;
            }
        }
        // Views are written only after every value is read, each under the same mask as its read,
        // so unchanged fields leave their views alone.
        if ((flags & 12544) != 0) {
            TextViewBindingAdapter.setText(this.firstView, firstText);
        }
        if ((flags & 12290) != 0) {
            // The cover URL may be null when there is no model or no data.
            ImageBindingAdapter.loadImage(this.coverImage, coverUrl);
        }
        if ((flags & 12320) != 0) {
            // The divider shares the bottom card's visibility, so it shows only with that card.
            this.divider.setVisibility(bottomCardVisibility);
            this.bottomCard.setVisibility(bottomCardVisibility);
        }
        if ((flags & 12800) != 0) {
            this.topCard.setVisibility(topCardVisibility);
        }
        if ((flags & 12416) != 0) {
            this.leftCard.setVisibility(leftCardVisibility);
        }
        if ((flags & 12289) != 0) {
            this.rightCard.setVisibility(rightCardVisibility);
        }
        if ((flags & 14336) != 0) {
            this.overlayCard.setVisibility(overlayCardVisibility);
        }
        if ((flags & 12292) != 0) {
            // A null drawable is passed on too, and setBackground(null) removes any earlier
            // background.
            this.secondView.setBackground(secondBackground);
        }
        if ((flags & 12304) != 0) {
            TextViewBindingAdapter.setText(this.secondView, secondText);
        }
        if ((flags & 12296) != 0) {
            this.thirdView.setBackground(thirdBackground);
        }
        if ((flags & 12352) != 0) {
            TextViewBindingAdapter.setText(this.thirdView, thirdText);
        }
        if ((flags & 13312) != 0) {
            TextViewBindingAdapter.setText(this.actionView, actionText);
        }
    }

    /**
     * True from the first bit set until executeBindings clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Slot n with fieldId 0 ORs bit 2^n into dirtyFlags and returns true so the framework
     * schedules a rebind. Any other fieldId, or a slot above 11, falls through to false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                break;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
                break;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                }
                break;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                    return true;
                }
                break;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * ORs in bit 4096, which every field mask includes, so the next pass re-reads all twelve
     * fields from the new model and re-registers them. Earlier field bits are kept, not replaced.
     */
    @Override
    public final void setViewModel(ItemViewModel itemViewModel) {
        this.mViewModel = itemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        z();
        // Schedules executeBindings, where the new model is first read.
        requestRebind();
    }

    /**
     * Assigns the initial-pass bit alone; it is in every mask, so earlier field bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Only BR.viewModel is accepted. Unlike setViewModel, this path goes through invalidateAll,
     * which replaces the flags with the initial-pass bit instead of ORing in 4096, though both
     * make the next pass re-read all twelve fields.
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
