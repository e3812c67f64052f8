/*
 * Deletes the series or series-lines entry at an index from an of-pie chart node, with the list
 * fixed by the selector.
 */
package app.chart.bridge;

import java.util.function.Consumer;

public final class OfPieChartRemover implements Consumer {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl impl;

  public OfPieChartRemover(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final void accept(Object o) {
    final int idx = ((Integer)o).intValue();
    // Only 0 removes a series; any other value removes series lines.
    switch(this.selector) {
    case 0: impl.removeSer(idx); break;
    default: impl.removeSerLines(idx); break;
    };
  }

}
