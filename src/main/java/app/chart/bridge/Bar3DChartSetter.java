/*
 * Replaces the child at a given index of a wrapped 3D bar chart element with the supplied object.
 * It sets an axis id for op 0 and a series for every other op.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;

public final class Bar3DChartSetter implements BiConsumer{
	
	// which operation this instance performs
	public final int op;
	public final CTBar3DChartImpl ti;
	
	public Bar3DChartSetter(CTBar3DChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	
	@Override
	public final void accept(Object i, Object o) {
		
		switch(this.op) {
			case 0:
				// Both arguments are cast before the call, so passing a series with op 0 throws
				// ClassCastException and leaves the chart unchanged.
				this.ti.setAxIdArray((int)i, (CTUnsignedInt)o);break;
			default:
				this.ti.setSerArray((int)i, (CTBarSer)o);break;
		}
		
	}

}
