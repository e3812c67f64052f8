/*
 * Gives a CTOMathImpl node a java.util.function.Function view. A final selector picks one get or
 * insert call on a child list, and the position passed to apply is the index in that list. Get
 * branches return the child already there, while insert branches add a new child at that index,
 * move the later ones up, and return the new one. The target and the selector are both fixed, so
 * repeated calls on one instance keep working on the same list of the same node.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

// Looks up or inserts a child element of an oMath node; the index picks which kind.
public final class OMathChildAccessor implements Function {
	/**
	 * Values 0 through 28 pick their own branch; every other value, including negative ones, reads
	 * from the delimiter list.
	 */
	public final int index;
	public final CTOMathImpl target;
	
	public OMathChildAccessor(CTOMathImpl target, int index) {
		this.index = index;
		this.target = target;
	}
	
	/**
	 * The position must be a non-null Integer, because it is cast and then unboxed for the
	 * int-based XMLBeans call. Results come back as Object, so the caller casts them.
	 */
	@Override
	public final Object apply(Object position) {
		switch (index) {
			case 0: return target.insertNewSPre((Integer)position);
			case 1: return target.getMoveToRangeStartArray((Integer)position);
			case 2: return target.insertNewMoveToRangeStart((Integer)position);
			case 3: return target.getCustomXmlInsRangeStartArray((Integer)position);
			case 4: return target.insertNewCustomXmlInsRangeStart((Integer)position);
			case 5: return target.getLimUppArray((Integer)position);
			case 6: return target.insertNewLimUpp((Integer)position);
			case 7: return target.getSSupArray((Integer)position);
			case 8: return target.insertNewSSup((Integer)position);
			// Example: with selector 9 and position 2, a new custom XML child is placed third
			// among the custom XML children and returned.
			case 9: return target.insertNewCustomXml((Integer)position);
			case 10: return target.getBorderBoxArray((Integer)position);
			case 11: return target.insertNewBorderBox((Integer)position);
			case 12: return target.getAccArray((Integer)position);
			case 13: return target.insertNewAcc((Integer)position);
			case 14: return target.getCustomXmlMoveFromRangeEndArray((Integer)position);
			case 15: return target.insertNewCustomXmlMoveFromRangeEnd((Integer)position);
			case 16: return target.getEqArrArray((Integer)position);
			case 17: return target.insertNewEqArr((Integer)position);
			case 18: return target.getCustomXmlMoveToRangeStartArray((Integer)position);
			case 19: return target.insertNewCustomXmlMoveToRangeStart((Integer)position);
			case 20: return target.getDelArray((Integer)position);
			case 21: return target.insertNewDel((Integer)position);
			case 22: return target.getCustomXmlDelRangeStartArray((Integer)position);
			case 23: return target.getCustomXmlDelRangeEndArray((Integer)position);
			case 24: return target.insertNewCustomXmlDelRangeEnd((Integer)position);
			case 25: return target.getCustomXmlMoveToRangeEndArray((Integer)position);
			case 26: return target.insertNewCustomXmlMoveToRangeEnd((Integer)position);
			case 27: return target.getGroupChrArray((Integer)position);
			case 28: return target.insertNewGroupChr((Integer)position);
			// Any selector outside 0 to 28 ends up here as a plain lookup.
			default: return target.getDArray((Integer)position);
		}
	}
}
