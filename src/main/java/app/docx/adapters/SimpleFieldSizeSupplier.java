/*
 * Reports, through a Supplier, how many bookmarkEnd, moveFrom, bookmarkStart or ins children a
 * CTSimpleFieldImpl holds, with the array picked by kind at construction. Each get() reads the
 * count anew and boxes it as an Integer.
 */
package app.docx.adapters;

public final class SimpleFieldSizeSupplier implements java.util.function.Supplier {
	// selects which array size get() returns
	public final int kind;
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl target;
	public SimpleFieldSizeSupplier(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final java.lang.Object get() {
		// Kind 3 and any value outside 0..2 return the ins count.
		switch (kind) {
			case 0:return target.sizeOfBookmarkEndArray();
			case 1:return target.sizeOfMoveFromArray();
			case 2:return target.sizeOfBookmarkStartArray();
			default:return target.sizeOfInsArray();
		}
	}
}
