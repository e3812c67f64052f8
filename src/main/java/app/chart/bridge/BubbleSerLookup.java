/*
 * Reads or inserts a trendline, error bar or data point entry of a bubble series at an index, with
 * the operation set by the selector.
 */
package app.chart.bridge;

import java.util.function.Function;

@SuppressWarnings("rawtypes")
public final class BubbleSerLookup implements Function {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl impl;

  public BubbleSerLookup(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final Object apply(Object o) {
    final int idx = ((Integer)o).intValue();
    // The order differs from the area series lookup: here 0 reads trendlines and 4 reads data
    // points, while 5 and every unmatched value insert a data point.
    switch(this.selector) {
    case 0: return impl.getTrendlineArray(idx);
    case 1: return impl.getErrBarsArray(idx);
    case 2: return impl.insertNewErrBars(idx);
    case 3: return impl.insertNewTrendline(idx);
    case 4: return impl.getDPtArray(idx);
    default: return impl.insertNewDPt(idx);
    }
  }

}
