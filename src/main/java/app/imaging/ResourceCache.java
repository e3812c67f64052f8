/*
 * Declares a cache of f3.b_2 resources read and written by any key object.
 */
package app.imaging;

public interface ResourceCache {
    f3.b_2 get(Object paramObject);

    f3.b_2 put(Object paramObject, f3.b_2 paramResource);
}
