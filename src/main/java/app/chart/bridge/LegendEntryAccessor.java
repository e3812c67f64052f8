/*
 * Fetches the legend entry at an index of a wrapped legend when op is 0. For every other op it
 * inserts a new entry there and returns it.
 */
package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;

public final class LegendEntryAccessor implements Function{
	
	// which operation this instance performs
	public final int op;
	public final CTLegendImpl ti;
	
	public LegendEntryAccessor(CTLegendImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	
	@Override
	public final Object apply(Object i) {
		
		Object o=null;
		
		switch(this.op) {
			case 0:
				// An argument that is not an Integer fails at the cast before the legend is
				// touched.
				o=this.ti.getLegendEntryArray((int)i);break;
			default:
				o=this.ti.insertNewLegendEntry((int)i);break;
		}
		
		return o;
		
	}

}
