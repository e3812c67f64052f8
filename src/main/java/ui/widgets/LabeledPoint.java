/*
 * Chart Entry carrying a text label alongside its x and y values.
 */
package ui.widgets;

import com.github.mikephil.charting.data.Entry;

public final class LabeledPoint extends Entry {

    public final String label;

    public LabeledPoint(String label, float x, float y) {
        super(x, y);
        this.label = label;
    }

}
