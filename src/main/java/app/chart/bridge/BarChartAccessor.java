/*
 * Reads or inserts one child of a wrapped bar chart element at a given index. The op value picks
 * axis ids, series or series lines, and whether to fetch or create.
 */
package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

public final class BarChartAccessor implements Function{
	
	// which operation this instance performs
	public final int op;
	public final CTBarChartImpl ti;
	
	public BarChartAccessor(CTBarChartImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	
	@Override
	public final Object apply(Object i) {
		
		Object o=null;
		
		// The numbering differs from the 3D accessor. Here 1 reads a series, 2 inserts one and 3
		// inserts an axis id, while any op above 4 inserts series lines.
		switch(this.op) {
			case 0:
				o=this.ti.getAxIdArray((int)i);break;
			case 1:
				o=this.ti.getSerArray((int)i);break;
			case 2:
				o=this.ti.insertNewSer((int)i);break;
			case 3:
				o=this.ti.insertNewAxId((int)i);break;
			case 4:
				o=this.ti.getSerLinesArray((int)i);break;
			default:
				o=this.ti.insertNewSerLines((int)i);break;
		}
		
		return o;
		
	}

}
