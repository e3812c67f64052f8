/*
 * Wraps a math run (CTRImpl) as a java.util.function.Function over four child lists. For each
 * list, one selector reads the child at a position and the next inserts a new child there and
 * returns it.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

// Looks up or inserts a reference-like child of a math run; the index picks which kind.
public final class RunRefFunction implements Function {
	/**
	 * Even values 0 to 6 read and odd values 1 to 5 insert; any value outside 0 to 6 inserts a new
	 * object element.
	 */
	public final int index;
	public final CTRImpl target;
	
	public RunRefFunction(CTRImpl target, int index) {
		this.index = index;
		this.target = target;
	}
	
	/**
	 * The position is cast to Integer and unboxed, so null or another type fails before the run
	 * changes.
	 */
	@Override
	public final Object apply(Object position) {
		switch (index) {
			case 0: return target.getFootnoteReferenceArray((Integer)position);
			case 1: return target.insertNewFootnoteReference((Integer)position);
			case 2: return target.getPgNumArray((Integer)position);
			case 3: return target.insertNewPgNum((Integer)position);
			case 4: return target.getLastRenderedPageBreakArray((Integer)position);
			case 5: return target.insertNewLastRenderedPageBreak((Integer)position);
			case 6: return target.getObjectArray((Integer)position);
			default: return target.insertNewObject((Integer)position);
		}
	}
}
