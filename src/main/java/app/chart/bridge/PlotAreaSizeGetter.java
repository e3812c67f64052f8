/*
 * Returns how many elements one of twenty plot-area lists holds, covering each chart type and axis
 * kind, boxed as an Integer. The op value fixed at construction picks the list.
 */
package app.chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaSizeGetter implements Supplier{
	
	// which operation this instance performs
	public final int op;
	public final CTPlotAreaImpl ti;
	
	public PlotAreaSizeGetter(CTPlotAreaImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	

	@Override
	public final Object get() {
		
		int i = 0;
		
		// Counts line up with PlotAreaChartRemover only for ops 0 to 5 and 9 to 16. Op 6 counts
		// line charts here but removes bubble charts there, and op 8 counts bubble charts here but
		// removes 3D pie charts there.
		switch(this.op) {
			case 0:
				 i =this.ti.sizeOfStockChartArray();break;
			case 1:
				 i =this.ti.sizeOfBar3DChartArray();break;
			case 2:
				 i =this.ti.sizeOfValAxArray();break;
			case 3:
				 i =this.ti.sizeOfCatAxArray();break;
			case 4:
				 i =this.ti.sizeOfSurfaceChartArray();break;
			case 5:
				 i =this.ti.sizeOfRadarChartArray();break;
			case 6:
				 i =this.ti.sizeOfLineChartArray();break;
			case 7:
				 i =this.ti.sizeOfPie3DChartArray();break;
			case 8:
				 i =this.ti.sizeOfBubbleChartArray();break;
			case 9:
				 i =this.ti.sizeOfDateAxArray();break;
			case 10:
				 i =this.ti.sizeOfLine3DChartArray();break;
			case 11:
				 i =this.ti.sizeOfSurface3DChartArray();break;
			case 12:
				 i =this.ti.sizeOfScatterChartArray();break;
			case 13:
				 i =this.ti.sizeOfOfPieChartArray();break;
			case 14:
				 i =this.ti.sizeOfBarChartArray();break;
			case 15:
				 i =this.ti.sizeOfPieChartArray();break;
			case 16:
				 i =this.ti.sizeOfArea3DChartArray();break;
			case 17:
				 i =this.ti.sizeOfAreaChartArray();break;
			case 18:
				 i =this.ti.sizeOfSerAxArray();break;
			default:
				 // Doughnut charts have no numbered case, so any op outside 0 to 18, such as 19 or
				 // -1, counts them.
				 i =this.ti.sizeOfDoughnutChartArray();break;
					
		}
		
		return i;
	}

}
