/*
 * Reports how many children of one kind a wrapped CTSimpleFieldImpl element currently holds, boxed
 * as an Integer. The selector fixed at construction chooses among thirty child lists, and every
 * get call queries the element again, so the value follows later inserts and removals.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldSizeSupplier2 implements Supplier {
	/**
	 * Values 0 through 28 pick named lists; 29 and any other value count the
	 * CustomXmlMoveToRangeEnd list.
	 */
	public final int selector;
	public final CTSimpleFieldImpl target;
	public SimpleFieldSizeSupplier2(CTSimpleFieldImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	/**
	 * A returned count n means valid positions for that kind run from 0 to n - 1; for example, a
	 * count of 3 allows indexes 0, 1 and 2.
	 */
	@Override
	public final Object get() {
		switch(selector){
			case 0: return target.sizeOfProofErrArray();
			case 1: return target.sizeOfFldSimpleArray();
			case 2: return target.sizeOfSubDocArray();
			case 3: return target.sizeOfBdoArray();
			case 4: return target.sizeOfDelArray();
			case 5: return target.sizeOfPermEndArray();
			case 6: return target.sizeOfCustomXmlArray();
			case 7: return target.sizeOfCustomXmlInsRangeStartArray();
			case 8: return target.sizeOfCustomXmlInsRangeEndArray();
			case 9: return target.sizeOfMoveToArray();
			case 10: return target.sizeOfMoveToRangeStartArray();
			case 11: return target.sizeOfPermStartArray();
			case 12: return target.sizeOfCommentRangeStartArray();
			case 13: return target.sizeOfDirArray();
			case 14: return target.sizeOfCommentRangeEndArray();
			case 15: return target.sizeOfMoveFromRangeEndArray();
			case 16: return target.sizeOfMoveToRangeEndArray();
			case 17: return target.sizeOfCustomXmlMoveToRangeStartArray();
			case 18: return target.sizeOfHyperlinkArray();
			case 19: return target.sizeOfCustomXmlDelRangeEndArray();
			case 20: return target.sizeOfSdtArray();
			case 21: return target.sizeOfRArray();
			case 22: return target.sizeOfCustomXmlMoveFromRangeEndArray();
			case 23: return target.sizeOfSmartTagArray();
			case 24: return target.sizeOfOMathArray();
			case 25: return target.sizeOfCustomXmlMoveFromRangeStartArray();
			case 26: return target.sizeOfMoveFromRangeStartArray();
			case 27: return target.sizeOfCustomXmlDelRangeStartArray();
			case 28: return target.sizeOfOMathParaArray();
			default: return target.sizeOfCustomXmlMoveToRangeEndArray();
		}
	}
}
