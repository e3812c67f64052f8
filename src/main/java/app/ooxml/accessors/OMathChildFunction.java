/*
 * Wraps a CTOMathImpl as a java.util.function.Function from a list position to a child element.
 * The selector, fixed at construction, chooses whether the call reads the child at that position
 * or inserts a new one there, and which child list it works on. Inserted children are returned so
 * that the caller can fill them in. Each instance always makes the same call on the same node.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

// Looks up or inserts a child element of an oMath node; the index picks which kind.
public final class OMathChildFunction implements Function {
	/**
	 * Values 0 through 28 have their own branch; all other values read from the
	 * pre-sub-superscript list.
	 */
	public final int index;
	public final CTOMathImpl target;
	
	public OMathChildFunction(CTOMathImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	/**
	 * Non-Integer positions fail the cast, and null fails when unboxed to int, so the node stays
	 * untouched in both cases.
	 */
	@Override
	public final Object apply(Object position) {
		switch (index) {
			case 0: return target.getMoveFromRangeStartArray((Integer)position);
			case 1: return target.insertNewMoveFromRangeStart((Integer)position);
			case 2: return target.getNaryArray((Integer)position);
			case 3: return target.insertNewNary((Integer)position);
			case 4: return target.getSdtArray((Integer)position);
			case 5: return target.insertNewSdt((Integer)position);
			// Example: selector 6 with position 0 adds a hyperlink as the first hyperlink child
			// and returns it.
			case 6: return target.insertNewHyperlink((Integer)position);
			case 7: return target.getCommentRangeStartArray((Integer)position);
			case 8: return target.insertNewCommentRangeStart((Integer)position);
			case 9: return target.getBarArray((Integer)position);
			case 10: return target.insertNewBar((Integer)position);
			case 11: return target.getLimLowArray((Integer)position);
			case 12: return target.insertNewLimLow((Integer)position);
			case 13: return target.getFArray((Integer)position);
			case 14: return target.insertNewF((Integer)position);
			case 15: return target.getSSubSupArray((Integer)position);
			case 16: return target.insertNewSSubSup((Integer)position);
			case 17: return target.getRArray((Integer)position);
			case 18: return target.insertNewR((Integer)position);
			case 19: return target.getMoveFromArray((Integer)position);
			case 20: return target.getSmartTagArray((Integer)position);
			case 21: return target.insertNewSmartTag((Integer)position);
			case 22: return target.getCustomXmlMoveFromRangeStartArray((Integer)position);
			case 23: return target.insertNewCustomXmlMoveFromRangeStart((Integer)position);
			case 24: return target.getPermStartArray((Integer)position);
			case 25: return target.insertNewPermStart((Integer)position);
			case 26: return target.getOMathArray((Integer)position);
			case 27: return target.insertNewOMath((Integer)position);
			case 28: return target.insertNewMoveFrom((Integer)position);
			// Selectors outside 0 to 28 read here instead of raising an error.
			default: return target.getSPreArray((Integer)position);
		}
	}
}
