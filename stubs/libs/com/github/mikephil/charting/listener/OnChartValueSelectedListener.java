/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members the app calls. */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

/** Told when a value of the chart is selected or the selection is cleared. */
public interface OnChartValueSelectedListener {
    /**
     * MPAndroidChart also passes a Highlight.
     */
    void onValueSelected(Entry entry);

    void onNothingSelected();
}
