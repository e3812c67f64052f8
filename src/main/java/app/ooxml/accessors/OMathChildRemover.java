/*
 * Removes one child of a CTOMathImpl at a position, behind the java.util.function.Consumer
 * interface. A final selector picks the child list, and each call edits the node's tree in place
 * and returns nothing.
 */
package app.ooxml.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

// Removes a child element of an oMath node at a position; the index picks which kind.
public final class OMathChildRemover implements Consumer {
	/**
	 * Values 0 through 18 name a list; any other value removes a permission range end.
	 */
	public final int index;
	public final CTOMathImpl target;
	
	public OMathChildRemover(CTOMathImpl target, int index) {
		this.index = index;
		this.target = target;
	}
	
	/**
	 * Each removal shifts later elements of that kind down one place. Example: to clear positions
	 * 1 and 3 of five, remove 3 first and then 1, or the second call hits what was position 4.
	 */
	@Override
	public final void accept(Object position) {
		switch (index) {
			case 0: target.removeMoveFrom((Integer)position); break;
			case 1: target.removeCustomXmlInsRangeStart((Integer)position); break;
			case 2: target.removeLimUpp((Integer)position); break;
			case 3: target.removeSSup((Integer)position); break;
			case 4: target.removeBorderBox((Integer)position); break;
			case 5: target.removeAcc((Integer)position); break;
			case 6: target.removeCustomXml((Integer)position); break;
			case 7: target.removeCustomXmlMoveFromRangeEnd((Integer)position); break;
			case 8: target.removeEqArr((Integer)position); break;
			case 9: target.removeCustomXmlMoveToRangeStart((Integer)position); break;
			case 10: target.removeDel((Integer)position); break;
			case 11: target.removeCustomXmlDelRangeEnd((Integer)position); break;
			case 12: target.removeCustomXmlMoveToRangeEnd((Integer)position); break;
			case 13: target.removeGroupChr((Integer)position); break;
			case 14: target.removeD((Integer)position); break;
			case 15: target.removeSSub((Integer)position); break;
			case 16: target.removeMoveToRangeEnd((Integer)position); break;
			case 17: target.removeCustomXmlDelRangeStart((Integer)position); break;
			case 18: target.removeFunc((Integer)position); break;
			default: target.removePermEnd((Integer)position); break;
		}
	}
}
