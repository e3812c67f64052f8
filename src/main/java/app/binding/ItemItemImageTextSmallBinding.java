/*
 * Binds one ItemViewModel to a card with a title, subtitle, count text, image, top and bottom
 * cards and a divider. Six LiveData fields of the model are observed in slots 0 to 5. A change to
 * one of them runs onFieldChange(), which sets the matching bit in dirtyFlags. executeBindings()
 * later takes and clears those bits, re-reads only the fields whose masks match, and writes only
 * the matching views. setVariable() and invalidateAll() set the initial-pass bit, so every field
 * is read and every view is written again.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;
import app.image.ImageBindingAdapter;
import app.viewmodel.ItemViewModel;

/**
 * The five views passed to the super constructor, and mViewModel, are held by CardHeaderBinding.
 * This class adds the image and the two inner cards, plus all of the binding logic.
 */
public final class ItemItemImageTextSmallBinding extends CardHeaderBinding {

    /**
     * Maps a view id to its slot index in the array that mapBindings() fills.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Only the view mapped here is looked up by id; the other view slots are found through
        // their binding tags, which the constructor clears afterwards.
        sViewIds.put(R.id.selected_image, 9);
    }

    public ItemItemImageTextSmallBinding(View view) {
        // Resolves 10 view slots from the inflated tree; slot 9 comes from the id map and is not
        // kept in a field here.
        this(view, mapBindings(null, view, 10, null, sViewIds));
    }

    /**
     * Runs once per inflated view, with the array from mapBindings(). The cast on each slot throws
     * if the layout holds a different view type in that slot.
     */
    private ItemItemImageTextSmallBinding(View view, Object[] os) {
        // The order of the array slots passed here must match the parameter order of the
        // CardHeaderBinding constructor, or views get bound to the wrong fields.
        super(view, ((TextView) os[4]), ((CardView) os[1]), ((AppCompatTextView) os[6]), ((AppCompatTextView) os[5]), ((View) os[7]));
        titleText.setTag(null);
        card.setTag(null);
        dateText.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        imageView = (AppCompatImageView) os[2];
        imageView.setTag(null);
        cardTop = (CardView) os[3];
        cardTop.setTag(null);
        cardBottom = (CardView) os[8];
        cardBottom.setTag(null);
        countText.setTag(null);
        divider.setTag(null);
        // setRootTag() links the root view to this binding, so the binding can be found from the
        // view later.
        setRootTag(view);
        synchronized (this) {
            // 128 is bit 7, which no observable sets; it appears in every mask executeBindings() checks, so the
            // first pass refreshes every view.
            dirtyFlags = 128L;
        }
        // Schedules the first executeBindings() pass instead of running it here.
        requestRebind();
    }

