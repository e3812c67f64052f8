/*
 * Captures the generic type Map<Long, Int> so that Gson can deserialize this map.
 */
package com.belralio.box.datasources.local

import com.google.gson.reflect.TypeToken

class ItemSortItemType : TypeToken<Map<Long, Int>>()
