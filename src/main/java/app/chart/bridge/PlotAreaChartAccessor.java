/*
 * Reads or inserts one chart or series axis at a given index in a wrapped plot area. The op value
 * selects both the kind and whether to read or create. Bar and doughnut charts can only be
 * inserted here, not read.
 */
package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaChartAccessor implements Function{
	
	// which operation this instance performs
	public final int op;
	public final CTPlotAreaImpl ti;
	
	public PlotAreaChartAccessor(CTPlotAreaImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	
	@Override
	public final Object apply(Object i) {
		
		Object o=null;
		
		// Ops 0 and 1 insert bar and doughnut charts. From 2 to 8, even ops read and odd ops
		// insert the matching kind: pie, 3D area, area, then series axis. Any op above 8 or below
		// 0 inserts a series axis.
		switch(this.op) {
			case 0:
				o=this.ti.insertNewBarChart((int)i);break;
			case 1:
				o=this.ti.insertNewDoughnutChart((int)i);break;
			case 2:
				o=this.ti.getPieChartArray((int)i);break;
			case 3:
				o=this.ti.insertNewPieChart((int)i);break;
			case 4:
				o=this.ti.getArea3DChartArray((int)i);break;
			case 5:
				o=this.ti.insertNewArea3DChart((int)i);break;
			case 6:
				o=this.ti.getAreaChartArray((int)i);break;
			case 7:
				o=this.ti.insertNewAreaChart((int)i);break;
			case 8:
				o=this.ti.getSerAxArray((int)i);break;
			default:
				o=this.ti.insertNewSerAx((int)i);break;
					
		}
		
		return o;
		
	}

}
