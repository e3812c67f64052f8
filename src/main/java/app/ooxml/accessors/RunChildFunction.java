/*
 * Wraps a math run (CTRImpl) as a java.util.function.Function that takes a position among one kind
 * of child. A selector fixed at construction picks either a read of the child already at that
 * position or the insertion of a new child there. Insert branches change the run's tree and return
 * the new element so the caller can fill it in. Results are plain Objects that the caller casts.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

// Looks up or inserts a child element of a math run; the index picks which kind.
public final class RunChildFunction implements Function {
	/**
	 * Values 0 through 28 pick a branch; any other value inserts a new deleted instruction text
	 * element.
	 */
	public final int index;
	public final CTRImpl target;
	
	public RunChildFunction(CTRImpl target, int index) {
		this.index = index;
		this.target = target;
	}
	
	/**
	 * The position must be a non-null Integer, because it is cast and then unboxed for the
	 * XMLBeans call.
	 */
	@Override
	public final Object apply(Object position) {
		switch (index) {
			case 0: return target.getT2Array((Integer)position);
			case 1: return target.insertNewT2((Integer)position);
			case 2: return target.insertNewAnnotationRef((Integer)position);
			case 3: return target.getYearShortArray((Integer)position);
			case 4: return target.insertNewYearShort((Integer)position);
			case 5: return target.getInstrTextArray((Integer)position);
			// Example: selector 6 with position 1 places a new instruction text second among the
			// run's instruction texts and returns it.
			case 6: return target.insertNewInstrText((Integer)position);
			case 7: return target.insertNewSeparator((Integer)position);
			case 8: return target.getDelTextArray((Integer)position);
			case 9: return target.insertNewDelText((Integer)position);
			case 10: return target.getPictArray((Integer)position);
			case 11: return target.insertNewPict((Integer)position);
			case 12: return target.getSoftHyphenArray((Integer)position);
			case 13: return target.insertNewSoftHyphen((Integer)position);
			case 14: return target.getYearLongArray((Integer)position);
			case 15: return target.insertNewYearLong((Integer)position);
			case 16: return target.getCrArray((Integer)position);
			case 17: return target.insertNewCr((Integer)position);
			case 18: return target.getTArray((Integer)position);
			case 19: return target.insertNewT((Integer)position);
			case 20: return target.getDelInstrTextArray((Integer)position);
			case 21: return target.getMonthShortArray((Integer)position);
			case 22: return target.insertNewMonthShort((Integer)position);
			case 23: return target.getFldCharArray((Integer)position);
			case 24: return target.insertNewFldChar((Integer)position);
			case 25: return target.getRubyArray((Integer)position);
			case 26: return target.insertNewRuby((Integer)position);
			case 27: return target.getNoBreakHyphenArray((Integer)position);
			case 28: return target.insertNewNoBreakHyphen((Integer)position);
			// Unlike the other adapters, the default branch inserts, so an out-of-range selector
			// adds an element to the run.
			default: return target.insertNewDelInstrText((Integer)position);
		}
	}
}
