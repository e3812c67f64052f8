/*
 * Binds a layout holding a line chart and a title text view to a StatisticNewCountViewModel,
 * showing the view model's countLabel LiveData as the title. Setting the variable or invalidating
 * writes bit 0x4 and requests a rebind, and a countLabel change reaches onFieldChange and sets bit
 * 0x1. executeBindings takes and clears those bits under the lock, re-registers countLabel in
 * observer slot 0 and copies its current value into the title.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.StatisticNewCountViewModel;

import com.github.mikephil.charting.charts.LineChart;
import com.belralio.box.R;

public final class ChartItemBinding extends ChartBindingBase {
    public final AppCompatTextView chartTitle;

    /**
     * Only the chart is located by id, at array slot 2; the root and the title come from slots 0
     * and 1, which this table does not list.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.chart, 2);
    }
    /**
     * 0x1 marks the count label, 0x4 forces a full rebind, and 0x7 in executeBindings covers both.
     */
    public long mDirtyFlags = -1L;
    public ChartItemBinding(View view) {
        // Three slots are mapped because the highest index used is 2.
        this(view, mapBindings(null, view, 3, null, VIEW_IDS));
    }
    private ChartItemBinding(View root, Object[] bindings) {
        super(root, (LineChart) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.chartTitle = (AppCompatTextView) bindings[1];
        this.chartTitle.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Starts with the full-rebind bit so the first pass fills the title even before any
            // LiveData has changed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset inside the lock but bound outside it, so a change that arrives
        // mid-pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCountLabelGetValue = null;
        StatisticNewCountViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelCountLabel = null;
            if (viewModel != null) {
                viewModelCountLabel = viewModel.countLabel;
            }
            updateLiveDataRegistration(0, viewModelCountLabel);
            if (viewModelCountLabel != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelCountLabelGetValue = (String) viewModelCountLabel.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.chartTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelCountLabelGetValue);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountLabel((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountLabel(androidx.lifecycle.LiveData ViewModelCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the view model's is refused with false and leaves the flags untouched.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.StatisticNewCountViewModel) variable;
        invalidateAll();
        return true;
    }
}
