/*
 * Reports, as a boxed Integer, how many error bars, trendlines or data points a bubble series
 * holds.
 */
package app.chart.bridge;

import java.util.function.Supplier;

@SuppressWarnings("rawtypes")
public final class BubbleSerSizer implements Supplier {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl impl;

  public BubbleSerSizer(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final Object get() {
    // Only 0 and 1 are fixed; every other selector counts data points, so 2 and 7 return the same
    // number.
    switch(this.selector) {
    case 0: return impl.sizeOfErrBarsArray();
    case 1: return impl.sizeOfTrendlineArray();
    default: return impl.sizeOfDPtArray();
    }
  }

}
