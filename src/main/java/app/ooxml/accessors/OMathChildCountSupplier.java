/*
 * Reports, through java.util.function.Supplier, how many children of one kind a CTOMathImpl node
 * holds. The kind is chosen by a selector fixed at construction, and the int count is autoboxed,
 * so callers receive an Integer as an Object.
 */
package app.ooxml.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

// Counts the children of an oMath node of the kind picked by the index.
public final class OMathChildCountSupplier implements Supplier {
	/**
	 * Values 0 through 18 name a list; any other value counts custom XML delete-range starts.
	 */
	public final int index;
	public final CTOMathImpl target;
	
	public OMathChildCountSupplier(CTOMathImpl target, int index) {
		this.index = index;
		this.target = target;
	}
	
	/**
	 * The count is read fresh on each call, so it follows inserts and removals made elsewhere.
	 * Example: a result of 3 means positions 0, 1 and 2 are valid for reads and removals on that
	 * list.
	 */
	@Override
	public final Object get() {
		switch (index) {
			case 0: return target.sizeOfCustomXmlInsRangeStartArray();
			case 1: return target.sizeOfLimUppArray();
			case 2: return target.sizeOfMoveFromArray();
			case 3: return target.sizeOfSSupArray();
			case 4: return target.sizeOfBorderBoxArray();
			case 5: return target.sizeOfAccArray();
			case 6: return target.sizeOfCustomXmlMoveFromRangeEndArray();
			case 7: return target.sizeOfEqArrArray();
			case 8: return target.sizeOfCustomXmlArray();
			case 9: return target.sizeOfCustomXmlMoveToRangeStartArray();
			case 10: return target.sizeOfDelArray();
			case 11: return target.sizeOfCustomXmlDelRangeEndArray();
			case 12: return target.sizeOfCustomXmlMoveToRangeEndArray();
			case 13: return target.sizeOfGroupChrArray();
			case 14: return target.sizeOfDArray();
			case 15: return target.sizeOfSSubArray();
			case 16: return target.sizeOfMoveToRangeEndArray();
			case 17: return target.sizeOfFuncArray();
			case 18: return target.sizeOfPermEndArray();
			default: return target.sizeOfCustomXmlDelRangeStartArray();
		}
	}
}
