/*
 * Counts a wrapped surface chart element's axis ids when op is 0, or its series for any other op,
 * and returns the count boxed as an Integer.
 */
package app.chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartSizeGetter implements Supplier{
	
	// which operation this instance performs
	public final int op;
	public final CTSurfaceChartImpl ti;
	
	public SurfaceChartSizeGetter(CTSurfaceChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	

	@Override
	public final Object get() {
		
		int n = 0;
		
		// The size is read fresh on each call, so one instance still gives current counts after
		// the element changes.
		switch(this.op) {
			case 0:
				n = this.ti.sizeOfAxIdArray();break;
			default:
				n = this.ti.sizeOfSerArray();break;
		}
		
		return n;
	}

}
