/*
 * Reads or inserts a series or series-lines entry of an of-pie chart node at an index, as one of
 * four operations fixed by the selector.
 */
package app.chart.bridge;

import java.util.function.Function;

@SuppressWarnings("rawtypes")
public final class OfPieChartLookup implements Function {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl impl;

  public OfPieChartLookup(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final Object apply(Object o) {
    final int idx = ((Integer)o).intValue();
    // 0 and 1 read and insert series, 2 reads series lines, and any other value inserts series
    // lines.
    switch(this.selector) {
    case 0: return impl.getSerArray(idx);
    case 1: return impl.insertNewSer(idx);
    case 2: return impl.getSerLinesArray(idx);
    default: return impl.insertNewSerLines(idx);
    }
  }

}
