/*
 * Reports, as a boxed Integer, the length of the axis-id or series list of a 3D surface chart
 * node.
 */
package app.chart.bridge;

import java.util.function.Supplier;

@SuppressWarnings("rawtypes")
public final class Surface3DChartSizer implements Supplier {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl impl;

  public Surface3DChartSizer(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final Object get() {
    // 0 counts axis ids; every other selector counts series.
    switch(this.selector) {
    case 0: return impl.sizeOfAxIdArray();
    default: return impl.sizeOfSerArray();
    }
  }

}
