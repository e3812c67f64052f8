/*
 * Wraps one CTCustomXmlRunImpl and a fixed selector so that a single Function either reads an
 * element from one of the target's indexed child arrays or inserts a new element into it. Both
 * fields are final, so each instance performs the same call every time. apply() unboxes its
 * argument to an int position and returns the element the target yields. Several instances built
 * on one target with different kinds let a caller reach many child arrays through one uniform
 * Function type.
 */
package app.docx.adapters;

public final class CustomXmlRunAccessor implements java.util.function.Function {
	// selects which call apply() performs on target
	public final int kind;
	/**
	 * The element every call acts on; it is stored as given, so a null target makes every apply()
	 * throw NullPointerException.
	 */
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl target;
	public CustomXmlRunAccessor(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final java.lang.Object apply(java.lang.Object index) {
		// Kind is not range-checked: 29 and any value outside 0..28, negatives included, reach the
		// default branch. Example: kind 8 with index 2 returns target.getRArray(2), while kind 9
		// with index 2 inserts a new r element there and returns it.
		switch (kind) {
			case 0:return target.getProofErrArray((int)index);
			case 1:return target.getCommentRangeEndArray((int)index);
			case 2:return target.insertNewCommentRangeEnd((int)index);
			case 3:return target.getPermEndArray((int)index);
			case 4:return target.insertNewPermEnd((int)index);
			case 5:return target.getBookmarkEndArray((int)index);
			case 6:return target.getCustomXmlMoveToRangeEndArray((int)index);
			case 7:return target.insertNewCustomXmlMoveToRangeEnd((int)index);
			case 8:return target.getRArray((int)index);
			case 9:return target.insertNewR((int)index);
			case 10:return target.getSdtArray((int)index);
			case 11:return target.insertNewSdt((int)index);
			case 12:return target.getDelArray((int)index);
			case 13:return target.insertNewDel((int)index);
			case 14:return target.insertNewBookmarkEnd((int)index);
			case 15:return target.getCustomXmlMoveToRangeStartArray((int)index);
			case 16:return target.insertNewCustomXmlMoveToRangeStart((int)index);
			case 17:return target.getCustomXmlArray((int)index);
			case 18:return target.insertNewCustomXml((int)index);
			case 19:return target.getFldSimpleArray((int)index);
			case 20:return target.insertNewFldSimple((int)index);
			case 21:return target.getCommentRangeStartArray((int)index);
			case 22:return target.insertNewCommentRangeStart((int)index);
			case 23:return target.getBdoArray((int)index);
			case 24:return target.insertNewBdo((int)index);
			case 25:return target.getMoveFromArray((int)index);
			case 26:return target.insertNewMoveFrom((int)index);
			case 27:return target.getCustomXmlMoveFromRangeEndArray((int)index);
			case 28:return target.getCustomXmlMoveFromRangeStartArray((int)index);
			default:return target.insertNewCustomXmlMoveFromRangeStart((int)index);
		}
	}
}
