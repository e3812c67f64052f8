/*
 * Replaces the element at a given index in one of nineteen plot-area lists with a supplied chart
 * or axis object. The op value fixed at construction chooses the list. Stock charts have no case
 * here, though the remover and size getter both handle them.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTArea3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBar3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTCatAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDateAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDoughnutChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLine3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTOfPieChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPie3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTRadarChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTScatterChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSerAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurface3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTValAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaChartSetter implements BiConsumer{
	
	// which operation this instance performs
	public final int op;
	/**
	 * The plot area every call is forwarded to; it is final, so one instance always writes to the
	 * same element.
	 */
	public final CTPlotAreaImpl ti;
	
	public PlotAreaChartSetter(CTPlotAreaImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	
	@Override
	public final void accept(Object i, Object o) {
		
		// With no stock case, the numbering is shifted against the remover: 0 sets a 3D bar chart
		// here but removes a stock chart there, and bubble charts sit at 1 instead of 6. An op
		// number from one class does not name the same list in another.
		switch(this.op) {
			case 0:
				// The second argument is cast before the call. An object of the wrong chart type
				// therefore throws ClassCastException, and the plot area is left unchanged.
				this.ti.setBar3DChartArray((int)i, (CTBar3DChart)o);break;
			case 1:
				this.ti.setBubbleChartArray((int)i, (CTBubbleChart)o);break;
			case 2:
				// Axes share this switch with charts: 2, 3 and 8 set value, category and date
				// axes, and the default sets a series axis.
				this.ti.setValAxArray((int)i, (CTValAx)o);break;
			case 3:
				this.ti.setCatAxArray((int)i, (CTCatAx)o);break;
			case 4:
				this.ti.setSurfaceChartArray((int)i, (CTSurfaceChart)o);break;
			case 5:
				this.ti.setRadarChartArray((int)i, (CTRadarChart)o);break;
			case 6:
				this.ti.setLineChartArray((int)i, (CTLineChart)o);break;
			case 7:
				this.ti.setPie3DChartArray((int)i, (CTPie3DChart)o);break;
			case 8:
				this.ti.setDateAxArray((int)i, (CTDateAx)o);break;
			case 9:
				this.ti.setLine3DChartArray((int)i, (CTLine3DChart)o);break;
			case 10:
				this.ti.setSurface3DChartArray((int)i, (CTSurface3DChart)o);break;
			case 11:
				this.ti.setScatterChartArray((int)i, (CTScatterChart)o);break;
			case 12:
				// Doughnut charts are 12 here but 17 in the remover, and they are the default in
				// PlotAreaSizeGetter. Counting them there needs an op outside 0 to 18.
				this.ti.setDoughnutChartArray((int)i, (CTDoughnutChart)o);break;
			case 13:
				this.ti.setOfPieChartArray((int)i, (CTOfPieChart)o);break;
			case 14:
				// For example, op 14 with arguments 0 and a bar chart replaces the bar chart at
				// index 0. Op 14 also means bar charts in the remover and the size getter.
				this.ti.setBarChartArray((int)i, (CTBarChart)o);break;
			case 15:
				this.ti.setPieChartArray((int)i, (CTPieChart)o);break;
			case 16:
				this.ti.setArea3DChartArray((int)i, (CTArea3DChart)o);break;
			case 17:
				this.ti.setAreaChartArray((int)i, (CTAreaChart)o);break;
			default:
				// Any op of 18 or more, or below 0, lands here, so the object must be a series
				// axis.
				this.ti.setSerAxArray((int)i, (CTSerAx)o);break;
					
		}
		
	}

}
