package app.ooxml.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

// Counts the children of a math run of the kind picked by the index.
public final class RunChildCountSupplier implements Supplier {
	/**
	 * Index 0 to 2 pick a kind; every other value counts DelInstrText children.
	 */
	public final int index;
	public final CTRImpl target;
	
	public RunChildCountSupplier(CTRImpl target, int index) {
		this.index = index;
		this.target = target;
	}
	
	@Override
	public final Object get() {
		// The int count is boxed on return, so callers get an Integer through the Object result.
		switch (index) {
			case 0: return target.sizeOfPgNumArray();
			case 1: return target.sizeOfLastRenderedPageBreakArray();
			case 2: return target.sizeOfObjectArray();
			default: return target.sizeOfDelInstrTextArray();
		}
	}
}
