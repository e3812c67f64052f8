/*
 * Reports, as a boxed Integer, the length of the series or series-lines list of an of-pie chart
 * node.
 */
package app.chart.bridge;

import java.util.function.Supplier;

@SuppressWarnings("rawtypes")
public final class OfPieChartSizer implements Supplier {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl impl;

  public OfPieChartSizer(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final Object get() {
    // 0 counts series; any other selector counts series lines.
    switch(this.selector) {
    case 0: return impl.sizeOfSerArray();
    default: return impl.sizeOfSerLinesArray();
    }
  }

}
