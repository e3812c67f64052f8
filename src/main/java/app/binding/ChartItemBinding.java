package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.StatisticNewCountViewModel;

import com.github.mikephil.charting.charts.LineChart;
import com.belralio.box.R;

/**
 * Binds the chart item's title text; the chart view itself is passed to the superclass only.
 */
public final class ChartItemBinding extends ChartBindingBase {
    public final AppCompatTextView chartTitle;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the chart has an id lookup; the root at 0 and the title at 1 are taken by position.
        VIEW_IDS.put(R.id.chart, 2);
    }
    /**
     * 0x1 marks the count label, 0x4 forces a full rebind, and 0x7 in F covers both.
     */
    public long mDirtyFlags = -1L;
    public ChartItemBinding(View view) {
        this(view, r0.h_2.I(view, 3, VIEW_IDS));
    }
    private ChartItemBinding(View root, Object[] bindings) {
        super(root, (LineChart) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.chartTitle = (AppCompatTextView) bindings[1];
        this.chartTitle.setTag(null);
        P(root);
        synchronized (this) {
            // 0x4 lies in mask 0x7, so the first pass sets the title.
            mDirtyFlags = 0x4L;
        }
        L();
    }

    @Override
    public final void F() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCountLabelGetValue = null;
        StatisticNewCountViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.d0_2 viewModelCountLabel = null;
            if (viewModel != null) {
                viewModelCountLabel = viewModel.countLabel;
            }
            // Registers the label in slot 0 even when null, so a later view model swap can replace
            // the observer.
            Q(0, viewModelCountLabel);
            if (viewModelCountLabel != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelCountLabelGetValue = (String) viewModelCountLabel.d();
            }
        }
        // This test repeats the one above with the same mask, so the title is written whenever the
        // label was read.
        if ((dirtyFlags & 0x7L) != 0) {
            com.bumptech.glide.d_2.w(this.chartTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelCountLabelGetValue);
        }
    }
    @Override
    public final boolean G() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountLabel((androidx.lifecycle.c0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountLabel(androidx.lifecycle.c0_2 ViewModelCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
