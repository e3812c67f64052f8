package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import com.bumptech.glide.d_2;

import app.viewmodel.TitleValueViewModel;
import r0.h_2;

/**
 * Binds two text views to the title and value of a TitleValueViewModel.
 */
public final class TwoLabelBinding extends h_2 {
    public TitleValueViewModel viewModel;
    public final AppCompatTextView possessive;
    public final AppCompatTextView person;
    public long dirtyFlags;

    public TwoLabelBinding(View view) {
        // Three slots: root, then the two text views at 1 and 2; no id table is needed because
        // every view is tagged.
        this(view, h_2.I(view, 3, null));
    }

    // The views are looked up once, before the superclass constructor runs.
    private TwoLabelBinding(View view, Object[] mapBindings) {
        super(2, view, null);
        possessive = (AppCompatTextView) mapBindings[1];
        person = (AppCompatTextView) mapBindings[2];
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) mapBindings[0]).setTag(null);
        possessive.setTag(null);
        person.setTag(null);
        P(view);
        synchronized (this) {
            // Bit 8 is the first-pass bit; bits 1, 2 and 4 are title, value and model changes.
            dirtyFlags = 8L;
        }
        L();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void F() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        TitleValueViewModel viewModel = this.viewModel;
        String str3 = null;
        // 15 covers all four bits; with none set, both texts stay unset.
        if ((15 & j) != 0) {
            // 13 = title (1) + model (4) + first pass (8).
            if ((j & 13) != 0) {
                d0_2 titleData = viewModel != null ? viewModel.titleData : null;
                // Registers for changes on slot 0 so J can route title updates back here.
                Q(0, titleData);
                str = titleData != null ? (String) titleData.d() : null;
            } else {
                str = null;
            }
            // 14 = value (2) + model (4) + first pass (8).
            if ((j & 14) != 0) {
                d0_2 valueData = viewModel != null ? viewModel.valueData : null;
                Q(1, valueData);
                if (valueData != null) {
                    str3 = (String) valueData.d();
                }
            }
            str2 = str3;
            str3 = str;
        } else {
            str2 = null;
        }
        if ((13 & j) != 0) {
            d_2.w(this.possessive, str3);
        }
        if ((j & 14) != 0) {
            d_2.w(this.person, str2);
        }
    }

    @Override
    public final boolean J(int localFieldId, int i, Object mViewModel) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the Q calls in F.
                return onChangeViewModelTitleData((c0_2) mViewModel, i);
            case 1:
                return onChangeViewModelValueData((c0_2) mViewModel, i);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitleData(c0_2 viewModelTitleData, int fieldId) {
        // Only field id 0 counts as a value change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelValueData(c0_2 viewModelValueData, int fieldId) {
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
            this.dirtyFlags |= 4;
        }
        // Marks the binding dirty and then asks for a rebind so the new model is shown.
        z();
        L();
    }
}
