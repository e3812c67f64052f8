/*
 * Binds a HeaderViewModel's title LiveData to a single text view inside a ConstraintLayout. The
 * model arrives through setViewModel, which sets bit 2, or through setVariable, which invalidates
 * everything with bit 4. executeBindings then registers the title under local id 0 and writes its
 * value, and onFieldChange turns each title change into bit 1. Any of the three bits rewrites the
 * text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.HeaderViewModel;

import com.bumptech.glide.TextBindings;

import androidx.databinding.ViewDataBinding;

public final class TextOnlyBinding extends ViewDataBinding {
    public HeaderViewModel viewModel;
    public long dirtyFlags;
    public final TextView titleText;

    public TextOnlyBinding(View view) {
        super(null, view, 1);
        Object[] array = ViewDataBinding.mapBindings(null, view, 2, null, null);
        TextView textView = (TextView) array[1];
        this.titleText = textView;
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) array[0];
        constraintLayout.setTag(null);
        textView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 4 is in mask 7, so the first pass writes the title.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        MutableLiveData titleData;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderViewModel headerViewModel = this.viewModel;
        // A null model or a null LiveData leaves the text null.
        long j2 = j & 7;
        if (j2 != 0) {
            if (headerViewModel != null) {
                titleData = headerViewModel.title;
            } else {
                titleData = null;
            }
            updateLiveDataRegistration(0, titleData);
            if (titleData != null) {
                str = (String) titleData.getValue();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if (j2 != 0) {
            TextBindings.setText(this.titleText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0 with field id 0 marks bit 1; anything else returns false.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Marks bit 2 and calls notifyChange on this binding before scheduling the rebind.
     */
    public final void setViewModel(HeaderViewModel headerViewModel) {
        this.viewModel = headerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than BR.viewModel return false; a match replaces the model and invalidates
        // everything.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.HeaderViewModel) variable;
        invalidateAll();
        return true;
    }
}
