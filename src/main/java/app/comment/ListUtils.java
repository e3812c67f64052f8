/*
 * Drops the final element of a list. An empty list throws IndexOutOfBoundsException.
 */
package app.comment;

import java.util.ArrayList;

public abstract class ListUtils {
    public static void removeLast(ArrayList arrayList) {
        arrayList.remove(arrayList.size() - 1);
    }
}
