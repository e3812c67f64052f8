package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

/**
 * Function that gets or inserts a child of a {@link CTSmartTagRunImpl} at the given position;
 * {@code index} selects which getter or inserter is called.
 */
public final class SmartTagRunItemFunction implements Function {
	public final CTSmartTagRunImpl target;
	public final int index;

	public SmartTagRunItemFunction(CTSmartTagRunImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object apply(Object boxed) {
		// Unboxing fails on a null or non-Integer argument.
		int position = (Integer)boxed;
		// Even indices read and odd ones insert; indices above 7 or below 0 insert a SmartTag
		// through the default case.
		switch (this.index) {
			case 0:
				return target.getRArray(position);
			case 1:
				return target.insertNewR(position);
			case 2:
				return target.getCustomXmlMoveToRangeEndArray(position);
			case 3:
				return target.insertNewCustomXmlMoveToRangeEnd(position);
			case 4:
				return target.getInsArray(position);
			case 5:
				return target.insertNewIns(position);
			case 6:
				return target.getSmartTagArray(position);
			default:
				return target.insertNewSmartTag(position);
		}
	}
}
