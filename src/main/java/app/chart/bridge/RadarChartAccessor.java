/*
 * Reads or inserts an axis id or series of a wrapped radar chart element at a given index. Op 0
 * reads an axis id, 1 inserts one, 2 reads a series and any other op inserts a series.
 */
package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartAccessor implements Function{
	
	// which operation this instance performs
	public final int op;
	public final CTRadarChartImpl ti;
	
	public RadarChartAccessor(CTRadarChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	
	@Override
	public final Object apply(Object i) {
		
		Object o=null;
		
		switch(this.op) {
			case 0:
				// The index arrives as Object and is unboxed from an Integer; a non-Integer throws
				// ClassCastException.
				o=this.ti.getAxIdArray((int)i);break;
			case 1:
				o=this.ti.insertNewAxId((int)i);break;
			case 2:
				o=this.ti.getSerArray((int)i);break;
			default:
				o=this.ti.insertNewSer((int)i);break;
					
		}
		
		return o;
		
	}

}
