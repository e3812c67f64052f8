/*
 * Returns how many of one kind of child a wrapped area-series element holds, boxed as an Integer.
 * The op value fixed at construction picks the kind.
 */
package app.chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class AreaSerSizeGetter implements Supplier{
	
	// which operation this instance performs
	public final int op;
	public final CTAreaSerImpl ti;
	
	public AreaSerSizeGetter(CTAreaSerImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	

	@Override
	public final Object get() {
		
		int n = 0;
		
		// Only 0 (error bars) and 1 (data points) are matched; any other op, such as 2 or -1,
		// counts trendlines.
		switch(this.op) {
			case 0:
				n = this.ti.sizeOfErrBarsArray();break;
			case 1:
				n = this.ti.sizeOfDPtArray();break;
			default:
				n = this.ti.sizeOfTrendlineArray();break;
		}
		
		return n;
	}

}
