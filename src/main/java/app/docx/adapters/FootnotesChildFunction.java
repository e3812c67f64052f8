package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;

/**
 * Function that gets or inserts a footnote of a {@link CTFootnotesImpl} at the given position;
 * {@code index} selects getting or inserting.
 */
public final class FootnotesChildFunction implements Function {
	public final CTFootnotesImpl target;
	public final int index;

	public FootnotesChildFunction(CTFootnotesImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object apply(Object boxed) {
		// A null or non-Integer argument fails here on unboxing.
		int position = (Integer)boxed;
		// Only 0 reads; every other index, negatives included, inserts a new footnote.
		switch (this.index) {
			case 0:
				return target.getFootnoteArray(position);
			default:
				return target.insertNewFootnote(position);
		}
	}
}
