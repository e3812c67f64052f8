/*
 * Binding for an editor dialog whose EditorBinding parent holds the buttons, the two inputs and
 * the view model, while this class adds titleView. Each of the three LiveData is observed under
 * its own local id, and a change sets one bit in dirtyFlags so the next executeBindings rewrites
 * only that view. setVariable stores the view model and calls invalidateAll, which sets bit 16;
 * every mask in executeBindings contains 16, so that pass reads and observes all three LiveData.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import app.viewmodel.EditorViewModel;

/**
 * Binds three strings from EditorViewModel. The title label goes to titleView, the title input to
 * titleInput and the body to bodyInput.
 */
public final class EditorDialogBinding extends EditorBinding {
    /**
     * Maps view ids in the layout to slots 4 to 12 of the 13-slot array that mapBindings returns.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 only until the constructor replaces it with 16; bits 1, 2 and 4 mark the label,
     * input and body LiveData, and 16 marks a full rebind.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView titleView;

    static {
        viewIdMap.put(R.id.app_bar, 4);
        viewIdMap.put(R.id.tool_bar, 5);
        viewIdMap.put(R.id.close_button, 6);
        viewIdMap.put(R.id.plus_layout, 7);
        viewIdMap.put(R.id.plus_button, 8);
        viewIdMap.put(R.id.reduce_button, 9);
        viewIdMap.put(R.id.bottom_layout, 10);
        viewIdMap.put(R.id.save_button, 11);
        viewIdMap.put(R.id.append_button, 12);
    }

    public EditorDialogBinding(View view) {
        // mapBindings fills 13 slots, one for each index used below, before the private
        // constructor picks the views out of the array.
        this(view, mapBindings(null, view, 13, null, viewIdMap));
    }

    private EditorDialogBinding(View view, Object[] objects) {
        // The parent constructor takes its views straight from the array.
        super(view, (AppCompatButton) objects[12], (AppCompatImageButton) objects[6], (AppCompatEditText) objects[2],
                (AppCompatButton) objects[8], (AppCompatButton) objects[9], (AppCompatButton) objects[11],
                (AppCompatEditText) objects[1]);
        AppBarLayout appBarLayout = (AppBarLayout) objects[4];
        AppCompatButton appendButton = (AppCompatButton) objects[12];
        LinearLayoutCompat bottomLayout = (LinearLayoutCompat) objects[10];
        AppCompatImageButton closeButton = (AppCompatImageButton) objects[6];
        AppCompatEditText editText = (AppCompatEditText) objects[2];
        AppCompatButton plusButton = (AppCompatButton) objects[8];
        CardView plusLayout = (CardView) objects[7];
        AppCompatButton reduceButton = (AppCompatButton) objects[9];
        AppCompatButton saveButton = (AppCompatButton) objects[11];
        AppCompatEditText bodyEditText = (AppCompatEditText) objects[1];
        Toolbar toolbar = (Toolbar) objects[5];

        ((LinearLayoutCompat) objects[0]).setTag(null);

        titleView = (AppCompatTextView) objects[3];
        titleView.setTag(null);

        titleInput.setTag(null);
        this.bodyInput.setTag(null);

        setRootTag(view);

        synchronized (this) {
            dirtyFlags = 16L;
        }

        // dirtyFlags holds 16 at this point, so the first pass binds all three texts even while
        // viewModel is still null, writing null to each view.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets a change that arrives during the
            // pass set its bit again for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // When the view model is null, each LiveData below is null and the text written for it is
        // null.
        EditorViewModel viewModel = this.viewModel;
        String titleLabel = null;
        String titleInputText = null;
        String bodyText = null;
        // 0x1f is the union of bits 1, 2, 4, 8 and 16, so any pending bit enters this block; each
        // inner mask then picks one LiveData.
        if ((0x1fL & dirtyFlags) != 0L) {
            // Example: a label change alone leaves the flags at 1; 1 & 0x19 is nonzero but 1 &
            // 0x1a and 1 & 0x1c are zero, so only the label is read and written.
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> titleLabelLiveData = viewModel != null ? viewModel.titleLabel : null;
                // Registering under id 0 is what routes later label changes to case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, titleLabelLiveData);
                if (titleLabelLiveData != null) {
                    titleLabel = titleLabelLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.lifecycle.MutableLiveData<String> titleInputTextLiveData = viewModel != null ? viewModel.titleInputText : null;
                updateLiveDataRegistration(1, titleInputTextLiveData);
                if (titleInputTextLiveData != null) {
                    titleInputText = titleInputTextLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                androidx.lifecycle.MutableLiveData<String> bodyTextLiveData = viewModel != null ? viewModel.bodyText : null;
                updateLiveDataRegistration(2, bodyTextLiveData);
                if (bodyTextLiveData != null) {
                    bodyText = bodyTextLiveData.getValue();
                }
            }
        }

        if ((0x19L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleLabel);
        }

        if ((0x1aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleInput, titleInputText);
        }

        if ((0x1cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(bodyInput, bodyText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values 0, 1 and 2 match the ids given to updateLiveDataRegistration for the label, the input and
        // the body.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleLabel((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelTitleInputText((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelBodyText((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleLabel(androidx.lifecycle.LiveData<String> liveData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags as
        // they are.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 1 makes the next pass rewrite only titleView; returning true lets
            // ViewDataBinding schedule that pass.
            dirtyFlags = dirtyFlags | 1L;
        }
        return true;
    }

    private boolean onChangeViewModelTitleInputText(androidx.lifecycle.LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 2 makes the next pass rewrite only titleInput.
            dirtyFlags = dirtyFlags | 2L;
        }
        return true;
    }

    private boolean onChangeViewModelBodyText(androidx.lifecycle.LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 4 makes the next pass rewrite only bodyInput.
            dirtyFlags = dirtyFlags | 4L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of adding to them, because 16 alone already selects
            // every branch of executeBindings.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused without touching the stored view model.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException if the variable is not an EditorViewModel; null is
        // accepted, and the next pass then writes null to all three views.
        this.viewModel = (app.viewmodel.EditorViewModel) variable;
        invalidateAll();
        return true;
    }
}
