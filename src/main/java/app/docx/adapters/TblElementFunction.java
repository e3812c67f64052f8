/*
 * Reads or creates a child of a wrapped CTTblImpl element at a given position. The selector fixed
 * at construction picks one of twenty-six operations, each either returning the existing child at
 * the index of one list or inserting a new empty child there and returning it.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblElementFunction implements Function {
	/**
	 * Values 0 to 24 name operations; for example, 15 reads from the Tr list and 16 inserts into
	 * it, while 8 reads and 17 inserts an OMathPara child.
	 */
	public final int selector;
	public final CTTblImpl target;
	public TblElementFunction(CTTblImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	@Override
	public final Object apply(Object obj) {
		int index = (Integer) obj;
		switch(selector){
			case 0: return target.getPermStartArray(index);
			case 1: return target.insertNewPermStart(index);
			case 2: return target.getInsArray(index);
			case 3: return target.insertNewIns(index);
			case 4: return target.getOMathArray(index);
			case 5: return target.insertNewOMath(index);
			case 6: return target.getMoveToRangeEndArray(index);
			case 7: return target.insertNewMoveToRangeEnd(index);
			case 8: return target.getOMathParaArray(index);
			case 9: return target.getMoveFromRangeEndArray(index);
			case 10: return target.insertNewMoveFromRangeEnd(index);
			case 11: return target.getSdtArray(index);
			case 12: return target.insertNewSdt(index);
			case 13: return target.getCustomXmlMoveFromRangeEndArray(index);
			case 14: return target.insertNewCustomXmlMoveFromRangeEnd(index);
			case 15: return target.getTrArray(index);
			case 16: return target.insertNewTr(index);
			case 17: return target.insertNewOMathPara(index);
			case 18: return target.getCustomXmlDelRangeStartArray(index);
			case 19: return target.insertNewCustomXmlDelRangeStart(index);
			case 20: return target.getCustomXmlDelRangeEndArray(index);
			case 21: return target.insertNewCustomXmlDelRangeEnd(index);
			case 22: return target.getBookmarkStartArray(index);
			case 23: return target.insertNewBookmarkStart(index);
			case 24: return target.getMoveFromArray(index);
			// Selector 25 and any value outside 0 to 24 insert a new MoveFrom child; reading an
			// existing one is selector 24.
			default: return target.insertNewMoveFrom(index);
		}
	}
}
