/*
 * Subclassing TypeToken records Map<Long, Int> as a Gson deserialization target type.
 */
package com.belralio.box.datasources.local

import com.google.gson.reflect.TypeToken

class LongIntMapTypeToken1 : TypeToken<Map<Long, Int>>() {
}
