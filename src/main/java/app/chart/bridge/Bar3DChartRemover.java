/*
 * Removes the child at a given index from a wrapped 3D bar chart element: an axis id when op is 0,
 * otherwise a series.
 */
package app.chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;

public final class Bar3DChartRemover implements Consumer{
	
	// which operation this instance performs
	public final int op;
	public final CTBar3DChartImpl ti;
	
	public Bar3DChartRemover(CTBar3DChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	

	@Override
	public final void accept(Object i) {
		
		switch(this.op) {
			case 0:
				// The argument must be a non-null Integer, since the cast unboxes it.
				this.ti.removeAxId((int)i);break;
			default:
				this.ti.removeSer((int)i);break;
		}
		
	}

}