    /**
     * Example: if the title LiveData changes, onFieldChange() sets 0x10, so dirtyFlags is 0x10.
     * Only the 0xd0 checks match, so the title is re-read and written into countText, and every
     * other view is left untouched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the same lock, so a change marked during this
            // pass is kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once. With a null model on a full pass, every text is set to null, the
        // image gets a null URL and every visibility becomes 8 (View.GONE).
        ItemViewModel viewModel = (ItemViewModel) this.mViewModel;
        String subtitleStr = null;
        // Each default stands only when its read branch is skipped. The write below uses the same
        // mask, so a default is never written over a live value.
        int card_enabled = 0;
        int quantity_visible = 0;
        int selectionVisibility = 0;
        String titleStr = null;
        String imageUrlStr = null;
        String countTitleStr = null;

        // 0xff covers the six observable bits (0x01 to 0x20) plus bits 0x40 and 0x80, so any
        // pending change enters the read phase.
        if ((0xffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc0L) != 0L) {
                boolean enabledBool = false;
                if (viewModel != null) {
                    // enabled is a plain field read directly, not an observed LiveData. The card's
                    // visibility therefore changes only when bit 0x40 or 0x80 is set, as after
                    // invalidateAll().
                    enabledBool = viewModel.enabled;
                }
                if ((dirtyFlags & 0xc0L) != 0L) {
                    if (enabledBool) {
                        // The bits set here and in the matching branches below are written only to
                        // the local copy and are not tested later in this method.
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                // A disabled model hides the card with 8 (View.GONE); an enabled one shows it with
                // 0 (View.VISIBLE). A null model counts as disabled.
                card_enabled = (!enabledBool) ? 8 : 0;
            }

            if ((dirtyFlags & 0xc1L) != 0L) {
                MutableLiveData imageUrlLive = null;
                if (viewModel != null) {
                    imageUrlLive = viewModel.imageUrl;
                }
                // The observable is registered under slot 0 even when it is null, so onFieldChange() maps its
                // changes back to bit 0x1.
                updateLiveDataRegistration(0, imageUrlLive);

                if (imageUrlLive != null) {
                    imageUrlStr = (String) imageUrlLive.getValue();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0L) {
                MutableLiveData selectionStateLive = null;
                if (viewModel != null) {
                    selectionStateLive = viewModel.selectionState;
                }
                updateLiveDataRegistration(1, selectionStateLive);

                Boolean selectionStateBool = null;
                if (selectionStateLive != null) {
                    selectionStateBool = (Boolean) selectionStateLive.getValue();
                }
                // A null selection value becomes a plain boolean here, so the views below are
                // hidden rather than the method failing.
                boolean selectionStateBool_br = safeUnbox(selectionStateBool);
                if ((dirtyFlags & 0xc2L) != 0L) {
                    if (selectionStateBool_br) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                // The bottom card and the divider share this one value, so they always show and
                // hide together.
                selectionVisibility = (!selectionStateBool_br) ? 8 : 0;
            }

            if ((dirtyFlags & 0xc4L) != 0L) {
                MutableLiveData subtitleLive = null;
                if (viewModel != null) {
                    subtitleLive = viewModel.subtitle;
                }
                // Registration replaces whatever observable the slot held before, so after a new
                // model is set the observer follows that model's LiveData.
                updateLiveDataRegistration(2, subtitleLive);

                if (subtitleLive != null) {
                    subtitleStr = (String) subtitleLive.getValue();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0L) {
                MutableLiveData countTitleLive = null;
                if (viewModel != null) {
                    countTitleLive = viewModel.countText;
                }
                // The LiveData named countText feeds the count string, not the view of the same
                // name.
                updateLiveDataRegistration(3, countTitleLive);

                if (countTitleLive != null) {
                    countTitleStr = (String) countTitleLive.getValue();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0L) {
                MutableLiveData titleLive = null;
                if (viewModel != null) {
                    titleLive = viewModel.title;
                }
                updateLiveDataRegistration(4, titleLive);

                if (titleLive != null) {
                    titleStr = (String) titleLive.getValue();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0L) {
                MutableLiveData quantityVisibleLive = null;
                if (viewModel != null) {
                    quantityVisibleLive = viewModel.quantityVisible;
                }
                updateLiveDataRegistration(5, quantityVisibleLive);

                Boolean quantityVisibleBool = null;
                if (quantityVisibleLive != null) {
                    quantityVisibleBool = (Boolean) quantityVisibleLive.getValue();
                }
                // This follows the same rule as the selection value: a null or false
                // quantityVisible gives 8, and true gives 0.
                boolean quantityVisibleBool_br = safeUnbox(quantityVisibleBool);
                if ((dirtyFlags & 0xe0L) != 0L) {
                    if (quantityVisibleBool_br) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
                quantity_visible = (!quantityVisibleBool_br) ? 8 : 0;
            }
        }

        if ((dirtyFlags & 0xc8L) != 0L) {
            // The count string is written into titleText and the title string into countText; keep
            // this crossing in mind if the view model fields change.
            TextViewBindingAdapter.setText(this.titleText, countTitleStr);
        }

        if ((dirtyFlags & 0xc0L) != 0L) {
            // card_enabled holds a visibility constant, 0 or 8, not a boolean.
            card.setVisibility(card_enabled);
        }

        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(dateText, subtitleStr);
        }

        if ((dirtyFlags & 0xc1L) != 0L) {
            // A null URL is still passed on when the view model or its value is null; loadImage
            // decides how to show that.
            ImageBindingAdapter.loadImage(this.imageView, imageUrlStr);
        }

        if ((dirtyFlags & 0xe0L) != 0L) {
            // The top card follows quantityVisible.
            this.cardTop.setVisibility(quantity_visible);
        }

        if ((dirtyFlags & 0xc2L) != 0L) {
            this.cardBottom.setVisibility(selectionVisibility);
            divider.setVisibility(selectionVisibility);
        }

        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(countText, titleStr);
        }
    }

    /**
     * This reads under the same lock that writes dirtyFlags elsewhere, so a bit set on another
     * thread is seen.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A pending change, including the initial 128, means the views still need a binding
            // pass.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returning true reports the change as used, and the data binding runtime then schedules a
     * rebind. Example: a change in slot 3 (count) sets 0x8, which the 0xc8 masks pick up on the
     * next pass.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each slot matches the index given to updateLiveDataRegistration() in executeBindings(); slot n sets bit 1 << n, which executeBindings() then
        // tests through its masks.
        switch (localFieldId) {
            case 0: {
                observable = (LiveData) observable;
                // Only field 0, a change of the whole value, marks the binding dirty; any other
                // field id is ignored.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    {
                        dirtyFlags |= 0x1L;
                    }
                }
                return true;
            }
            case 1: {
                observable = (LiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    {
                        dirtyFlags |= 0x2L;
                    }
                }
                return true;
            }
            case 2: {
                observable = (LiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    {
                        dirtyFlags |= 0x4L;
                    }
                }
                return true;
            }
            case 3: {
                observable = (LiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    {
                        dirtyFlags |= 0x8L;
                    }
                }
                return true;
            }
            case 4: {
                observable = (LiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    {
                        dirtyFlags |= 0x10L;
                    }
                }
                return true;
            }
            case 5: {
                observable = (LiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    {
                        dirtyFlags |= 0x20L;
                    }
                }
                return true;
            }
        }
        // A slot outside 0 to 5 is not tracked and reports no change.
        return false;
    }

    /**
     * -1 marks every bit until the constructor sets the initial value.
     */
    public long dirtyFlags = -1;

    /**
     * Slot 2 of the mapped views; this is the target of loadImage().
     */
    public final AppCompatImageView imageView;

    /**
     * Slot 3; shown or hidden by quantityVisible.
     */
    public final CardView cardTop;

    /**
     * Slot 8; shown or hidden together with the divider by selectionState.
     */
    public final CardView cardBottom;

    /**
     * Overwrites any pending bits with 128 instead of adding to them. Nothing is lost, because 128
     * is in every mask, so every field is read again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and stores nothing. A value that
     * is not an ItemViewModel fails the cast, while null is stored and binds every view to its
     * default.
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
