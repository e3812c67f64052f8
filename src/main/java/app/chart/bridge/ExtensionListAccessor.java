/*
 * Given an index, returns the extension entry at that index of a wrapped extension list when op is
 * 0. For any other op it inserts a new entry at that index and returns it.
 */
package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;

public final class ExtensionListAccessor implements Function{
	
	// which operation this instance performs
	public final int op;
	public final CTExtensionListImpl ti;
	
	public ExtensionListAccessor(CTExtensionListImpl ti, int opinx) {
		
		this.op = opinx;
		this.ti = ti;
		
	}
	
	@Override
	public final Object apply(Object i) {
		
		Object o=null;
		
		switch(this.op) {
			case 0:
				// The index must arrive as a non-null Integer.
				o=this.ti.getExtArray((int)i);break;
			default:
				o=this.ti.insertNewExt((int)i);break;
		}
		
		return o;
		
	}

}
