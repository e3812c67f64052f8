/*
 * Removes one child element, chosen by position, from a wrapped CTHyperlinkImpl element. The
 * selector given at construction fixes which of thirty child lists the consumer edits, and the
 * integer passed to accept picks the entry within that list.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkRemover implements Consumer {
	/**
	 * Values 0 through 28 name specific child lists; any other value removes from the
	 * CustomXmlInsRangeEnd list.
	 */
	public final int selector;
	public final CTHyperlinkImpl target;
	public HyperlinkRemover(CTHyperlinkImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	@Override
	public final void accept(Object obj) {
		// The argument must be an Integer: another type fails the cast, and null fails the
		// unboxing with a NullPointerException before anything is removed.
		int index = (Integer) obj;
		// After a removal, later entries of the same kind move down one position, so removing
		// several entries by index should run from the highest index to the lowest.
		switch(selector){
			case 0: target.removeMoveFrom(index);return;
			case 1: target.removeDel(index);return;
			case 2: target.removeMoveFromRangeStart(index);return;
			case 3: target.removeHyperlink(index);return;
			case 4: target.removeIns(index);return;
			case 5: target.removeCustomXmlMoveToRangeStart(index);return;
			case 6: target.removePermEnd(index);return;
			case 7: target.removeMoveToRangeStart(index);return;
			case 8: target.removeCustomXmlMoveToRangeEnd(index);return;
			case 9: target.removeProofErr(index);return;
			case 10: target.removeSmartTag(index);return;
			case 11: target.removeDir(index);return;
			case 12: target.removeSubDoc(index);return;
			case 13: target.removeOMath(index);return;
			case 14: target.removeMoveToRangeEnd(index);return;
			case 15: target.removeCustomXmlDelRangeStart(index);return;
			case 16: target.removeCustomXmlDelRangeEnd(index);return;
			case 17: target.removePermStart(index);return;
			case 18: target.removeMoveFromRangeEnd(index);return;
			case 19: target.removeBookmarkStart(index);return;
			case 20: target.removeCustomXmlMoveFromRangeStart(index);return;
			case 21: target.removeR(index);return;
			case 22: target.removeCommentRangeEnd(index);return;
			case 23: target.removeSdt(index);return;
			case 24: target.removeCustomXmlInsRangeStart(index);return;
			case 25: target.removeCustomXmlMoveFromRangeEnd(index);return;
			case 26: target.removeBookmarkEnd(index);return;
			case 27: target.removeBdo(index);return;
			case 28: target.removeCommentRangeStart(index);return;
			default: target.removeCustomXmlInsRangeEnd(index);return;
		}
	}
}
