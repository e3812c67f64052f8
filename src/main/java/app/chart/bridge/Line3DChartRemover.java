/*
 * Removes the axis id (op 0) or the series (any other op) at a given index from a wrapped 3D line
 * chart element.
 */
package app.chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartRemover implements Consumer{
	
	// which operation this instance performs
	public final int op;
	public final CTLine3DChartImpl ti;
	
	public Line3DChartRemover(CTLine3DChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	

	@Override
	public final void accept(Object i) {
		
		switch(this.op) {
			case 0:
				// The index is unboxed from an Integer, so null throws NullPointerException.
				this.ti.removeAxId((int)i);break;
			default:
				this.ti.removeSer((int)i);break;
		}
		
	}

}
