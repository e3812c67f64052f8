/*
 * Exposes removal of one child of a CTOMathArgImpl as a java.util.function.Consumer that takes a
 * position. The selector given at construction picks the child list, and the call changes the
 * target's tree in place without returning anything.
 */
package app.ooxml.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

// Removes a child element of a math argument at a position; the index picks which kind.
public final class MathArgChildRemover implements Consumer {
	/**
	 * Values 0 through 18 name a list; any other value removes from the subscript-superscript
	 * list.
	 */
	public final int index;
	public final CTOMathArgImpl target;
	
	public MathArgChildRemover(CTOMathArgImpl target, int index) {
		this.index = index;
		this.target = target;
	}
	
	/**
	 * Later elements of the same kind shift down after each removal, so removing 0 and then 1 from
	 * three elements deletes the first and the third; removing in descending order keeps earlier
	 * positions valid.
	 */
	@Override
	public final void accept(Object position) {
		switch (index) {
			case 0: target.removeLimUpp((Integer)position); break;
			case 1: target.removeMoveTo((Integer)position); break;
			case 2: target.removeBorderBox((Integer)position); break;
			case 3: target.removePermStart((Integer)position); break;
			case 4: target.removeBox((Integer)position); break;
			case 5: target.removeCommentRangeEnd((Integer)position); break;
			case 6: target.removeSSup((Integer)position); break;
			case 7: target.removeCustomXmlInsRangeStart((Integer)position); break;
			case 8: target.removePhant((Integer)position); break;
			case 9: target.removeM((Integer)position); break;
			case 10: target.removeLimLow((Integer)position); break;
			case 11: target.removeProofErr((Integer)position); break;
			case 12: target.removeR((Integer)position); break;
			case 13: target.removeSSub((Integer)position); break;
			case 14: target.removeCustomXmlMoveFromRangeStart((Integer)position); break;
			case 15: target.removeOMath((Integer)position); break;
			case 16: target.removeCustomXml((Integer)position); break;
			case 17: target.removePermEnd((Integer)position); break;
			case 18: target.removeEqArr((Integer)position); break;
			default: target.removeSSubSup((Integer)position); break;
		}
	}
}
