/*
 * Removes the axis id (op 0) or the series (any other op) at a given index from a wrapped radar
 * chart element.
 */
package app.chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartRemover implements Consumer{
	
	// which operation this instance performs
	public final int op;
	public final CTRadarChartImpl ti;
	
	public RadarChartRemover(CTRadarChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	

	@Override
	public final void accept(Object i) {
		
		switch(this.op) {
			case 0:
				// Any op but 0, including negative values, removes a series.
				this.ti.removeAxId((int)i);break;
			default:
				this.ti.removeSer((int)i);break;
		}
		
	}

}
