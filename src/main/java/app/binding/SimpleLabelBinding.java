/*
 * Binds the text LiveData of a text view model to one TextView inside a LinearLayout root. The
 * constructor maps the two views, clears their tags and schedules a first pass with bit 4.
 * setViewModel sets bit 2, and a change in the LiveData sets bit 1 through onFieldChange.
 * executeBindings takes and clears the flags, re-registers the current LiveData in slot 0 and
 * writes its value, or null, into the label.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.viewmodel.TextViewModel;

public final class SimpleLabelBinding extends ViewDataBinding {

    public final TextView label;

    public long dirtyFlags;
    public TextViewModel viewModel;

    public SimpleLabelBinding(View root) {
        // mapBindings returns a two-element array in which index 0 is the root LinearLayout and
        // index 1 is the label.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private SimpleLabelBinding(View root, Object[] views) {
        super(null, root, 1);
        // -1 sets every bit until the locked block below replaces it with 4, the initial-bind bit.
        this.dirtyFlags = -1;
        ((LinearLayout) views[0]).setTag(null);
        this.label = (TextView) views[1];
        this.label.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        TextViewModel textViewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData text = null;
        String textData = null;
        // Any of bits 1, 2 or 4 triggers a rebind. After invalidateAll, for example, dirty is 4
        // and 4 & 7 = 4, so the LiveData is re-registered and the label is reset.
        long flags = dirty & 7;
        if (flags != 0) {
            if (textViewModel != null) {
                text = textViewModel.text;
            }
            updateLiveDataRegistration(0, text);
            if (text != null) {
                textData = (String) text.getValue();
            }
        }
        if (flags != 0) {
            TextViewBindingAdapter.setText(this.label, textData);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData value = (androidx.lifecycle.LiveData) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The field is assigned before setting bit 2, so executeBindings() reads the new model.
     */
    public final void setViewModel(TextViewModel textViewModel) {
        this.viewModel = textViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Observers of this binding learn that viewModel changed before the rebind is queued.
        notifyPropertyChanged(com.belralio.box.BR.viewModel);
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
        // Unlike setViewModel, this path goes through invalidateAll, so it sets bit 4 and sends no
        // property change notification.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.TextViewModel) variable;
        invalidateAll();
        return true;
    }
}
