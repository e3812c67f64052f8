/*
 * Reports how many elements of one kind a CTParaRPrOriginalImpl bean currently holds. The kind is
 * fixed at construction by the int index. get re-reads the count from the bean on every call, so
 * the same supplier follows later inserts and removals on the target. Each result is an int boxed
 * into an Integer.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

/**
 * Supplier of one of the element counts of a {@link CTParaRPrOriginalImpl};
 * {@code index} selects which count is returned.
 */
public final class ParaRPrOriginalSizeSupplier implements Supplier {
	public final CTParaRPrOriginalImpl target;
	/**
	 * Values 0 to 28 each pick one count; every other value, including negatives, takes the
	 * default branch.
	 */
	public final int index;

	/**
	 * Both arguments are stored as given without any check, so a null target only fails once get
	 * is called.
	 */
	public ParaRPrOriginalSizeSupplier(CTParaRPrOriginalImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object get() {
		// Exactly one branch below assigns this value, and it is autoboxed on return.
		int result;
		switch (this.index) {
			case 0:
				result = target.sizeOfKernArray();
			break;
			case 1:
				result = target.sizeOfVanishArray();
			break;
			case 2:
				result = target.sizeOfSzArray();
			break;
			case 3:
				result = target.sizeOfUArray();
			break;
			case 4:
				result = target.sizeOfOutlineArray();
			break;
			case 5:
				result = target.sizeOfSzCsArray();
			break;
			case 6:
				result = target.sizeOfSnapToGridArray();
			break;
			case 7:
				result = target.sizeOfImprintArray();
			break;
			case 8:
				result = target.sizeOfFitTextArray();
			break;
			case 9:
				result = target.sizeOfNoProofArray();
			break;
			case 10:
				result = target.sizeOfStrikeArray();
			break;
			case 11:
				result = target.sizeOfVertAlignArray();
			break;
			case 12:
				result = target.sizeOfSmallCapsArray();
			break;
			case 13:
				result = target.sizeOfWebHiddenArray();
			break;
			case 14:
				result = target.sizeOfHighlightArray();
			break;
			case 15:
				result = target.sizeOfBdrArray();
			break;
			case 16:
				result = target.sizeOfRFontsArray();
			break;
			case 17:
				result = target.sizeOfLangArray();
			break;
			case 18:
				result = target.sizeOfShadowArray();
			break;
			case 19:
				result = target.sizeOfEmArray();
			break;
			case 20:
				result = target.sizeOfOMathArray();
			break;
			case 21:
				result = target.sizeOfWArray();
			break;
			case 22:
				result = target.sizeOfEmbossArray();
			break;
			case 23:
				result = target.sizeOfICsArray();
			break;
			case 24:
				result = target.sizeOfShdArray();
			break;
			case 25:
				result = target.sizeOfRStyleArray();
			break;
			case 26:
				result = target.sizeOfDstrikeArray();
			break;
			case 27:
				result = target.sizeOfSpecVanishArray();
			break;
			case 28:
				result = target.sizeOfEffectArray();
			break;
			// Reached for index 29 and for any index outside 0 to 28, e.g. -1 or 100, all of which
			// return the count of cs elements.
			default:
				result = target.sizeOfCsArray();
			break;
		}
		// A kind absent from the bean gives 0 rather than null, e.g. a target with no kern
		// children and index 0 yields Integer 0.
		return result;
	}
}
