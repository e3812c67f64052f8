package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

/**
 * Function that gets or inserts a child of a {@link CTBdoContentRunImpl} at the given position;
 * {@code index} selects which getter or inserter is called.
 */

public final class BdoContentRunChildFunction implements Function {
	public final CTBdoContentRunImpl target;
	public final int index;

	public BdoContentRunChildFunction(CTBdoContentRunImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object apply(Object boxed) {
		// A null or non-Integer argument fails here on unboxing.
		int position = (Integer)boxed;
		// Any index above 6 or below 0 inserts a new R through the default case.
		switch (this.index) {
			case 0:
				return target.getCommentRangeEndArray(position);
			case 1:
				return target.insertNewCommentRangeEnd(position);
			case 2:
				return target.getCustomXmlInsRangeEndArray(position);
			case 3:
				return target.insertNewCustomXmlInsRangeEnd(position);
			case 4:
				return target.getMoveFromRangeEndArray(position);
			case 5:
				return target.insertNewMoveFromRangeEnd(position);
			case 6:
				return target.getRArray(position);
			default:
				return target.insertNewR(position);
		}
	}
}
