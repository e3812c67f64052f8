package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;

/**
 * Gets or inserts a <code>custData</code> entry of a customer data list at the given index.
 */
public final class CustomerDataListAdapter implements Function {

    public final CTCustomerDataListImpl impl;
    public final int kind;

    public CustomerDataListAdapter(CTCustomerDataListImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        // The argument must be a non-null Integer, because the cast unboxes it and throws
        // otherwise.
        var index = (int) o;
        // Kind 0 reads, and any other kind inserts a new entry.
        return switch (kind) {
            case 0 -> impl.getCustDataArray(index);
            default -> impl.insertNewCustData(index);
        };
    }
}
