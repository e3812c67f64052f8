/*
 * Supplies one of three child counts of a run element, chosen by the selector fixed at
 * construction and read afresh from the target on every get call.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RSizeSupplier
implements
    Supplier<Integer>
{
    // Picks which element count of the target is returned.
    public final int selector;
    public final CTRImpl target;

    public RSizeSupplier(
        final CTRImpl instance,
        final int index
    ) {
        super();
        selector = index;
        target = instance;
    }

    @Override
    public final Integer get() {
        return switch ( selector ) {
            case 0 -> target.sizeOfCommentReferenceArray();
            case 1 -> target.sizeOfLastRenderedPageBreakArray();
            // Selector 2 and any unlisted value report deleted-text children.
            default -> target.sizeOfDelTextArray();
        };
    }
}
