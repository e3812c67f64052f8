/*
 * Drives the reminder date screen from RemindSettingViewModel: the toolbar title follows the
 * repeatText LiveData, and the back button shows only when timeType is non-null. setVariable
 * stores the model and sets the full-pass bit. executeBindings then registers repeatText in
 * observable slot 0, reads it and applies both views. Later repeatText updates arrive through
 * onFieldChange, which sets bit 1 so that only the title is applied again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

import app.viewmodel.RemindSettingViewModel;
import top.leefeng.datepicker.DatePickerView;

/**
 * Binds the reminder date screen: toolbar title from the repeat text and back button shown only
 * when a time type exists.
 */
public final class DialogDatePickerBindingImpl
        extends DialogDatePickerBinding {

    // Views without a binding tag, keyed by id, mapped to their slot in the bindings array.
    public static final SparseIntArray viewIdToIndexMap = new SparseIntArray();

    static {
        viewIdToIndexMap.put(R.id.app_bar, 3);
        viewIdToIndexMap.put(R.id.close_button, 4);
        viewIdToIndexMap.put(R.id.date_picker, 5);
        viewIdToIndexMap.put(R.id.bottom_layout, 6);
        viewIdToIndexMap.put(R.id.save_button, 7);
    }

    public long dirtyFlags;

    public DialogDatePickerBindingImpl(View view) {
        // Eight slots: tagged views 0 to 2 (root, toolbar, back button) and the five id-mapped
        // views at 3 to 7.
        this(view, mapBindings(null, view, 8, null, viewIdToIndexMap));
    }

    private DialogDatePickerBindingImpl(View view, Object[] varArgs) {
        // Untagged views at indices 3 to 7 are resolved by id through the map above; indices 0 to
        // 2 are tagged.
        super(view, (AppCompatImageButton) varArgs[2], (AppCompatImageButton) varArgs[4], (DatePickerView) varArgs[5], (AppCompatButton) varArgs[7], (Toolbar) varArgs[1]);

        AppBarLayout appBar = (AppBarLayout) varArgs[3];
        LinearLayoutCompat bottomLayout = (LinearLayoutCompat) varArgs[6];
        dirtyFlags = -1L;

        backButton.setTag(null);

        NestedScrollView root = (NestedScrollView) varArgs[0];
        root.setTag(null);

        toolbar.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // Bit 4 forces a full first pass; bit 1 tracks the title value and bit 2 the view
            // model.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int showBackButton = 0;

        String toolbarTitle = null;
        RemindSettingViewModel viewModel = this.mViewModel;
        boolean hasTimeType = false;
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                MutableLiveData titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.repeatText;
                }
                // Ties slot 0 to the current repeatText, or to nothing when the model is null, so
                // later updates reach onFieldChange as index 0. LiveData is observed only once a
                // lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, titleData);

                if (titleData != null) {
                    // A null LiveData value or a null model leaves the title null.
                    toolbarTitle = (String) titleData.getValue();
                }
            }
            // The time type is read directly, not observed, so it refreshes only when the view
            // model or a full rebind is flagged, never when the title alone changes.
            if ((dirtyFlags & 0x6L) != 0) {
                hasTimeType = false;
                Object timeType = null;
                if (viewModel != null) {
                    timeType = viewModel.timeType;
                }
                hasTimeType = timeType != null;

                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasTimeType ? 16L : 8L;
                }

                // Without a time type the back button is GONE (8); with one it is VISIBLE (0).
                showBackButton = hasTimeType ? 0 : 8;
            }
        }

        // Example: an update to repeatText alone sets mask 1, which fails the 0x6 test. The back
        // button keeps its state, while the 0x7 test below passes and the title is set again.
        if ((dirtyFlags & 0x6L) != 0) {
            backButton.setVisibility(showBackButton);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            toolbar.setTitle(toolbarTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int bindingVariableId) {
        switch (index) {
            case 0:
                LiveData titleListener = (LiveData) object;
                // Field id 0 is the notice that the whole LiveData value changed; any other id is
                // ignored.
                if (bindingVariableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-pass bit. Because 4 falls inside both 0x7 and 0x6, the next pass
            // applies the title and the back button again.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // Assigning here does not register repeatText; that happens in the pass requested by
        // invalidateAll.
        this.mViewModel = (app.viewmodel.RemindSettingViewModel) variable;
        invalidateAll();
        return true;
    }
}
