/*
 * Turns a CTRubyContentImpl into a Function that, for a fixed kind, either returns the element at
 * an int position in one of its child arrays or inserts a new element there and returns it. Thirty
 * calls are reachable: kinds 0 through 28 plus the default branch. Paired kinds on the same array,
 * such as 26 and 27 for r, let a caller read or add at one index through two instances sharing a
 * target.
 */
package app.docx.adapters;

public final class RubyContentAccessor implements java.util.function.Function {
	// selects which call apply() performs on target
	public final int kind;
	/**
	 * Stored as given and never replaced, so every call of an instance acts on the same ruby
	 * content element.
	 */
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl target;
	public RubyContentAccessor(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final java.lang.Object apply(java.lang.Object index) {
		// Negative kinds and kinds above 28 insert a new oMathPara. Example: kind 21 with index 0
		// inserts a proofErr as the first of the target's proofErr elements and returns it. Kind 0
		// with index 0 returns the existing first one.
		switch (kind) {
			case 0:return target.getProofErrArray((int)index);
			case 1:return target.getMoveToArray((int)index);
			case 2:return target.insertNewMoveTo((int)index);
			case 3:return target.getCustomXmlMoveToRangeStartArray((int)index);
			case 4:return target.insertNewCustomXmlMoveToRangeStart((int)index);
			case 5:return target.getPermEndArray((int)index);
			case 6:return target.getCommentRangeStartArray((int)index);
			case 7:return target.insertNewCommentRangeStart((int)index);
			case 8:return target.getMoveToRangeEndArray((int)index);
			case 9:return target.insertNewMoveToRangeEnd((int)index);
			case 10:return target.getCustomXmlMoveFromRangeEndArray((int)index);
			case 11:return target.insertNewCustomXmlMoveFromRangeEnd((int)index);
			case 12:return target.getMoveFromArray((int)index);
			case 13:return target.insertNewMoveFrom((int)index);
			case 14:return target.insertNewPermEnd((int)index);
			case 15:return target.getCommentRangeEndArray((int)index);
			case 16:return target.insertNewCommentRangeEnd((int)index);
			case 17:return target.getCustomXmlInsRangeStartArray((int)index);
			case 18:return target.insertNewCustomXmlInsRangeStart((int)index);
			case 19:return target.getMoveFromRangeStartArray((int)index);
			case 20:return target.insertNewMoveFromRangeStart((int)index);
			case 21:return target.insertNewProofErr((int)index);
			case 22:return target.getBookmarkStartArray((int)index);
			case 23:return target.insertNewBookmarkStart((int)index);
			case 24:return target.getCustomXmlMoveFromRangeStartArray((int)index);
			case 25:return target.insertNewCustomXmlMoveFromRangeStart((int)index);
			case 26:return target.getRArray((int)index);
			case 27:return target.insertNewR((int)index);
			case 28:return target.getOMathParaArray((int)index);
			default:return target.insertNewOMathPara((int)index);
		}
	}
}
