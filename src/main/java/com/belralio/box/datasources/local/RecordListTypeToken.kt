/*
 * Subclassing TypeToken fixes List<ItemGroup> as the type Gson deserializes into.
 */
package com.belralio.box.datasources.local

import com.google.gson.reflect.TypeToken
import app.model2.ItemGroup

class RecordListTypeToken : TypeToken<List<ItemGroup>>() {

}
