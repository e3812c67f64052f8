/*
 * Replaces the series or axis-id entry at an index of an area chart node with an element the
 * caller supplies.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

public final class AreaChartSetter implements BiConsumer {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl impl;

  public AreaChartSetter(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final void accept(Object o1, Object o2) {
    final int idx = ((Integer)o1).intValue();
    // The second argument is cast to an area series for 0 and to an unsigned-int axis id
    // otherwise; a wrong type throws ClassCastException before the node changes.
    switch(this.selector) {
    case 0: impl.setSerArray(idx, (org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer)o2); break;
    default: impl.setAxIdArray(idx, (org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt)o2); break;
    };
  }

}
