/*
 * Shows a tag's title in a card's text view, taken from the title LiveData of a TagViewModel. The
 * model comes in through setViewModel() or setVariable(), and either way a rebind is requested.
 * executeBindings() then takes and clears the flags under the lock, re-registers slot 0 with the
 * model's title source and writes its value. onFieldChange() sets bit 1 when that source reports,
 * so the next pass rewrites the text.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.TagViewModel;
import androidx.databinding.ViewDataBinding;

public final class TextItemBinding extends ViewDataBinding {

    public TagViewModel mViewModel;

    /**
     * -1 sets every bit until the constructor replaces it with 4.
     */
    public long mDirtyFlags = -1;

    public final TextView titleView;

    public TextItemBinding(View view) {
        // No id map is passed; the array of 2 holds the root card at index 0 and the title at
        // index 1.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private TextItemBinding(View view, Object[] objArr) {
        // 1 is the number of observed slots, matching the single slot 0 used below.
        super(null, view, 1);
        ((CardView) objArr[0]).setTag(null);
        this.titleView = (TextView) objArr[1];
        this.titleView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TagViewModel tagViewModel = this.mViewModel;
        // 7 keeps bits 1, 2 and 4: a title change, a new model from setViewModel(), or the full
        // refresh.
        long dirty = j & 7;
        String str = null;
        if (dirty != 0) {
            MutableLiveData titleData;
            if (tagViewModel != null) {
                titleData = tagViewModel.title;
            } else {
                titleData = null;
            }
            updateLiveDataRegistration((int) 0, titleData);
            if (titleData != null) {
                str = (String) titleData.getValue();
            }
        }
        if (dirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData titleData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A new model sets bit 2. notifyPropertyChanged() and requestRebind() then request a rebind that runs executeBindings().
     */
    public final void setViewModel(TagViewModel tagViewModel) {
        this.mViewModel = tagViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(com.belralio.box.BR.viewModel);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unlike setViewModel(), this path replaces the flags with 4 through invalidateAll() and
        // calls no notifyPropertyChanged().
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (app.viewmodel.TagViewModel) variable;
        invalidateAll();
        return true;
    }
}
