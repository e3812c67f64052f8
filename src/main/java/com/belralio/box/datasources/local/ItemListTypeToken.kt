/*
 * Captures the generic type List<Item> for Gson, because type erasure would otherwise drop the
 * element type.
 */
package com.belralio.box.datasources.local

import com.google.gson.reflect.TypeToken
import app.model2.Item

class ItemListTypeToken : TypeToken<List<Item>>()
