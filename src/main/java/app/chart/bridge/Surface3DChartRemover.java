/*
 * Deletes the axis-id or series entry at an index from a 3D surface chart node, with the list
 * chosen by the selector.
 */
package app.chart.bridge;

import java.util.function.Consumer;

public final class Surface3DChartRemover implements Consumer {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl impl;

  public Surface3DChartRemover(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final void accept(Object o) {
    final int idx = ((Integer)o).intValue();
    // Only 0 removes an axis id; any other value, such as 1 or -3, removes a series.
    switch(this.selector) {
    case 0: impl.removeAxId(idx); break;
    default: impl.removeSer(idx); break;
    };
  }

}
