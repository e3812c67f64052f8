/*
 * Returns the axis id count (op 0) or the series count (any other op) of a wrapped 3D bar chart
 * element, boxed as an Integer.
 */
package app.chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;

public final class Bar3DChartSizeGetter implements Supplier{
	
	// which operation this instance performs
	public final int op;
	public final CTBar3DChartImpl ti;
	
	public Bar3DChartSizeGetter(CTBar3DChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	

	@Override
	public final Object get() {
		
		int n = 0;
		
		switch(this.op) {
			case 0:
				n = this.ti.sizeOfAxIdArray();break;
			default:
				n = this.ti.sizeOfSerArray();break;
		}
		
		// The int is autoboxed because the raw Supplier returns Object.
		return n;
	}

}
