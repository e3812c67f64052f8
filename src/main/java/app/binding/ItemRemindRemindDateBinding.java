/*
 * Fills an item row from an ItemStatusViewModel: the cover image, the capacity text in labelOne,
 * the reminder text and status colour in labelTwo, and the title in labelThree. Each of the five
 * LiveData fields owns a listener slot and a dirty bit, and its onChange helper sets that bit when
 * the LiveData fires. executeBindings drains the mask once, then re-reads and re-observes only the
 * fields whose own bit or the full-rebind bit 0x40 is set, and writes only those views.
 * setVariable stores a new view model and calls invalidateAll, so swapping the model rebinds every
 * field.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.ItemStatusViewModel;

import com.belralio.box.R;

import app.image.ImageBindingAdapter;

/**
 * Binds an item's cover image, title, capacity, reminder text and status colour.
 */
public final class ItemRemindRemindDateBinding extends TripleLabelBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the cover container has an id lookup; slots 1 to 4 are taken by position.
        VIEW_IDS.put(R.id.cover, 5);
    }
    /**
     * Slot 1 view; it receives the cover path through ImageBindingAdapter.bindImage.
     */
    public final AppCompatImageView coverImage;
    /**
     * Bits 0x1 to 0x10 mark observed fields, 0x40 forces a full rebind, and 0x20 is set in every
     * field mask.
     */
    public long mDirtyFlags = -1L;
    public ItemRemindRemindDateBinding(View view) {
        // Six slots: index 5 is the highest used.
        this(view, mapBindings(null, view, 6, null, VIEW_IDS));
    }
    private ItemRemindRemindDateBinding(View root, Object[] bindings) {
        // labelOne is slot 4, labelTwo slot 2 and labelThree slot 3, as the superclass constructor
        // orders its arguments.
        super(root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]);
        this.labelOne.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.coverImage = (AppCompatImageView) bindings[1];
        this.coverImage.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x40 lies in every mask tested in executeBindings, so the first pass binds all fields.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or 0. A field whose bit is clear keeps that default, but its view
        // is not written either, because the same mask guards the write.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCapacityTextValue = null;
        java.lang.String viewModelCoverImageValue = null;
        java.lang.String viewModelTitleValue = null;
        java.lang.Integer viewModelStatusColorValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusColorValue = 0;
        java.lang.String viewModelRemindTextValue = null;
        ItemStatusViewModel viewModel = this.viewModel;

        // 0x7f covers the five field bits plus 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the cover bit 0x1 plus 0x20 and 0x40; e.g. a title change alone (0x2) gives
            // 0x2 & 0x61 = 0, so the cover LiveData is neither re-read nor re-observed.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelCoverImage = null;
                if (viewModel != null) {
                    viewModelCoverImage = viewModel.coverImage;
                }
                // Slot 0 follows the current cover LiveData, and null unregisters it when the view
                // model is absent.
                updateLiveDataRegistration(0, viewModelCoverImage);
                if (viewModelCoverImage != null) {
                    viewModelCoverImageValue = (String) viewModelCoverImage.getValue();
                }
            }
            // 0x62 is the title bit 0x2 with 0x20 and 0x40; the title is observed in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = (String) viewModelTitle.getValue();
                }
            }
            // 0x64 is the capacity bit 0x4 with 0x20 and 0x40; the capacity string, observed in
            // slot 2, ends up in labelOne.
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelCapacityText = null;
                if (viewModel != null) {
                    viewModelCapacityText = viewModel.capacityText;
                }
                updateLiveDataRegistration(2, viewModelCapacityText);
                if (viewModelCapacityText != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCapacityTextValue = (String) viewModelCapacityText.getValue();
                }
            }
            // The status colour uses slot 4 and bit 0x10, while the reminder text below uses slot
            // 3 and bit 0x8; slot and bit order differ from the check order here.
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelStatusColor = null;
                if (viewModel != null) {
                    viewModelStatusColor = viewModel.statusColor;
                }
                updateLiveDataRegistration(4, viewModelStatusColor);
                if (viewModelStatusColor != null) {
                    viewModelStatusColorValue = (Integer) viewModelStatusColor.getValue();
                }

                // A null colour is passed to safeUnbox unboxed, so a missing colour relies on safeUnbox returning
                // a default.
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatusColorValue = safeUnbox(viewModelStatusColorValue);
            }
            // 0x68 is the reminder bit 0x8 with 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelRemindText = null;
                if (viewModel != null) {
                    viewModelRemindText = viewModel.remindText;
                }
                updateLiveDataRegistration(3, viewModelRemindText);
                if (viewModelRemindText != null) {
                    viewModelRemindTextValue = (String) viewModelRemindText.getValue();
                }
            }
        }
        // Each write below uses the same mask as its read above, so a view is written only when
        // its value was just re-read; e.g. dirty 0x10 touches only the colour of labelTwo.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, androidxDatabindingViewDataBindingSafeUnboxViewModelCapacityTextValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Cover images go through ImageBindingAdapter rather than the text setter; a null path
            // is passed through.
            ImageBindingAdapter.bindImage(this.coverImage, viewModelCoverImageValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // labelTwo takes two bindings: the status colour sets its text colour and the reminder
            // sets its text.
            this.labelTwo.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusColorValue);
        }
        // The text and colour of labelTwo are written separately, so a reminder change (0x8)
        // leaves the colour as it was.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.labelTwo, viewModelRemindTextValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.labelThree, viewModelTitleValue);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration indices used in executeBindings; unknown slots fall
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoverImage((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCapacityText((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelRemindText((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelStatusColor((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper ORs in its own bit only for fieldId 0 and reports whether it did; the next
     * executeBindings picks the bit up.
     */
    private boolean onChangeViewModelCoverImage(androidx.lifecycle.LiveData ViewModelCoverImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCapacityText(androidx.lifecycle.LiveData ViewModelCapacityText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemindText(androidx.lifecycle.LiveData ViewModelRemindText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which the 0x70 mask uses to re-read the colour.
     */
    private boolean onChangeViewModelStatusColor(androidx.lifecycle.LiveData ViewModelStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x40, which is inside every mask, so the next pass
            // rebinds all five fields.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; the new model takes effect on the rebind that
        // invalidateAll requests.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.ItemStatusViewModel) variable;
        invalidateAll();
        return true;
    }
}
