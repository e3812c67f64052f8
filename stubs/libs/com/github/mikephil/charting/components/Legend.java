/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members the app calls. */
package com.github.mikephil.charting.components;

/** The list of data set colours and labels beside the chart. */
public class Legend extends ComponentBase {
}
