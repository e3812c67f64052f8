/*
 * Exposes one of twelve element-count queries on a CTFFDataImpl as a Supplier, with the query
 * picked once by kind at construction. get() reads the target's count anew on each call and
 * returns it boxed as an Integer. Repeated calls therefore reflect elements added to or removed
 * from the target in between.
 */
package app.docx.adapters;

public final class FFDataSizeSupplier implements java.util.function.Supplier {
	// selects which array size get() returns
	public final int kind;
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl target;
	public FFDataSizeSupplier(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final java.lang.Object get() {
		// Kind 11 and every value outside 0..10 return sizeOfCalcOnExitArray().
		switch (kind) {
			case 0:return target.sizeOfTabIndexArray();
			case 1:return target.sizeOfLabelArray();
			case 2:return target.sizeOfEnabledArray();
			case 3:return target.sizeOfCheckBoxArray();
			case 4:return target.sizeOfDdListArray();
			case 5:return target.sizeOfStatusTextArray();
			case 6:return target.sizeOfExitMacroArray();
			case 7:return target.sizeOfTextInputArray();
			case 8:return target.sizeOfNameArray();
			case 9:return target.sizeOfEntryMacroArray();
			case 10:return target.sizeOfHelpTextArray();
			default:return target.sizeOfCalcOnExitArray();
		}
	}
}
