/*
 * Adapts a CTOMathArgImpl to java.util.function.Function. A final selector chooses among get and
 * insert calls on the argument's child lists, and the argument passed to apply is the position
 * within the chosen list. Get branches return the child already at that position, and insert
 * branches add a new child there and return it. Because the target and selector never change,
 * callers can keep an instance and reuse it for repeated reads or inserts of one kind.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

// Looks up or inserts a child element of a math argument; the index picks which kind.
public final class MathArgChildFunction implements Function {
	/**
	 * Values 0 through 28 have their own branch; every other value reads from the simple field
	 * list.
	 */
	public final int index;
	public final CTOMathArgImpl target;
	
	public MathArgChildFunction(CTOMathArgImpl target, int index) {
		this.index = index;
		this.target = target;
	}
	
	/**
	 * The position is cast to Integer and unboxed for the XMLBeans call, so a null or non-Integer
	 * argument throws before the target is touched.
	 */
	@Override
	public final Object apply(Object position) {
		switch (index) {
			case 0: return target.getCustomXmlInsRangeEndArray((Integer)position);
			// Example: with selector 1 and position 0, a new custom XML insert-range end becomes
			// the first element of that kind, any existing ones move up one place, and the new
			// element is returned.
			case 1: return target.insertNewCustomXmlInsRangeEnd((Integer)position);
			case 2: return target.getCustomXmlMoveToRangeEndArray((Integer)position);
			case 3: return target.insertNewCustomXmlMoveToRangeEnd((Integer)position);
			case 4: return target.getHyperlinkArray((Integer)position);
			case 5: return target.insertNewHyperlink((Integer)position);
			case 6: return target.insertNewCommentRangeStart((Integer)position);
			case 7: return target.getGroupChrArray((Integer)position);
			case 8: return target.insertNewGroupChr((Integer)position);
			case 9: return target.getMoveToRangeEndArray((Integer)position);
			case 10: return target.insertNewMoveToRangeEnd((Integer)position);
			case 11: return target.getCustomXmlDelRangeStartArray((Integer)position);
			case 12: return target.insertNewCustomXmlDelRangeStart((Integer)position);
			case 13: return target.getBarArray((Integer)position);
			case 14: return target.insertNewBar((Integer)position);
			case 15: return target.getCustomXmlMoveToRangeStartArray((Integer)position);
			case 16: return target.insertNewCustomXmlMoveToRangeStart((Integer)position);
			case 17: return target.getCustomXmlDelRangeEndArray((Integer)position);
			case 18: return target.insertNewCustomXmlDelRangeEnd((Integer)position);
			case 19: return target.getLimUppArray((Integer)position);
			case 20: return target.getSdtArray((Integer)position);
			case 21: return target.insertNewSdt((Integer)position);
			case 22: return target.getSPreArray((Integer)position);
			case 23: return target.insertNewSPre((Integer)position);
			case 24: return target.getInsArray((Integer)position);
			case 25: return target.insertNewIns((Integer)position);
			case 26: return target.getMoveFromArray((Integer)position);
			case 27: return target.insertNewMoveFrom((Integer)position);
			case 28: return target.insertNewLimUpp((Integer)position);
			// Reached for any selector outside 0 to 28, so a mistyped selector reads a field
			// instead of failing.
			default: return target.getFldSimpleArray((Integer)position);
		}
	}
}
