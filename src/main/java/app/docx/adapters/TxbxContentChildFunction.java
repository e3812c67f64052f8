/*
 * Gives indexed access to children of a CTTxbxContentImpl bean. The index fixed at construction
 * selects one get or insertNew call, and apply runs it with the boxed position. Getters return an
 * existing element without changing the target. Inserters add a new element at that position and
 * return it, moving later elements of the same kind up one place.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

/**
 * Function that gets or inserts a child of a {@link CTTxbxContentImpl} at the given position;
 * {@code index} selects which getter or inserter is called.
 */
public final class TxbxContentChildFunction implements Function {
	public final CTTxbxContentImpl target;
	/**
	 * Any value outside 0 to 28 inserts an oMath element.
	 */
	public final int index;

	public TxbxContentChildFunction(CTTxbxContentImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object apply(Object boxed) {
		// A null or non-Integer argument fails here before the target is used.
		int position = (Integer)boxed;
		// The getter and inserter for one kind are not always adjacent: oMath is read by 0 but
		// inserted by the default branch, and customXmlMoveFromRangeEnd is read by 5 but inserted
		// by 14.
		switch (this.index) {
			case 0:
				return target.getOMathArray(position);
			case 1:
				return target.getTblArray(position);
			case 2:
				return target.insertNewTbl(position);
			case 3:
				return target.getCustomXmlInsRangeEndArray(position);
			case 4:
				return target.insertNewCustomXmlInsRangeEnd(position);
			case 5:
				return target.getCustomXmlMoveFromRangeEndArray(position);
			case 6:
				return target.getPermStartArray(position);
			case 7:
				return target.insertNewPermStart(position);
			case 8:
				return target.getOMathParaArray(position);
			case 9:
				return target.insertNewOMathPara(position);
			case 10:
				return target.getMoveToArray(position);
			case 11:
				return target.insertNewMoveTo(position);
			case 12:
				return target.getSdtArray(position);
			case 13:
				return target.insertNewSdt(position);
			case 14:
				return target.insertNewCustomXmlMoveFromRangeEnd(position);
			case 15:
				return target.getMoveToRangeStartArray(position);
			case 16:
				return target.insertNewMoveToRangeStart(position);
			case 17:
				return target.getInsArray(position);
			case 18:
				return target.insertNewIns(position);
			case 19:
				return target.getMoveFromArray(position);
			case 20:
				return target.insertNewMoveFrom(position);
			case 21:
				return target.getCustomXmlDelRangeStartArray(position);
			case 22:
				return target.insertNewCustomXmlDelRangeStart(position);
			case 23:
				return target.getBookmarkEndArray(position);
			case 24:
				return target.insertNewBookmarkEnd(position);
			case 25:
				return target.getDelArray(position);
			case 26:
				return target.insertNewDel(position);
			case 27:
				return target.getProofErrArray(position);
			case 28:
				return target.insertNewProofErr(position);
			// Reached for 29 and any other value, e.g. -1. Position 2 inserts the new oMath as the
			// third oMath child.
			default:
				return target.insertNewOMath(position);
		}
	}
}
