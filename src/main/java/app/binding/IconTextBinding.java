/*
 * Binds a SectionTitleViewModel to an image button and a text view. The LiveData title goes to the
 * text view, an Integer count goes to the button through DateFormatter.setImage, and an Integer
 * visibility goes to the button's visibility. A new model arrives through setViewModel() (bit 0x8)
 * or through setVariable() and invalidateAll() (bit 0x10), and LiveData changes arrive through
 * onFieldChange() (bits 0x1, 0x2 and 0x4). executeBindings() uses up the flags under the object
 * lock. The constructor schedules nothing, so no binding runs until one of those calls sets a
 * flag.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding;
import util.DateFormatter;
import app.viewmodel.SectionTitleViewModel;

public final class IconTextBinding extends ViewDataBinding {

    public IconTextBinding(View view, AppCompatImageButton textView, TextView imageView) {
        // Reserves three observable slots, matching ids 0 to 2 in updateLiveDataRegistration() and
        // onFieldChange().
        super(null, view, 3);
        // Fields are set by type and position, not by parameter name: the image button argument
        // becomes button and the TextView argument becomes textView.
        this.button = textView;
        this.textView = imageView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock, so a change arriving mid-pass
        // is kept for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SectionTitleViewModel viewModel = this.viewModel;
        // These defaults of 0 are used when the model or a value is missing. 0 equals
        // View.VISIBLE, so a missing visibility leaves the button shown.
        int countV = 0;
        int visibilityV = 0;
        String titleStr = null;

        // Mask 0x19 selects the title, 0x1a the count and 0x1c the visibility, and each also
        // carries 0x8 and 0x10. For example, setViewModel() sets 0x8, which is in all three masks,
        // so all three LiveData are registered again and all three views are updated.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData titleLive = null;
                if (viewModel != null) {
                    titleLive = viewModel.title;
                }
                updateLiveDataRegistration(0, titleLive);

                if (titleLive != null) {
                    titleStr = (String) titleLive.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0L) {
                MutableLiveData countLive = null;
                if (viewModel != null) {
                    countLive = viewModel.count;
                }
                updateLiveDataRegistration(1, countLive);

                Integer countInt = null;
                if (countLive != null) {
                    countInt = (Integer) countLive.getValue();
                }
                // safeUnbox() turns a possibly null Integer into a primitive value, so a missing count
                // never reaches setImage as null.
                countV = safeUnbox(countInt);
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                MutableLiveData visibilityLive = null;
                if (viewModel != null) {
                    visibilityLive = viewModel.visibility;
                }
                updateLiveDataRegistration(2, visibilityLive);

                Integer visibilityInt = null;
                if (visibilityLive != null) {
                    visibilityInt = (Integer) visibilityLive.getValue();
                }
                visibilityV = safeUnbox(visibilityInt);
            }
        }

        // The button's image is set first, then its visibility, then the title text. Each runs
        // only when its own mask matched, so its value was freshly read above.
        if ((dirtyFlags & 0x1aL) != 0L) {
            DateFormatter.setImage(this.button, countV);
        }

        if ((dirtyFlags & 0x1cL) != 0L) {
            this.button.setVisibility(visibilityV);
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, titleStr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() clears the flags, including after a change that
            // only onFieldChange() reported.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Unlike setVariable(), this keeps any bits already pending, because it ORs in 0x8 instead of
     * replacing the flags.
     */
    public final void setViewModel(SectionTitleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks every model-based expression as dirty; notifyPropertyChanged() and requestRebind() then pass the change on and
            // schedule a rebind.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.belralio.box.BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                observable = (LiveData) observable;
                // Only fieldId 0 marks a value change; any other id returns false and leaves the
                // flags as they are.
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
        }
        return false;
    }

    /**
     * Starts at 0, so hasPendingBindings() is false until a model is set or invalidateAll() runs.
     */
    public long dirtyFlags;

    public final TextView textView;

    public SectionTitleViewModel viewModel;

    public final AppCompatImageButton button;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x10, which alone matches every mask in
            // executeBindings().
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.SectionTitleViewModel) variable;
        invalidateAll();
        return true;
    }
}
