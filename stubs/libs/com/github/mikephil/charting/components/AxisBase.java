/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members the app calls. */
package com.github.mikephil.charting.components;

/** Range, step and drawing flags of an axis. */
public abstract class AxisBase extends ComponentBase {
    /**
     * Zero unless set; MPAndroidChart derives it from data.
     */
    private float axisMinimum;
    private float granularity = 1f;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;

    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
}
