/*
 * Captures the generic List<Int> type so Gson can deserialize integer lists.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class IntegerListType : TypeToken<List<Int>>()
