package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;

/**
 * Function that gets or inserts a list item of a {@link CTSdtDropDownListImpl} at the given position;
 * {@code index} selects getting or inserting.
 */
public final class SdtDropDownListItemFunction implements Function {
	public final CTSdtDropDownListImpl target;
	public final int index;

	public SdtDropDownListItemFunction(CTSdtDropDownListImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object apply(Object boxed) {
		// Unboxing fails on a null or non-Integer argument.
		int position = (Integer)boxed;
		// Only 0 reads an item; any other index inserts a new list item at position.
		switch (this.index) {
			case 0:
				return target.getListItemArray(position);
			default:
				return target.insertNewListItem(position);
		}
	}
}
