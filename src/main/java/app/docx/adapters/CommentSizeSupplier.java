/*
 * Reports how many child elements of one kind a wrapped CTCommentImpl element currently holds,
 * returned as a boxed Integer. The selector fixed at construction picks one of thirty child lists,
 * and each get call queries the element again, so repeated polls follow later inserts and
 * removals.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentSizeSupplier implements Supplier {
	/**
	 * Values 0 to 28 name specific lists; 29 and any other value, negative ones included, fall to
	 * the default and count the PermStart list.
	 */
	public final int selector;
	public final CTCommentImpl target;
	public CommentSizeSupplier(CTCommentImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	/**
	 * The int count is autoboxed into the Object result, so callers cast it back to Integer; for
	 * example, selector 14 gives sizeOfPArray, and a result of 0 means no such children.
	 */
	@Override
	public final Object get() {
		switch(selector){
			case 0: return target.sizeOfBookmarkStartArray();
			case 1: return target.sizeOfMoveFromArray();
			case 2: return target.sizeOfProofErrArray();
			case 3: return target.sizeOfMoveFromRangeEndArray();
			case 4: return target.sizeOfOMathArray();
			case 5: return target.sizeOfCustomXmlMoveToRangeEndArray();
			case 6: return target.sizeOfInsArray();
			case 7: return target.sizeOfMoveToRangeStartArray();
			case 8: return target.sizeOfCustomXmlDelRangeStartArray();
			case 9: return target.sizeOfOMathParaArray();
			case 10: return target.sizeOfBookmarkEndArray();
			case 11: return target.sizeOfSdtArray();
			case 12: return target.sizeOfCustomXmlInsRangeEndArray();
			case 13: return target.sizeOfCommentRangeStartArray();
			case 14: return target.sizeOfPArray();
			case 15: return target.sizeOfTblArray();
			case 16: return target.sizeOfCustomXmlMoveFromRangeEndArray();
			case 17: return target.sizeOfCustomXmlInsRangeStartArray();
			case 18: return target.sizeOfAltChunkArray();
			case 19: return target.sizeOfDelArray();
			case 20: return target.sizeOfPermEndArray();
			case 21: return target.sizeOfCustomXmlDelRangeEndArray();
			case 22: return target.sizeOfMoveToRangeEndArray();
			case 23: return target.sizeOfCustomXmlMoveFromRangeStartArray();
			case 24: return target.sizeOfCustomXmlArray();
			case 25: return target.sizeOfMoveFromRangeStartArray();
			case 26: return target.sizeOfCustomXmlMoveToRangeStartArray();
			case 27: return target.sizeOfMoveToArray();
			case 28: return target.sizeOfCommentRangeEndArray();
			default: return target.sizeOfPermStartArray();
		}
	}
}
