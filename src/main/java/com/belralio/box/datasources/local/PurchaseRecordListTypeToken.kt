package com.belralio.box.datasources.local

import com.google.gson.reflect.TypeToken
import model.ItemData

/**
 * This concrete subclass lets Gson keep the List<ItemData> element type at runtime, which erasure
 * would otherwise drop.
 */
class PurchaseRecordListTypeToken : TypeToken<List<ItemData>>() {

}
