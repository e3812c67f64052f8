/*
 * Deletes the error bar, data point or trendline at an index from an area series, with the list
 * chosen by the selector.
 */
package app.chart.bridge;

import java.util.function.Consumer;

public final class AreaSerRemover implements Consumer {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl impl;

  public AreaSerRemover(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final void accept(Object o) {
    final int idx = ((Integer)o).intValue();
    // Any selector other than 0 or 1, negatives included, removes a trendline.
    switch(this.selector) {
    case 0: impl.removeErrBars(idx); break;
    case 1: impl.removeDPt(idx); break;
    default: impl.removeTrendline(idx); break;
    };
  }

}
