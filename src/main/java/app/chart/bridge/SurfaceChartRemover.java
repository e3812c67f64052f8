/*
 * Removes the axis id (op 0) or the series (any other op) at a given index from a wrapped surface
 * chart element.
 */
package app.chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

public final class SurfaceChartRemover implements Consumer{
	
	// which operation this instance performs
	public final int op;
	public final CTSurfaceChartImpl ti;
	
	public SurfaceChartRemover(CTSurfaceChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	

	@Override
	public final void accept(Object i) {
		
		switch(this.op) {
			case 0:
				// The argument is cast to int, so it must be a non-null Integer.
				this.ti.removeAxId((int)i);break;
			default:
				this.ti.removeSer((int)i);break;
		}
		
	}

}
