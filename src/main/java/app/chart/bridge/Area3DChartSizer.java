/*
 * Reports, as a boxed Integer, how long one list of a 3D area chart node is, with the list fixed
 * by the selector given at construction.
 */
package app.chart.bridge;

import java.util.function.Supplier;

@SuppressWarnings("rawtypes")
public final class Area3DChartSizer implements Supplier {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl impl;

  public Area3DChartSizer(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final Object get() {
    // 0 counts axis ids; any other value, such as 2 or -1, counts series.
    switch(this.selector) {
    case 0: return impl.sizeOfAxIdArray();
    default: return impl.sizeOfSerArray();
    }
  }

}
