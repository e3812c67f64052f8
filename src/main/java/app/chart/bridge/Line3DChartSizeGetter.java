/*
 * Counts the axis ids (op 0) or the series (any other op) of a wrapped 3D line chart element and
 * returns the count boxed as an Integer.
 */
package app.chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartSizeGetter implements Supplier{
	
	// which operation this instance performs
	public final int op;
	public final CTLine3DChartImpl ti;
	
	public Line3DChartSizeGetter(CTLine3DChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	

	@Override
	public final Object get() {
		
		int n = 0;
		
		// Ops such as 1, 7 or -3 all reach the default and count series.
		switch(this.op) {
			case 0:
				n = this.ti.sizeOfAxIdArray();break;
			default:
				n = this.ti.sizeOfSerArray();break;
		}
		
		return n;
	}

}
