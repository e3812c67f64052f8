/*
 * Replaces the error bar or data point at an index of an area series with the element given.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

public final class AreaSerSetter implements BiConsumer {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl impl;

  public AreaSerSetter(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final void accept(Object o1, Object o2) {
    final int idx = ((Integer)o1).intValue();
    // 0 casts the value to error bars and anything else to a data point; a mismatched type throws
    // ClassCastException before any change.
    switch(this.selector) {
    case 0: impl.setErrBarsArray(idx, (org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars)o2); break;
    default: impl.setDPtArray(idx, (org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt)o2); break;
    };
  }

}
