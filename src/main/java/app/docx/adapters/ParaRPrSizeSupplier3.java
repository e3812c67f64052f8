/*
 * Counts the child elements of one kind inside a wrapped CTParaRPrImpl element, returning the
 * count as a boxed Integer. The selector passed at construction fixes which of thirty child lists
 * is counted, and each get call reads the current count from the element rather than a cached one.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrSizeSupplier3 implements Supplier {
	/**
	 * Values 0 to 28 each pick a named list; 29 and every value outside that range count the Lang
	 * list.
	 */
	public final int selector;
	public final CTParaRPrImpl target;
	public ParaRPrSizeSupplier3(CTParaRPrImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	@Override
	public final Object get() {
		// For example, selector 5 returns sizeOfIArray and selector 27 returns sizeOfSzArray; the
		// count is 0 when no child of that kind is present.
		switch(selector){
			case 0: return target.sizeOfDstrikeArray();
			case 1: return target.sizeOfShadowArray();
			case 2: return target.sizeOfCapsArray();
			case 3: return target.sizeOfSmallCapsArray();
			case 4: return target.sizeOfPositionArray();
			case 5: return target.sizeOfIArray();
			case 6: return target.sizeOfOutlineArray();
			case 7: return target.sizeOfRtlArray();
			case 8: return target.sizeOfSzCsArray();
			case 9: return target.sizeOfWebHiddenArray();
			case 10: return target.sizeOfICsArray();
			case 11: return target.sizeOfOMathArray();
			case 12: return target.sizeOfCsArray();
			case 13: return target.sizeOfNoProofArray();
			case 14: return target.sizeOfHighlightArray();
			case 15: return target.sizeOfKernArray();
			case 16: return target.sizeOfBdrArray();
			case 17: return target.sizeOfFitTextArray();
			case 18: return target.sizeOfBCsArray();
			case 19: return target.sizeOfBArray();
			case 20: return target.sizeOfEffectArray();
			case 21: return target.sizeOfWArray();
			case 22: return target.sizeOfRStyleArray();
			case 23: return target.sizeOfEmbossArray();
			case 24: return target.sizeOfImprintArray();
			case 25: return target.sizeOfEastAsianLayoutArray();
			case 26: return target.sizeOfColorArray();
			case 27: return target.sizeOfSzArray();
			case 28: return target.sizeOfUArray();
			default: return target.sizeOfLangArray();
		}
	}
}
