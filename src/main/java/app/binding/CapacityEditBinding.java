/*
 * Binds an EditFieldViewModel to a capacity-editing screen: the toolbar title, two text inputs and
 * the close button's visibility. setVariable stores the model and sets the full-rebind bit, and
 * each LiveData change sets its own bit through onFieldChange. executeBindings then takes and
 * clears dirtyFlags under the lock and pushes only the values whose mask matches. Registration
 * slots 0, 1 and 2 in executeBindings must line up with the localFieldId cases in onFieldChange.
 * Every read and write of dirtyFlags holds synchronized(this).
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belralio.box.R;

import app.remind.CapacityValue;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.EditFieldViewModel;

public final class CapacityEditBinding extends TextInputBinding {
    /**
     * Maps layout ids to slots 5 to 10 of the bindings array; slots 0 to 4 are cast in the
     * constructor without an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks description, 2 subtitle, 4 title and 16 a full rebind; the masks in
     * executeBindings also include bit 8.
     */
    public long dirtyFlags;
    static  {
        CapacityEditBinding.sViewsWithIds.put(R.id.app_bar, 5);
        CapacityEditBinding.sViewsWithIds.put(R.id.close_button, 6);
        CapacityEditBinding.sViewsWithIds.put(R.id.used_capacity_input_layout, 7);
        CapacityEditBinding.sViewsWithIds.put(R.id.total_capacity_input_layout, 8);
        CapacityEditBinding.sViewsWithIds.put(R.id.bottom_layout, 9);
        CapacityEditBinding.sViewsWithIds.put(R.id.save_button, 10);
    }

    public CapacityEditBinding(View view) {
        this(view, ViewDataBinding.I(view, 11, CapacityEditBinding.sViewsWithIds));
    }

    /**
     * Casts each array slot to the view type the layout must hold there; a mismatch throws
     * ClassCastException during construction.
     */
    private CapacityEditBinding(View view, Object[] bindings) {
        super(view, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[6], (AppCompatButton) bindings[10], (Toolbar) bindings[1], (TextInputEditText) bindings[4], (TextInputEditText) bindings[3]);
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        LinearLayoutCompat bottomLayout = (LinearLayoutCompat) bindings[9];
        AppCompatImageButton button = (AppCompatImageButton) bindings[2];
        AppCompatImageButton closeButton = (AppCompatImageButton) bindings[6];
        AppCompatButton saveButton = (AppCompatButton) bindings[10];
        Toolbar toolbar = (Toolbar) bindings[1];
        TextInputEditText inputText = (TextInputEditText) bindings[4];
        TextInputLayout totalCapacityLayout = (TextInputLayout) bindings[8];
        TextInputEditText otherInputText = (TextInputEditText) bindings[3];
        TextInputLayout usedCapacityLayout = (TextInputLayout) bindings[7];
        this.dirtyFlags = -1;
        this.closeButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.usedCapacityInput.setTag(null);
        this.totalCapacityInput.setTag(null);
        this.setRootTag(view);
        synchronized(this) {
            // 16 is the full-rebind value: it falls inside every mask in executeBindings, so the
            // first pass registers all three LiveData and sets every view.
            this.dirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during the pass sets a
            // fresh bit that stays for the next pass instead of being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EditFieldViewModel model = this.viewModel;
        int visibility = 0;
        String description;
        String subtitle;
        String title;
        // 0x1f covers every bit; with none set, all three strings stay null and no view is touched
        // below.
        if((flags & 0x1fL) != 0) {
            if((flags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData descriptionData;
                if(model != null) {
                    descriptionData = model.descriptionLiveData;
                }
                else {
                    descriptionData = null;
                }

                // Registers whatever LiveData the current model holds, or null without a model, at
                // slot 0, matching case 0 of onFieldChange.
                this.updateRegistration(0, descriptionData);
                if(descriptionData != null) {
                    description = (String)descriptionData.getValue();
                }
                else {
                    description = null;
                }
            }
            else {
                description = null;
            }

            if((flags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData subtitleData;
                if(model != null) {
                    subtitleData = model.subtitleLiveData;
                }
                else {
                    subtitleData = null;
                }

                this.updateRegistration(1, subtitleData);
                if(subtitleData != null) {
                    subtitle = (String)subtitleData.getValue();
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }

            if((flags & 0x1cL) != 0) {
                androidx.lifecycle.MutableLiveData titleData;
                if(model != null) {
                    titleData = model.titleLiveData;
                }
                else {
                    titleData = null;
                }

                this.updateRegistration(2, titleData);
                if(titleData != null) {
                    title = (String)titleData.getValue();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }

            // Example: after setVariable the flags are 16, so 16 & 0x18 is nonzero and the close
            // button is recomputed; after only a title change the flags are 4 and this block is
            // skipped.
            long modelFlags = flags & 0x18L;
            if(modelFlags != 0) {
                CapacityValue value = model != null ? model.validator : null;
                boolean hasValue = value != null;
                flags |= hasValue ? 64L : 32L;
                if(!hasValue) {
                    // 8 is View.GONE: the close button hides when there is no model or its
                    // validator is null, and otherwise stays 0, View.VISIBLE.
                    visibility = 8;
                }
            }
        }
        else {
            title = null;
            subtitle = null;
            description = null;
        }

        if((flags & 0x18L) != 0) {
            this.closeButton.setVisibility(visibility);
        }

        if((flags & 0x1cL) != 0) {
            this.toolbar.setTitle(title);
        }

        if((flags & 0x19L) != 0) {
            // The description goes into usedCapacityInput and the subtitle into
            // totalCapacityInput; a description change alone (flags 1) updates only this input.
            TextViewBindingAdapter.setText(this.usedCapacityInput, description);
        }

        if((flags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.totalCapacityInput, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags, and
            // again after any LiveData change.
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 description, 1 subtitle, 2
        // title; any other id reports no change.
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelDescriptionLiveData((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelSubtitleLiveData((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelTitleLiveData((androidx.lifecycle.LiveData) object, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeViewModelDescriptionLiveData(androidx.lifecycle.LiveData data, int fieldId) {
        // Only fieldId 0 marks the description dirty; returning true signals the data-binding
        // library that a rebind is needed.
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        return true;
    }

    private boolean onChangeViewModelSubtitleLiveData(androidx.lifecycle.LiveData data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        return true;
    }

    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.LiveData data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 4;
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, which is enough because 16 already selects
            // every update.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel is refused and keeps the current model; a value of
        // another type throws ClassCastException.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.EditFieldViewModel) variable;
        invalidateAll();
        return true;
    }
}
