/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members the app calls. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.MPPointF;

/** A view drawn over a highlighted value. */
public interface IMarker {
    MPPointF getOffset();
}
