/*
 * Wraps one CTOMathArgImpl and a selector fixed at construction as a java.util.function.Function,
 * so that code needing a child of the argument only has to pass a position. Each call either
 * fetches the existing child at that position or inserts a new child there and returns it. Which
 * of the two happens, and on which child list, depends only on the selector, so one instance
 * always performs the same operation on the same target.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

// Looks up or inserts a child element of a math argument; the index picks which kind.
public final class MathArgChildAccessor implements Function {
	/**
	 * Values 0 through 28 pick a named branch; any other value, negative ones included, falls
	 * through to the custom XML move-from range start lookup.
	 */
	public final int index;
	public final CTOMathArgImpl target;
	
	public MathArgChildAccessor(CTOMathArgImpl target, int index) {
		this.index = index;
		this.target = target;
	}
	
	/**
	 * The raw Function type means callers get a plain Object back and must cast it to the child
	 * type their selector yields. The position must be an Integer, or the cast throws
	 * ClassCastException; null passes the cast but fails when unboxed to the int the generated
	 * XMLBeans methods take.
	 */
	@Override
	public final Object apply(Object position) {
		switch (index) {
			// Insert branches change the target's XML tree and return the new element; get
			// branches only read it.
			case 0: return target.insertNewFldSimple((Integer)position);
			case 1: return target.getSmartTagArray((Integer)position);
			case 2: return target.insertNewSmartTag((Integer)position);
			case 3: return target.getMoveToArray((Integer)position);
			case 4: return target.insertNewMoveTo((Integer)position);
			case 5: return target.getBorderBoxArray((Integer)position);
			case 6: return target.insertNewBorderBox((Integer)position);
			case 7: return target.getPermStartArray((Integer)position);
			case 8: return target.insertNewPermStart((Integer)position);
			case 9: return target.insertNewSSup((Integer)position);
			case 10: return target.getBoxArray((Integer)position);
			case 11: return target.insertNewBox((Integer)position);
			case 12: return target.getCommentRangeEndArray((Integer)position);
			case 13: return target.insertNewCommentRangeEnd((Integer)position);
			case 14: return target.getCustomXmlInsRangeStartArray((Integer)position);
			case 15: return target.insertNewCustomXmlInsRangeStart((Integer)position);
			case 16: return target.getPhantArray((Integer)position);
			case 17: return target.insertNewPhant((Integer)position);
			case 18: return target.getMArray((Integer)position);
			case 19: return target.insertNewM((Integer)position);
			case 20: return target.getLimLowArray((Integer)position);
			case 21: return target.insertNewLimLow((Integer)position);
			case 22: return target.getPermEndArray((Integer)position);
			case 23: return target.getProofErrArray((Integer)position);
			case 24: return target.insertNewProofErr((Integer)position);
			case 25: return target.getRArray((Integer)position);
			case 26: return target.insertNewR((Integer)position);
			case 27: return target.getSSubArray((Integer)position);
			case 28: return target.insertNewSSub((Integer)position);
			default: return target.getCustomXmlMoveFromRangeStartArray((Integer)position);
		}
	}
}
