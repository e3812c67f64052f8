/*
 * Replaces the axis id (op 0) or the radar series (any other op) at a given index of a wrapped
 * radar chart element with the supplied object.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTRadarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartSetter implements BiConsumer{
	
	// which operation this instance performs
	public final int op;
	public final CTRadarChartImpl ti;
	
	public RadarChartSetter(CTRadarChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	
	@Override
	public final void accept(Object i, Object o) {
		
		switch(this.op) {
			case 0:
				// The object is cast before the call, so a wrong type throws ClassCastException
				// and leaves the chart as it was.
				this.ti.setAxIdArray((int)i, (CTUnsignedInt)o);break;
			default:
				this.ti.setSerArray((int)i, (CTRadarSer)o);break;
		}
		
	}

}
