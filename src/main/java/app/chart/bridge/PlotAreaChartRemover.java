/*
 * Deletes the element at a given index from one of twenty plot-area lists covering chart types and
 * axis kinds. The op value fixed at construction names the list.
 */
package app.chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaChartRemover implements Consumer{
	
	// which operation this instance performs
	public final int op;
	public final CTPlotAreaImpl ti;
	
	public PlotAreaChartRemover(CTPlotAreaImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	

	@Override
	public final void accept(Object i) {
		
		// This numbering matches PlotAreaSizeGetter only for ops 0 to 5 and 9 to 16. For example,
		// 6 removes bubble charts here but counts line charts there, so each class must be driven
		// by its own table.
		switch(this.op) {
			case 0:
				this.ti.removeStockChart((int)i);break;
			case 1:
				this.ti.removeBar3DChart((int)i);break;
			case 2:
				this.ti.removeValAx((int)i);break;
			case 3:
				this.ti.removeCatAx((int)i);break;
			case 4:
				this.ti.removeSurfaceChart((int)i);break;
			case 5:
				this.ti.removeRadarChart((int)i);break;
			case 6:
				this.ti.removeBubbleChart((int)i);break;
			case 7:
				this.ti.removeLineChart((int)i);break;
			case 8:
				this.ti.removePie3DChart((int)i);break;
			case 9:
				this.ti.removeDateAx((int)i);break;
			case 10:
				this.ti.removeLine3DChart((int)i);break;
			case 11:
				this.ti.removeSurface3DChart((int)i);break;
			case 12:
				this.ti.removeScatterChart((int)i);break;
			case 13:
				this.ti.removeOfPieChart((int)i);break;
			case 14:
				this.ti.removeBarChart((int)i);break;
			case 15:
				this.ti.removePieChart((int)i);break;
			case 16:
				this.ti.removeArea3DChart((int)i);break;
			case 17:
				this.ti.removeDoughnutChart((int)i);break;
			case 18:
				this.ti.removeAreaChart((int)i);break;
			default:
				// Any op of 19 or more, or below 0, removes a series axis.
				this.ti.removeSerAx((int)i);break;
					
		}
		
	}

}
