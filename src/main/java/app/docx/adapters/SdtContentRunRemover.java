/*
 * Wraps a CTSdtContentRunImpl so that one Consumer call removes the child at a given position from
 * one of thirty arrays, including runs, hyperlinks, smart tags, math, revision marks and range
 * markers. Kind is fixed when the instance is built, and accept() returns nothing. Removal shifts
 * later elements of that array down by one. A caller deleting several children of one array by
 * index should therefore go from the highest index down, or repeat the same index.
 */
package app.docx.adapters;

public final class SdtContentRunRemover implements java.util.function.Consumer {
	// selects which remove call accept() performs on target
	public final int kind;
	/**
	 * The content element all removals apply to; a null target makes each accept() throw
	 * NullPointerException.
	 */
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl target;
	public SdtContentRunRemover(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final void accept(java.lang.Object index) {
		// Kind 29 and any value outside 0..28 remove a fldSimple element. Example: kind 11 with
		// index 3 removes the fourth r child, and the former fifth becomes index 3.
		switch (kind) {
			case 0:target.removeCustomXmlMoveFromRangeEnd((int) index);
				break;
			case 1:target.removeIns((int) index);
				break;
			case 2:target.removeOMathPara((int) index);
				break;
			case 3:target.removeSdt((int) index);
				break;
			case 4:target.removeBookmarkStart((int) index);
				break;
			case 5:target.removeDel((int) index);
				break;
			case 6:target.removeMoveFromRangeStart((int) index);
				break;
			case 7:target.removeOMath((int) index);
				break;
			case 8:target.removeCustomXmlDelRangeStart((int) index);
				break;
			case 9:target.removeCommentRangeStart((int) index);
				break;
			case 10:target.removeProofErr((int) index);
				break;
			case 11:target.removeR((int) index);
				break;
			case 12:target.removeHyperlink((int) index);
				break;
			case 13:target.removeCustomXmlMoveFromRangeStart((int) index);
				break;
			case 14:target.removeMoveToRangeEnd((int) index);
				break;
			case 15:target.removeMoveFromRangeEnd((int) index);
				break;
			case 16:target.removeSmartTag((int) index);
				break;
			case 17:target.removeCustomXmlMoveToRangeStart((int) index);
				break;
			case 18:target.removeCustomXmlDelRangeEnd((int) index);
				break;
			case 19:target.removeSubDoc((int) index);
				break;
			case 20:target.removeCommentRangeEnd((int) index);
				break;
			case 21:target.removeCustomXml((int) index);
				break;
			case 22:target.removeMoveFrom((int) index);
				break;
			case 23:target.removeMoveTo((int) index);
				break;
			case 24:target.removeCustomXmlMoveToRangeEnd((int) index);
				break;
			case 25:target.removePermEnd((int) index);
				break;
			case 26:target.removeCustomXmlInsRangeEnd((int) index);
				break;
			case 27:target.removeDir((int) index);
				break;
			case 28:target.removeCustomXmlInsRangeStart((int) index);
				break;
			default:target.removeFldSimple((int) index);
		}
	}
}
