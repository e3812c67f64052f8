/*
 * Reads or inserts an axis-id or series entry of a 3D surface chart node at an index, as one of
 * four operations fixed by the selector.
 */
package app.chart.bridge;

import java.util.function.Function;

@SuppressWarnings("rawtypes")
public final class Surface3DChartLookup implements Function {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl impl;

  public Surface3DChartLookup(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final Object apply(Object o) {
    final int idx = ((Integer)o).intValue();
    // 0 and 1 act on axis ids, 2 reads a series, and anything else inserts a series.
    switch(this.selector) {
    case 0: return impl.getAxIdArray(idx);
    case 1: return impl.insertNewAxId(idx);
    case 2: return impl.getSerArray(idx);
    default: return impl.insertNewSer(idx);
    }
  }

}
