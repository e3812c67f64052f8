package app.chart.component;

import android.graphics.Color;

import utils.ChartUtils;

/**
 * Settings shared by the chart components.
 */
public abstract class ComponentBase {
    /**
     * flag that indicates if this component is enabled or not
     */
    public boolean enabled = true;


    /**
     * xOffset used for calculations
     */
    public float xOffset = 5f;

    /**
     * yOffset used for calculations
     */
    public float yOffset = 5f;

    /**
     * the text size of the labels
     */
    public float textSize = ChartUtils.convertDpToPixel(10f);

    /**
     * the text color to use
     */
    public final int textColor = Color.BLACK;


}
