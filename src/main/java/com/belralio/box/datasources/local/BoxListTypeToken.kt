/*
 * Subclassing TypeToken fixes List<Box> as the type Gson deserializes into.
 */
package com.belralio.box.datasources.local

import com.google.gson.reflect.TypeToken
import app.model2.Box

class BoxListTypeToken : TypeToken<List<Box>>() {

}
