/*
 * Reports the count of one kind of child element in a CTRPrImpl bean. The kind is chosen once by
 * index, and the count is re-read from the bean on every get and returned as a boxed Integer.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

/**
 * Supplier of one of the element counts of a {@link CTRPrImpl};
 * {@code index} selects which count is returned.
 */
public final class RPrSizeSupplier implements Supplier {
	public final CTRPrImpl target;
	/**
	 * 0 to 7 select fixed counts; any other value falls to the rFonts count.
	 */
	public final int index;

	public RPrSizeSupplier(CTRPrImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object get() {
		int result;
		switch (this.index) {
			case 0:
				result = target.sizeOfIArray();
			break;
			case 1:
				result = target.sizeOfVanishArray();
			break;
			case 2:
				result = target.sizeOfLangArray();
			break;
			case 3:
				result = target.sizeOfSpacingArray();
			break;
			case 4:
				result = target.sizeOfSpecVanishArray();
			break;
			case 5:
				result = target.sizeOfBdrArray();
			break;
			case 6:
				result = target.sizeOfDstrikeArray();
			break;
			case 7:
				result = target.sizeOfPositionArray();
			break;
			default:
				result = target.sizeOfRFontsArray();
			break;
		}
		// For index 7 on a bean holding one position element, this returns Integer 1.
		return result;
	}
}
