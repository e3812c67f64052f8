/*
 * Removes one child element, chosen by its position, from a wrapped CTRowImpl element. The
 * selector set at construction picks one of twenty-eight child lists, and each accept call deletes
 * the entry at the given index in that list.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowRemover implements Consumer {
	/**
	 * Values 0 to 26 name specific lists; 27 and every other value remove from the MoveFrom list.
	 */
	public final int selector;
	public final CTRowImpl target;
	public RowRemover(CTRowImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	@Override
	public final void accept(Object obj) {
		// Unboxing requires a non-null Integer argument; a null argument throws
		// NullPointerException before any removal happens.
		int index = (Integer) obj;
		// Each call removes one entry, so later entries of that kind shift down by one; for
		// example, removing index 1 and then index 1 again deletes what were the second and third
		// entries.
		switch(selector){
			case 0: target.removeCustomXmlMoveToRangeEnd(index);return;
			case 1: target.removeSdt(index);return;
			case 2: target.removeCustomXmlMoveFromRangeStart(index);return;
			case 3: target.removeCustomXmlInsRangeStart(index);return;
			case 4: target.removeCustomXmlDelRangeStart(index);return;
			case 5: target.removeOMath(index);return;
			case 6: target.removeCustomXmlMoveFromRangeEnd(index);return;
			case 7: target.removeTc(index);return;
			case 8: target.removeOMathPara(index);return;
			case 9: target.removeMoveTo(index);return;
			case 10: target.removeMoveFromRangeStart(index);return;
			case 11: target.removeProofErr(index);return;
			case 12: target.removeCustomXml(index);return;
			case 13: target.removeCustomXmlDelRangeEnd(index);return;
			case 14: target.removeMoveToRangeEnd(index);return;
			case 15: target.removeBookmarkEnd(index);return;
			case 16: target.removeCommentRangeStart(index);return;
			case 17: target.removePermStart(index);return;
			case 18: target.removeCustomXmlInsRangeEnd(index);return;
			case 19: target.removePermEnd(index);return;
			case 20: target.removeCommentRangeEnd(index);return;
			case 21: target.removeMoveFromRangeEnd(index);return;
			case 22: target.removeBookmarkStart(index);return;
			case  23: target.removeIns(index);return;
			case 24: target.removeDel(index);return;
			case 25: target.removeMoveToRangeStart(index);return;
			case 26: target.removeCustomXmlMoveToRangeStart(index);return;
			default: target.removeMoveFrom(index);return;
		}
	}
}
