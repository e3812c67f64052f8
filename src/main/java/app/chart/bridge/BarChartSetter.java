/*
 * Stores a supplied object at a given index in one of three child lists of a wrapped bar chart
 * element, chosen by op: series, axis ids or series lines.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTChartLines;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

public final class BarChartSetter implements BiConsumer{
	
	// which operation this instance performs
	public final int op;
	public final CTBarChartImpl ti;
	
	public BarChartSetter(CTBarChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	
	@Override
	public final void accept(Object i, Object o) {
		
		// The order differs from the 3D setter: 0 sets a series and 1 an axis id. Any other op
		// sets series lines, so the second argument must be castable to the kind the op selects.
		switch(this.op) {
			case 0:
				this.ti.setSerArray((int)i, (CTBarSer)o);break;
			case 1:
				this.ti.setAxIdArray((int)i, (CTUnsignedInt)o);break;
			default:
				this.ti.setSerLinesArray((int)i, (CTChartLines)o);break;
		}
		
	}

}
