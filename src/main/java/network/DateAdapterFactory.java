/*
 * Moshi adapter factory that supplies a new DateJsonAdapter only when the requested type is
 * exactly java.util.Date, ignoring annotations. For any other type it returns null, which tells
 * Moshi to try the next factory.
 */
package network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import ha.h_2;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Set;

public final class DateAdapterFactory implements JsonAdapter.Factory {
    @Override
    public final JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        h_2.f(type, "type");
        h_2.f(annotations, "annotations");
        h_2.f(moshi, "moshi");
        if (type.equals(Date.class)) {
            return new DateJsonAdapter();
        }
        return null;
    }
}
