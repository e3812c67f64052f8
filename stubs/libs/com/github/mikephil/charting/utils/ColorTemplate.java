/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members the app calls. */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Colour sets for data sets: five colours each (pale, bright, strong, muted, soft), told apart by hue. */
public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(192, 255, 140), Color.rgb(255, 247, 140), Color.rgb(255, 208, 140),
            Color.rgb(140, 234, 255), Color.rgb(255, 140, 157)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(217, 80, 138), Color.rgb(254, 149, 7), Color.rgb(254, 247, 120),
            Color.rgb(106, 167, 134), Color.rgb(53, 194, 209)};
    /**
     * This and the next two differ from MPAndroidChart's sets.
     */
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 40, 60), Color.rgb(240, 130, 20), Color.rgb(230, 200, 20),
            Color.rgb(40, 150, 60), Color.rgb(40, 90, 200)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(180, 210, 200), Color.rgb(120, 160, 150), Color.rgb(80, 120, 130),
            Color.rgb(150, 180, 210), Color.rgb(200, 190, 160)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(160, 120, 200), Color.rgb(250, 180, 200), Color.rgb(170, 220, 170),
            Color.rgb(250, 220, 170), Color.rgb(170, 200, 240)};
}
