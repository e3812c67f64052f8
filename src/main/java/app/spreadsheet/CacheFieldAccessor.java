/*
 * Gives index-based access to a cache-fields collection through Function: opKind 0 reads the cache
 * field at the Integer index, and any other opKind inserts a new one at that index and returns it.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;

public final class CacheFieldAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTCacheFieldsImpl target;

    public CacheFieldAccessor(CTCacheFieldsImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Callers must pass a boxed Integer, because the cast and unboxing run before the target
        // is reached.
        switch (opKind) {
            case 0: return target.getCacheFieldArray(((Integer) o).intValue());

            default: return target.insertNewCacheField(((Integer) o).intValue());
        }
    }

}
