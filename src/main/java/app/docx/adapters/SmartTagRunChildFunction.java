/*
 * Gives indexed access to children of a CTSmartTagRunImpl bean. apply turns a boxed position into
 * either an existing child of the chosen kind or a new child created at that position. Many kinds
 * appear as a get and insert pair on adjacent indexes, e.g. 0 reads and 1 inserts a
 * moveFromRangeEnd. The result is returned as Object, so callers cast it to the schema type of the
 * chosen kind.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

/**
 * Function that gets or inserts a child of a {@link CTSmartTagRunImpl} at the given position;
 * {@code index} selects which getter or inserter is called.
 */
public final class SmartTagRunChildFunction implements Function {
	public final CTSmartTagRunImpl target;
	/**
	 * 0 to 28 name one call each; any other value inserts a del element.
	 */
	public final int index;

	public SmartTagRunChildFunction(CTSmartTagRunImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object apply(Object boxed) {
		// Fails with NullPointerException on null and with ClassCastException on a non-Integer,
		// before the target is read.
		int position = (Integer)boxed;
		switch (this.index) {
			case 0:
				return target.getMoveFromRangeEndArray(position);
			case 1:
				return target.insertNewMoveFromRangeEnd(position);
			case 2:
				return target.insertNewProofErr(position);
			case 3:
				return target.getOMathParaArray(position);
			case 4:
				return target.insertNewOMathPara(position);
			case 5:
				return target.getDirArray(position);
			case 6:
				return target.insertNewDir(position);
			case 7:
				return target.insertNewMoveFrom(position);
			case 8:
				return target.getCustomXmlDelRangeEndArray(position);
			case 9:
				return target.insertNewCustomXmlDelRangeEnd(position);
			case 10:
				return target.getPermStartArray(position);
			case 11:
				return target.insertNewPermStart(position);
			case 12:
				return target.getBookmarkStartArray(position);
			case 13:
				return target.insertNewBookmarkStart(position);
			case 14:
				return target.getCustomXmlInsRangeEndArray(position);
			case 15:
				return target.insertNewCustomXmlInsRangeEnd(position);
			case 16:
				return target.getSubDocArray(position);
			case 17:
				return target.insertNewSubDoc(position);
			case 18:
				return target.getMoveToRangeEndArray(position);
			case 19:
				return target.insertNewMoveToRangeEnd(position);
			case 20:
				return target.getDelArray(position);
			case 21:
				return target.getOMathArray(position);
			case 22:
				return target.insertNewOMath(position);
			case 23:
				return target.getCustomXmlArray(position);
			case 24:
				return target.insertNewCustomXml(position);
			case 25:
				return target.getCustomXmlDelRangeStartArray(position);
			case 26:
				return target.insertNewCustomXmlDelRangeStart(position);
			case 27:
				return target.getPermEndArray(position);
			case 28:
				return target.insertNewPermEnd(position);
			// Taken for 29 and anything outside 0 to 28. The new element goes in at the given
			// position among elements of its kind, e.g. position 0 makes the new del the first
			// one.
			default:
				return target.insertNewDel(position);
		}
	}
}
