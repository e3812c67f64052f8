package com.belralio.box.datasources.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.belralio.box.extensions.DatePattern
import com.belralio.box.extensions.toDateFormat

import java.lang.reflect.Type
import java.util.Date

class DateJsonAdapter : JsonAdapter<Date>(){

    companion object {
        /**
         * Handles only plain java.util.Date, whatever the annotations. Returning null lets Moshi
         * use other adapters for every other type.
         */
        val FACTORY = object : JsonAdapter.Factory{
            override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
                if (type == Date::class.java){
                    return DateJsonAdapter()
                }
                return null
            }
        }
    }

    private val patterns = listOf(DatePattern.getServer(), DatePattern.serverDate, DatePattern.serverDateTime)

    override fun toJson(writer: JsonWriter, value: Date?) {
        // A null date writes a JSON null.
        if (value == null) {
            writer.nullValue()
            return
        }
        // Writes using the first pattern that formats the date. If none does, a JSON null is written.
        for (pattern in patterns){
            value.toDateFormat(pattern)?.let { date->
                writer.value(date)
                return
            }
        }
        writer.nullValue()
    }

    override fun fromJson(reader: JsonReader): Date? {
        // Any read failure, including a JSON null token, gives null instead of an error.
        val dateString = try {
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<Date>()
            reader.nextString()
        }
        catch (ex: Exception){
            // The value that could not be read is skipped, so the reads after it stay aligned.
            try { reader.skipValue() } catch (ignored: Exception) {}
            return null
        }
        if (dateString.isEmpty()){
            return null
        }
        // Patterns are tried in list order and the first successful parse wins, so the order
        // decides how ambiguous strings are read.
        for (pattern in patterns){
            dateString.toDateFormat(pattern)?.let {
                return it
            }
        }
        return null
    }
}
