/*
 * Reads or inserts a data point, error bar or trendline entry of an area series at a given index,
 * with one operation per selector.
 */
package app.chart.bridge;

import java.util.function.Function;

@SuppressWarnings("rawtypes")
public final class AreaSerLookup implements Function {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl impl;

  public AreaSerLookup(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final Object apply(Object o) {
    final int idx = ((Integer)o).intValue();
    // Numbers don't pair up by list: 2 inserts error bars but 3 inserts data points, and 5, any
    // larger value or a negative one inserts a trendline.
    switch(this.selector) {
    case 0: return impl.getDPtArray(idx);
    case 1: return impl.getErrBarsArray(idx);
    case 2: return impl.insertNewErrBars(idx);
    case 3: return impl.insertNewDPt(idx);
    case 4: return impl.getTrendlineArray(idx);
    default: return impl.insertNewTrendline(idx);
    }
  }

}
