/*
 * Counts how many fill entries of one kind a fill style list holds, exposed as a Supplier whose
 * kind is fixed by an integer code at construction. Codes 0 to 4 select solid, blip, gradient,
 * no-fill and group fills, and any other value counts pattern fills.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleCountSupplier
    implements Supplier<Integer> {

    public final int operation;
    public final CTFillStyleListImpl target;

    public FillStyleCountSupplier(CTFillStyleListImpl target, int i) {
    	this.operation = i;
    	this.target = target;
    }

    @Override
    public final Integer get() {
    	// Each branch assigns an autoboxed int count, so the returned Integer is never null.
    	Integer result;
    	switch (operation) {
    		case 0:
    			result = target.sizeOfSolidFillArray();
                break;
    		case 1:
    			result = target.sizeOfBlipFillArray();
                break;
    		case 2:
    			result = target.sizeOfGradFillArray();
                break;
    		case 3:
    			result = target.sizeOfNoFillArray();
                break;
    		case 4:
    			result = target.sizeOfGrpFillArray();
                break;
    		// Catches every code outside 0 to 4, negative codes included.
    		default:
    			result = target.sizeOfPattFillArray();
                break;
        }
    	return result;
    }
}
