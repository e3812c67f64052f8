/*
 * Replaces the axis-id or series entry at an index of a 3D surface chart node with the element
 * given.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

public final class Surface3DChartSetter implements BiConsumer {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl impl;

  public Surface3DChartSetter(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final void accept(Object o1, Object o2) {
    final int idx = ((Integer)o1).intValue();
    // 0 casts the value to an unsigned-int axis id and any other selector to a surface series; a
    // mismatch throws ClassCastException before the node is modified.
    switch(this.selector) {
    case 0: impl.setAxIdArray(idx, (org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt)o2); break;
    default: impl.setSerArray(idx, (org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceSer)o2); break;
    };
  }

}
