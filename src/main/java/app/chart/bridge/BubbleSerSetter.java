/*
 * Replaces the error bar or data point at an index of a bubble series with the element passed in.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

public final class BubbleSerSetter implements BiConsumer {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl impl;

  public BubbleSerSetter(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final void accept(Object o1, Object o2) {
    final int idx = ((Integer)o1).intValue();
    // For 0 the value must be error bars, otherwise a data point; the cast throws
    // ClassCastException on any other type before the series is modified.
    switch(this.selector) {
    case 0: impl.setErrBarsArray(idx, (org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars)o2); break;
    default: impl.setDPtArray(idx, (org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt)o2); break;
    };
  }

}
