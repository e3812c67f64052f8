/*
 * Reports, as a boxed Integer, the length of the series or axis-id list of an area chart node.
 */
package app.chart.bridge;

import java.util.function.Supplier;

@SuppressWarnings("rawtypes")
public final class AreaChartSizer implements Supplier {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl impl;

  public AreaChartSizer(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final Object get() {
    // Here 0 counts series, the reverse of the numbering in the 3D area sizer.
    switch(this.selector) {
    case 0: return impl.sizeOfSerArray();
    default: return impl.sizeOfAxIdArray();
    }
  }

}
