/*
 * Gives positional access to the child lists of a wrapped CTSimpleFieldImpl element. Depending on
 * the selector fixed at construction, apply either returns the existing child at the given index
 * of one list or inserts a new empty child of that kind at the index and returns it.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldElementFunction2 implements Function {
	/**
	 * Selects both the child list and whether apply reads or inserts; for example, 14 reads from
	 * the R list while 15 inserts into it.
	 */
	public final int selector;
	public final CTSimpleFieldImpl target;
	public SimpleFieldElementFunction2(CTSimpleFieldImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	@Override
	public final Object apply(Object obj) {
		// The index must be a non-null Integer; for a read it must name an existing entry, and for
		// an insert it is where the new child goes, shifting later entries of that kind up by one.
		int index = (Integer) obj;
		switch(selector){
			case 0: return target.getCommentRangeEndArray(index);
			case 1: return target.insertNewCommentRangeEnd(index);
			case 2: return target.insertNewMoveFromRangeEnd(index);
			case 3: return target.getMoveToRangeEndArray(index);
			case 4: return target.insertNewMoveToRangeEnd(index);
			case 5: return target.getCustomXmlMoveToRangeStartArray(index);
			case 6: return target.insertNewCustomXmlMoveToRangeStart(index);
			case 7: return target.insertNewCustomXmlMoveFromRangeEnd(index);
			case 8: return target.getHyperlinkArray(index);
			case 9: return target.insertNewHyperlink(index);
			case 10: return target.getCustomXmlDelRangeEndArray(index);
			case 11: return target.insertNewCustomXmlDelRangeEnd(index);
			case 12: return target.getSdtArray(index);
			case 13: return target.insertNewSdt(index);
			case 14: return target.getRArray(index);
			case 15: return target.insertNewR(index);
			case 16: return target.getSmartTagArray(index);
			case 17: return target.insertNewSmartTag(index);
			case 18: return target.getOMathArray(index);
			case 19: return target.insertNewOMath(index);
			case 20: return target.getInsArray(index);
			case 21: return target.getCustomXmlMoveFromRangeStartArray(index);
			case 22: return target.insertNewCustomXmlMoveFromRangeStart(index);
			case 23: return target.getMoveFromRangeStartArray(index);
			case 24: return target.insertNewMoveFromRangeStart(index);
			case 25: return target.getCustomXmlDelRangeStartArray(index);
			case 26: return target.insertNewCustomXmlDelRangeStart(index);
			case 27: return target.getOMathParaArray(index);
			case 28: return target.insertNewOMathPara(index);
			// Selector 29 and any value outside 0 to 28 insert a new Ins child; reading an
			// existing Ins child is selector 20.
			default: return target.insertNewIns(index);
		}
	}
}
