/*
 * Binds a retry layout to a TextViewModel by showing the model's text LiveData in messageText; the
 * retry button goes to the superclass constructor. Dirty bit 1 marks a change in the observed
 * text, bit 2 a call to setViewModel, and bit 4 a full refresh from the constructor or
 * invalidateAll. Each change marks a bit and asks for a rebind. executeBindings then takes and
 * clears the bits under the object's lock and, if any is set, rereads the text and writes it.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;

import app.viewmodel.TextViewModel;
import androidx.databinding.ViewDataBinding;

public final class RetryBinding extends ActionButtonBinding {

    public final TextView messageText;

    /**
     * Starts with every bit set; the constructor replaces it with 4 before its first rebind
     * request.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.retry_button, 2);
    }

    public RetryBinding(View root) {
        // 3 is the slot count, one past index 2, the highest in sViewIds; slots 0 and 1 are the
        // root layout and messageText.
        this(root, ViewDataBinding.I(root, 3, sViewIds));
    }

    // includes holds the layout's views, indexed as in sViewIds
    private RetryBinding(View root, Object[] includes) {
        super(root, (AppCompatButton) includes[2]);
        ((LinearLayout) includes[0]).setTag((Object) null);
        this.messageText = (TextView) includes[1];
        this.messageText.setTag((Object) null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the slot executeBindings registers the text LiveData under; fieldId 0 marks
        // bit 1 and returns true, and anything else is ignored.
        if (localFieldId == 0) {
            LiveData observable =
                    (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            // Clearing inside the lock means a change that arrives while the views are being
            // written sets a fresh bit for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        TextViewModel textViewmodel = this.viewModel;
        long dirty = l & 0x7L;
        String str = null;
        if (dirty != 0) {
            MutableLiveData textLiveData;
            if (textViewmodel != null) {
                textLiveData = textViewmodel.text;
            } else
                textLiveData = null;
            // Slot 0 is re-registered on every dirty pass, so a new view model moves observation
            // to its own LiveData; with no view model, the text is set to null.
            updateLiveDataRegistration(0, textLiveData);
            if (textLiveData != null)
                str = (String) textLiveData.getValue();
        }
        if (dirty != 0) {
            TextViewBindingAdapter.setText(this.messageText, str);
        }
    }

    @Override
    public final void setViewModel(TextViewModel textviewmodel) {
        this.viewModel = textviewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        z();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.TextViewModel) variable;
        invalidateAll();
        return true;
    }
}
