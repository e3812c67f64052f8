/*
 * Supplies grid span sizes by asking a Kotlin function for the span of each adapter position and
 * unboxing the result as an int.
 */
package app.search;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.functions.Function1;

public final class ItemSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final Function1 function;

    public ItemSpanLookup(Function1 function, int kind) {
        super();
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final int getSpanSize(int itemIndex) {
        // Every kind gives the same result; if the function returns anything but a Number, the
        // cast throws ClassCastException.
        switch (kind) {
            case 0:
                return ((Number) function.invoke(itemIndex)).intValue();
            default:
                return ((Number) function.invoke(itemIndex)).intValue();
        }
    }

}
