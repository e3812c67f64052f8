/*
 * Binds a slider screen to a ProgressViewModel. The toolbar title and the value text come from two
 * LiveData fields, while the slider position and backButton's visibility come from plain fields
 * that are read only on a full refresh. LiveData changes set value 1 or 2 through onFieldChange,
 * and the constructor, invalidateAll and setVariable set value 8. executeBindings takes the bits
 * under the lock and updates only the views whose masks match. The app bar, bottom layout and
 * quantity layout are looked up by id but not kept.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.Slider;
import com.belralio.box.R;

import app.viewmodel.ProgressViewModel;

public final class ResidualQuantityBinding
        extends SliderPanelBinding {

    // Views without a binding tag, keyed by id, mapped to their slot in the bindings array.
    public static final SparseIntArray viewIdToIndexMap = new SparseIntArray();

    static {
        // Untagged views take slots 5 to 9, after slots 0 to 4 whose views have their tags cleared
        // in the constructor, so mapBindings is asked for 10 slots.
        viewIdToIndexMap.put(R.id.app_bar, 5);
        viewIdToIndexMap.put(R.id.close_button, 6);
        viewIdToIndexMap.put(R.id.residual_quantity_layout, 7);
        viewIdToIndexMap.put(R.id.bottom_layout, 8);
        viewIdToIndexMap.put(R.id.save_button, 9);
    }

    public long dirtyFlags;

    public ResidualQuantityBinding(View view) {
        this(view, mapBindings(null, view, 10, null, viewIdToIndexMap));
    }

    private ResidualQuantityBinding(View view, Object[] varArgs) {
        super(view, (AppCompatImageButton) varArgs[2], (AppCompatImageButton) varArgs[6], (AppCompatTextView) varArgs[3], (AppCompatButton) varArgs[9], (Slider) varArgs[4], (Toolbar) varArgs[1]);

        AppBarLayout appBar = (AppBarLayout) varArgs[5];
        LinearLayoutCompat bottomLayout = (LinearLayoutCompat) varArgs[8];
        ConstraintLayout residualQuantityLayout = (ConstraintLayout) varArgs[7];
        // -1 marks everything dirty until the locked assignment below.
        dirtyFlags = -1L;

        backButton.setTag(null);

        valueText.setTag(null);

        NestedScrollView root = (NestedScrollView) varArgs[0];
        root.setTag(null);

        slider.setTag(null);

        toolbar.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // 8 alone matches each mask in executeBindings (0xf, 0xd, 0xc and 0xe), so the first
            // pass fills every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step keeps any bit set during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String titleText = null;
        int buttonVisibility = 0;
        ProgressViewModel viewModel = this.mViewModel;

        int progressValue = 0;
        String percentageValue = null;
        // 0xf covers value 1 (label), 2 (percentText), 4 and 8 (full refresh).
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a label change sets value 1; 0xd & 1 is non-zero, so the title is re-read,
            // while 0xc & 1 and 0xe & 1 are 0, so the slider and value text are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.label;
                }
                // Slot 0 matches case 0 in onFieldChange, which sets value 1 for later label
                // changes.
                updateLiveDataRegistration(0, titleData);

                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                }
            }
            // progress and options are plain fields, not LiveData, so a change to them sets no bit
            // and shows up only on a pass with value 4 or 8.
            if ((dirtyFlags & 0xcL) != 0) {
                Integer progress = null;
                boolean showButtons = false;
                if (viewModel != null) {
                    progress = viewModel.progress;
                    showButtons = viewModel.options != null;
                }
                progressValue = safeUnbox(progress);

                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= showButtons ? 32L : 16L;
                }

                // 0 (VISIBLE) when options is non-null, 8 (GONE) otherwise, including when there
                // is no view model.
                buttonVisibility = showButtons ? 0 : 8;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData percentageData = null;
                if (viewModel != null) {
                    percentageData = viewModel.percentText;
                }
                // Slot 1 matches case 1 in onFieldChange, which sets value 2.
                updateLiveDataRegistration(1, percentageData);

                if (percentageData != null) {
                    percentageValue = (String) percentageData.getValue();
                }
            }
        }

        // Each update uses the same mask as the read above it, so a view changes only when its
        // source was re-read.
        if ((dirtyFlags & 0xcL) != 0) {
            backButton.setVisibility(buttonVisibility);
            slider.setValue(progressValue);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(valueText, percentageValue);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            toolbar.setTitle(titleText);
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
        // Slot 0 sets value 1 and slot 1 sets value 2 when bindingVariableId is 0; anything else
        // returns false.
        switch (index) {
            case 0:
                LiveData titleListener = (LiveData) object;
                if (bindingVariableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                LiveData percentageListener = (LiveData) object;
                if (bindingVariableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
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
            // Assigns 8 instead of OR-ing, since 8 alone triggers a full pass.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; other ids return false and leave the model unchanged.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (app.viewmodel.ProgressViewModel) variable;
        // A new model may bring new LiveData, so every field is re-read.
        invalidateAll();
        return true;
    }
}
