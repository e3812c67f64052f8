/*
 * Reads or inserts one series or axis-id entry of an area chart node at a given index; the
 * selector picks the operation once, at construction.
 */
package app.chart.bridge;

import java.util.function.Function;

@SuppressWarnings("rawtypes")
public final class AreaChartLookup implements Function {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl impl;

  public AreaChartLookup(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final Object apply(Object o) {
    // The argument must be an Integer: another type throws ClassCastException and null throws
    // NullPointerException, before the node is touched.
    final int idx = ((Integer)o).intValue();
    switch(this.selector) {
    case 0: return impl.getSerArray(idx);
    case 1: return impl.insertNewSer(idx);
    case 2: return impl.getAxIdArray(idx);
    default: return impl.insertNewAxId(idx);
    }
  }

}
