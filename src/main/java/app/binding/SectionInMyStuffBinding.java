/*
 * Binds a toolbar title and an action button to the title, count and visibility LiveData of a
 * SectionTitleViewModel. Setting a view model through setViewModel or setVariable marks a bit that
 * every mask includes. The next executeBindings pass then registers all three LiveData in slots 0
 * to 2, reads their values and writes the toolbar title, the button's count through
 * DateFormatter.applyCount and the button's visibility. After that, each LiveData change reaches
 * onFieldChange, which dispatches by slot to a handler that sets only that field's bit, so later
 * passes touch a single property.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import n3.DateFormatter;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.SectionTitleViewModel;

/**
 * Binds a toolbar title and one action button to three observable fields of a
 * SectionTitleViewModel, rebinding only what the dirty bits mark.
 */
public final class SectionInMyStuffBinding extends ViewDataBinding {
    public final AppCompatImageButton actionButton;
    /**
     * Starts at -1 and is replaced with 16 in the constructor before the first pass.
     */
    public long dirtyFlags;
    public SectionTitleViewModel viewModel;
    public final Toolbar toolbar;
    public SectionInMyStuffBinding(View view) {
        // The constructor casts slot 0 to the toolbar and slot 1 to the action button.
        this(view, ViewDataBinding.I(view, 2, null));
    }

    private SectionInMyStuffBinding(View view, Object[] bindings) {
        // The views are pulled from the layout before the superclass constructor runs; 3 is the
        // number of observed fields, matching registration slots 0 to 2.
        super(null, view, 3);
        this.dirtyFlags = -1;
        this.actionButton = (AppCompatImageButton)bindings[1];
        this.toolbar = (Toolbar)bindings[0];
        this.toolbar.setTag(null);
        this.actionButton.setTag(null);
        this.setRootTag(view);
        synchronized(this) {
            // Bit 4 (value 16) forces the first bind to cover every view, since every mask below
            // includes 0x10.
            this.dirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Copy and clear under the lock so a LiveData change during the pass sets a new bit
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SectionTitleViewModel model = this.viewModel;
        String title = null;
        int count = 0;
        int visibility = 0;
        // bits 0-2: observed title, count and visibility; bit 3: view model; bit 4: full rebind
        if((flags & 0x1fL) != 0) {
            // 0x19 is title change (1), view model change (8) or full rebind (16); count uses 0x1a
            // and visibility 0x1c in the same way.
            if((flags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData titleData = model != null ? model.title : null;
                // Registering with a null source drops the old observer, so a replaced or null
                // view model stops updates from the previous one.
                this.updateRegistration(0, titleData);
                if(titleData != null) {
                    title = (String)titleData.getValue();
                }
            }

            if((flags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData countData = model != null ? model.count : null;
                this.updateRegistration(1, countData);
                // safeUnbox turns a missing value into 0, so a null count or visibility reads as
                // 0.
                count = ViewDataBinding.safeUnbox(countData != null ? (Integer)countData.getValue() : null);
            }

            if((flags & 0x1cL) != 0) {
                androidx.lifecycle.MutableLiveData visibilityData = model != null ? model.visibility : null;
                this.updateRegistration(2, visibilityData);
                visibility = ViewDataBinding.safeUnbox(visibilityData != null ? (Integer)visibilityData.getValue() : null);
            }
        }

        // Example: a count change sets 2. 2 & 0x19 and 2 & 0x1c are 0 while 2 & 0x1a is 2, so only
        // applyCount runs.
        if((flags & 0x19L) != 0) {
            this.toolbar.setTitle(title);
        }

        if((flags & 0x1aL) != 0) {
            // With no view model or no count value, this receives 0.
            DateFormatter.applyCount(this.actionButton, count);
        }

        if((flags & 0x1cL) != 0) {
            // A visibility of 0 is View.VISIBLE, so with no view model the button is shown.
            this.actionButton.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    /**
     * Only fieldId 0 marks bit 1; other field ids are ignored and report no change.
     */
    private boolean onChangeViewModelCount(androidx.lifecycle.LiveData data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        return true;
    }

    /**
     * Handler for slot 0. It sets the value 1 bit, which only 0x19 includes, so only the toolbar
     * title is rewritten.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        return true;
    }

    /**
     * Handler for slot 2. It sets 4, which only the 0x1c mask sees, so only the button's
     * visibility is rewritten.
     */
    private boolean onChangeViewModelVisibility(androidx.lifecycle.LiveData data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 4;
        }

        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false.
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelTitle((androidx.lifecycle.LiveData)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelCount((androidx.lifecycle.LiveData)object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelVisibility((androidx.lifecycle.LiveData)object, fieldId);
            }
        }

        return false;
    }

    /**
     * Unlike setVariable, this ors in bit 8 instead of replacing pending bits, so marks already
     * set are kept.
     */
    public final void setViewModel(SectionTitleViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            // Bit 3 (value 8) makes every field re-read, because each of the masks 0x19, 0x1a and
            // 0x1c includes it.
            this.dirtyFlags |= 8;
        }

        this.z();
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 16, which every mask includes.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // Goes through invalidateAll's 16 rather than setViewModel's 8; either value reaches all
        // three fields.
        this.viewModel = (app.viewmodel.SectionTitleViewModel) variable;
        invalidateAll();
        return true;
    }
}
