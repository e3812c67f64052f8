/*
 * Reads or inserts, at an index, an entry in one of the plot area's chart-type or axis lists. The
 * selector, fixed at construction, picks which of thirty operations apply runs.
 */
package app.chart.bridge;

import java.util.function.Function;

@SuppressWarnings("rawtypes")
public final class PlotAreaLookup implements Function {

  public final int selector;
  public final org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl impl;

  public PlotAreaLookup(org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl impl, int selector) {
    this.selector = selector;
    this.impl = impl;
  }

  @Override
  public final Object apply(Object o) {
    // The boxed index is unwrapped first, so a null or non-Integer argument fails before any list
    // is touched.
    final int idx = ((Integer)o).intValue();
    // Numbers are not grouped by kind: bubble charts are read by 0 but inserted by 9, while the
    // axis operations sit at 5 to 8 and 18 to 19.
    switch(this.selector) {
    case 0: return impl.getBubbleChartArray(idx);
    case 1: return impl.getStockChartArray(idx);
    case 2: return impl.insertNewStockChart(idx);
    case 3: return impl.getBar3DChartArray(idx);
    case 4: return impl.insertNewBar3DChart(idx);
    case 5: return impl.getValAxArray(idx);
    case 6: return impl.insertNewValAx(idx);
    case 7: return impl.getCatAxArray(idx);
    case 8: return impl.insertNewCatAx(idx);
    case 9: return impl.insertNewBubbleChart(idx);
    case 10: return impl.getSurfaceChartArray(idx);
    case 11: return impl.insertNewSurfaceChart(idx);
    case 12: return impl.getRadarChartArray(idx);
    case 13: return impl.insertNewRadarChart(idx);
    case 14: return impl.getLineChartArray(idx);
    case 15: return impl.insertNewLineChart(idx);
    case 16: return impl.getPie3DChartArray(idx);
    case 17: return impl.insertNewPie3DChart(idx);
    case 18: return impl.getDateAxArray(idx);
    case 19: return impl.insertNewDateAx(idx);
    case 20: return impl.getLine3DChartArray(idx);
    case 21: return impl.insertNewLine3DChart(idx);
    case 22: return impl.getDoughnutChartArray(idx);
    case 23: return impl.getSurface3DChartArray(idx);
    case 24: return impl.insertNewSurface3DChart(idx);
    case 25: return impl.getScatterChartArray(idx);
    case 26: return impl.insertNewScatterChart(idx);
    case 27: return impl.getOfPieChartArray(idx);
    case 28: return impl.insertNewOfPieChart(idx);
    // Selector 29 and every value outside 0 to 28, negatives included, read the bar chart list.
    default: return impl.getBarChartArray(idx);
    }
  }

}
