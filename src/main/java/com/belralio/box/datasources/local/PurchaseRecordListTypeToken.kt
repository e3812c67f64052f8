package com.belralio.box.datasources.local

import com.google.gson.reflect.TypeToken
import app.model2.Item

/**
 * This concrete subclass lets Gson keep the List<Item> element type at runtime, which erasure
 * would otherwise drop.
 */
class PurchaseRecordListTypeToken : TypeToken<List<Item>>() {

}
