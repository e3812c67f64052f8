/*
 * Maps one index to a child of a wrapped 3D bar chart element. Op 0 reads an axis id, 1 inserts
 * one, 2 reads a series and any other op inserts a series.
 */
package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;

public final class Bar3DChartAccessor implements Function{
	
	// which operation this instance performs
	public final int op;
	public final CTBar3DChartImpl ti;
	
	public Bar3DChartAccessor(CTBar3DChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	
	@Override
	public final Object apply(Object i) {
		
		Object o=null;
		
		switch(this.op) {
			case 0:
				// The (int) cast unboxes an Integer argument, so another type throws
				// ClassCastException and null throws NullPointerException.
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
