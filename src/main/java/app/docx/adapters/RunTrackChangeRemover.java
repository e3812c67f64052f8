/*
 * Deletes one child element of a CTRunTrackChangeImpl bean. The kind of child is chosen once by
 * index, and the position is supplied on each accept call. The same remover can be reused for many
 * positions; each call changes the target in place and returns nothing.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

/**
 * Consumer that removes the child at the given position from a {@link CTRunTrackChangeImpl};
 * {@code index} selects the kind of child.
 */
public final class RunTrackChangeRemover implements Consumer {
	public final CTRunTrackChangeImpl target;
	/**
	 * Values 0 to 28 name a kind each; every other value removes a del element.
	 */
	public final int index;

	public RunTrackChangeRemover(CTRunTrackChangeImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void accept(Object boxed) {
		// Because of unboxing, a null argument throws NullPointerException and a non-Integer
		// throws ClassCastException before the target is touched.
		int position = (Integer)boxed;
		// The position counts only siblings of the chosen kind, so index 8 with position 2 removes
		// the third r element regardless of other children between them.
		switch (this.index) {
			case 0:
				target.removeCustomXmlDelRangeStart(position);
			break;
			case 1:
				target.removePermEnd(position);
			break;
			case 2:
				target.removeEqArr(position);
			break;
			case 3:
				target.removeMoveToRangeStart(position);
			break;
			case 4:
				target.removeMoveToRangeEnd(position);
			break;
			case 5:
				target.removeBookmarkStart(position);
			break;
			case 6:
				target.removeOMathPara(position);
			break;
			case 7:
				target.removeSmartTag(position);
			break;
			case 8:
				target.removeR(position);
			break;
			case 9:
				target.removeCustomXml(position);
			break;
			case 10:
				target.removeCustomXmlMoveFromRangeStart(position);
			break;
			case 11:
				target.removeProofErr(position);
			break;
			case 12:
				target.removeSdt(position);
			break;
			case 13:
				target.removeCustomXmlMoveToRangeEnd(position);
			break;
			case 14:
				target.removeBox(position);
			break;
			case 15:
				target.removeCustomXmlDelRangeEnd(position);
			break;
			case 16:
				target.removeSSubSup(position);
			break;
			case 17:
				target.removePermStart(position);
			break;
			case 18:
				target.removeSPre(position);
			break;
			case 19:
				target.removePhant(position);
			break;
			case 20:
				target.removeNary(position);
			break;
			case 21:
				target.removeD(position);
			break;
			case 22:
				target.removeBar(position);
			break;
			case 23:
				target.removeM(position);
			break;
			case 24:
				target.removeMoveFromRangeStart(position);
			break;
			case 25:
				target.removeMoveTo(position);
			break;
			case 26:
				target.removeDir(position);
			break;
			case 27:
				target.removeAcc(position);
			break;
			case 28:
				target.removeMoveFromRangeEnd(position);
			break;
			// Taken for 29 and any value outside 0 to 28. After a removal, later elements of the
			// same kind move down one place, so removing positions 0 and then 1 deletes the first
			// and third original elements.
			default:
				target.removeDel(position);
		}
	}
}
