/*
 * Shows a TitleValueViewModel's title and value LiveData in two text views and refreshes each one
 * only when its own data changes. Changes to titleData and valueData set bits 1 and 2 through
 * onFieldChange. setViewModel sets bit 4, and invalidateAll or setVariable sets bit 8.
 * executeBindings takes a snapshot of the bits, clears them, then uses masks 13 and 14 to read,
 * re-register and write each text separately.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import app.viewmodel.TitleValueViewModel;
import androidx.databinding.ViewDataBinding;

public final class TwoLabelBinding extends ViewDataBinding {
    public TitleValueViewModel viewModel;
    public final AppCompatTextView possessive;
    public final AppCompatTextView person;
    public long dirtyFlags;

    public TwoLabelBinding(View view) {
        // Three slots: 0 is the root LinearLayoutCompat, and 1 and 2 are the two text views.
        this(view, mapBindings(null, view, 3, null, null));
    }

    // The views are looked up once, before the superclass constructor runs.
    private TwoLabelBinding(View view, Object[] mapBindings) {
        // Two observed local fields: slot 0 for titleData and slot 1 for valueData.
        super(null, view, 2);
        possessive = (AppCompatTextView) mapBindings[1];
        person = (AppCompatTextView) mapBindings[2];
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) mapBindings[0]).setTag(null);
        possessive.setTag(null);
        person.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        TitleValueViewModel viewModel = this.viewModel;
        String str3 = null;
        if ((15 & j) != 0) {
            // 13 is bits 1, 4 and 8, and 14 is bits 2, 4 and 8. A valueData change (j = 2) fails
            // 13, so str stays null and possessive is left alone, while 14 reads the new value for
            // person.
            if ((j & 13) != 0) {
                MutableLiveData titleData = viewModel != null ? viewModel.titleData : null;
                // Registers for changes on slot 0 so onFieldChange can route title updates back here.
                updateLiveDataRegistration(0, titleData);
                str = titleData != null ? (String) titleData.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 14) != 0) {
                MutableLiveData valueData = viewModel != null ? viewModel.valueData : null;
                updateLiveDataRegistration(1, valueData);
                if (valueData != null) {
                    str3 = (String) valueData.getValue();
                }
            }
            // After this swap, str2 holds the value and str3 the title, so possessive shows the
            // title and person shows the value.
            str2 = str3;
            str3 = str;
        } else {
            // str3 is already null here. No bit in 15 is set in this branch, so neither text is
            // written.
            str2 = null;
        }
        if ((13 & j) != 0) {
            TextViewBindingAdapter.setText(this.possessive, str3);
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.person, str2);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object mViewModel, int i) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
                return onChangeViewModelTitleData((LiveData) mViewModel, i);
            case 1:
                return onChangeViewModelValueData((LiveData) mViewModel, i);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitleData(LiveData viewModelTitleData, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelValueData(LiveData viewModelValueData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final void setViewModel(TitleValueViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // ORs in bit 4 instead of replacing the flags, so pending data bits are kept. Bit 4 is
            // in both masks, so both texts rebind.
            this.dirtyFlags |= 4;
        }
        z();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // Unlike setViewModel, this path sets bit 8 through invalidateAll, which also rebinds both
        // texts.
        this.viewModel = (app.viewmodel.TitleValueViewModel) variable;
        invalidateAll();
        return true;
    }
}
