/*
 * Overwrites the axis id (op 0) or the series (any other op) at a given index of a wrapped 3D line
 * chart element with the supplied value.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartSetter implements BiConsumer{
	
	// which operation this instance performs
	public final int op;
	public final CTLine3DChartImpl ti;
	
	public Line3DChartSetter(CTLine3DChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	
	@Override
	public final void accept(Object i, Object o) {
		
		switch(this.op) {
			case 0:
				// The value is cast to the kind the op selects, so a mismatched object throws
				// ClassCastException before anything changes.
				this.ti.setAxIdArray((int)i, (CTUnsignedInt)o);break;
			default:
				this.ti.setSerArray((int)i, (CTLineSer)o);break;
		}
		
	}

}
