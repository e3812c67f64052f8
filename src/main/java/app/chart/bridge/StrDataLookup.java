/*
 * Reads or inserts the point entry at an index of a string data node, depending on the selector.
 */
package app.chart.bridge;

import java.util.function.Function;

@SuppressWarnings("rawtypes")
public final class StrDataLookup implements Function {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl impl;

  public StrDataLookup(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final Object apply(Object o) {
    final int idx = ((Integer)o).intValue();
    // 0 reads the point at idx; any other selector inserts a new point there and returns it.
    switch(this.selector) {
    case 0: return impl.getPtArray(idx);
    default: return impl.insertNewPt(idx);
    }
  }

}
