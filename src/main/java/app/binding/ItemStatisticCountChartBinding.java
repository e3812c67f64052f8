/*
 * Extends a pie-chart binding so that a row also shows a count label taken from the countLabel
 * LiveData of a StatisticCountViewModel. The chart view is mapped by id and handed to
 * PieChartBinding, and this class binds only the label. Construction flags a first pass.
 * executeBindings re-registers the LiveData in slot 0 and writes its value, and onFieldChange sets
 * the value 1 bit whenever that LiveData reports a change. setVariable takes no variable, so the
 * item used is whatever the inherited item field holds.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.charts.PieChart;
import com.belralio.box.R;
import app.viewmodel.StatisticCountViewModel;

/**
 * Binds only the count label. The chart is passed to the parent constructor.
 */
public final class ItemStatisticCountChartBinding extends PieChartBinding {
    /**
     * Maps R.id.chart to slot 2 of the mapBindings array. It is filled once in the static block,
     * before any instance is built.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, but the constructor overwrites it with 4 before the first pass.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView labelView;

    static {
        viewIdMap.put(R.id.chart, 2);
    }

    public ItemStatisticCountChartBinding(View view) {
        // Slot 2 is the chart from viewIdMap, slot 1 is the label and slot 0 is the root.
        this(view, mapBindings(null, view, 3, null, viewIdMap));
    }

    private ItemStatisticCountChartBinding(View view, Object[] objects) {
        // Slot 2 must hold a PieChart, or the cast fails with ClassCastException.
        super(view, (PieChart) objects[2]);

        ((LinearLayout) objects[0]).setTag(null);

        labelView = (AppCompatTextView) objects[1];
        labelView.setTag(null);

        setRootTag(view);

        synchronized (this) {
            // 4 is inside mask 0x7, so the first pass sets the label even if no LiveData has
            // changed.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a label change during the pass leaves a
            // fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StatisticCountViewModel item = this.item;
        String label = null;
        // 0x7 is bit 1, the label change, plus bits 2 and 4. A null item or null LiveData writes a
        // null label.
        if ((0x7L & dirtyFlags) != 0L) {
            androidx.lifecycle.MutableLiveData<String> countLabelLiveData = item != null ? item.countLabel : null;
            // Passing null when there is no item drops any earlier registration at slot 0, so the
            // old item's label no longer triggers rebinds.
            updateLiveDataRegistration(0, countLabelLiveData);
            if (countLabelLiveData != null) {
                label = countLabelLiveData.getValue();
            }
        }

        if ((0x7L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(labelView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are tested under the lock; the later true return only reflects the value
            // already tested.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration made in executeBindings, so every other id falls
                // through to false.
                return onChangeItemCountLabel((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemCountLabel(androidx.lifecycle.LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 1 is inside 0x7, so a label change triggers a rebind.
            dirtyFlags = dirtyFlags | 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which alone passes the 0x7 mask and rewrites the
            // label.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
