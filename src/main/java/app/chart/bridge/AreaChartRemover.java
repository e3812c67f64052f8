/*
 * Deletes the series or axis-id entry at a given index from an area chart node, with the list
 * fixed by the selector.
 */
package app.chart.bridge;

import java.util.function.Consumer;

public final class AreaChartRemover implements Consumer {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl impl;

  public AreaChartRemover(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final void accept(Object o) {
    final int idx = ((Integer)o).intValue();
    // Only 0 removes a series; every other selector removes an axis id.
    switch(this.selector) {
    case 0: impl.removeSer(idx); break;
    default: impl.removeAxId(idx); break;
    };
  }

}
