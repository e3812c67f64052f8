/*
 * Deletes the error bar, trendline or data point at an index from a bubble series, with the list
 * chosen by the selector.
 */
package app.chart.bridge;

import java.util.function.Consumer;

public final class BubbleSerRemover implements Consumer {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl impl;

  public BubbleSerRemover(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final void accept(Object o) {
    final int idx = ((Integer)o).intValue();
    // Unlike the area series remover, 1 removes a trendline here and the default removes a data
    // point.
    switch(this.selector) {
    case 0: impl.removeErrBars(idx); break;
    case 1: impl.removeTrendline(idx); break;
    default: impl.removeDPt(idx); break;
    };
  }

}
