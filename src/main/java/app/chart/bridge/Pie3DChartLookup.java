/*
 * Reads or inserts the series entry at an index of a 3D pie chart node, with the choice fixed by
 * the selector.
 */
package app.chart.bridge;

import java.util.function.Function;

@SuppressWarnings("rawtypes")
public final class Pie3DChartLookup implements Function {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl impl;

  public Pie3DChartLookup(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final Object apply(Object o) {
    final int idx = ((Integer)o).intValue();
    // Only 0 reads; any other selector inserts a new series at idx and returns the inserted
    // element.
    switch(this.selector) {
    case 0: return impl.getSerArray(idx);
    default: return impl.insertNewSer(idx);
    }
  }

}
