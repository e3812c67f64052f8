/*
 * Converts JSON objects with the fields success, data, errorCode and errorMessage to and from
 * HttpResult<T>, handing the data field to an adapter built from the single type argument.
 * fromJson reads the fields in any order, skips unknown names, and records in a bit mask which of
 * the four appeared. When all four appeared, it calls the HttpResult constructor directly.
 * Otherwise it calls Kotlin's synthetic default-argument constructor, found by reflection once and
 * cached, so absent fields take their declared defaults. toJson writes all four names in a fixed
 * order.
 */
package com.belralio.box.datasources.remote.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class HttpResultJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<HttpResult<T>>() {
    /**
     * Exactly one type argument is expected, the one for T; any other count throws
     * IllegalArgumentException before any adapter is built.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * Holds the synthetic constructor, looked up on the first fromJson call that lacks a field;
     * volatile, so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<HttpResult<T>>? = null

    /**
     * The index of each name here is the branch number selectName returns in fromJson, so this
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "data",
        "errorCode",
        "errorMessage"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success"
    )

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter<T?>(types[0],
        emptySet(),
        "data"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "errorCode"
    )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter").append("(").append("HttpResult").append(")")
    }

    override fun fromJson(reader: JsonReader): HttpResult<T> {
        var success: Boolean? = false
        var data: T? = null
        var errorCode: String? = null
        var errorMessage: String? = null
        // Each cleared bit marks a property that was read; the others take their default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for success throws; an absent key is not an error but leaves bit
                    // 0 set, so the default applies.
                    success = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("success", "success", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    data = this.nullableTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    errorCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    errorMessage = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 1, 2, 4 and 8 cleared, meaning all four fields were present; a body
        // with only success and data leaves -4 and takes the reflective path.
        if (mask0 == -16) {
            return HttpResult<T>(
                success = success!!,
                data = data,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        }
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<HttpResult<T>> = this.constructorRef
            ?: (HttpResult::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Any::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<HttpResult<T>>).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with their defaults;
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            success,
            data,
            errorCode,
            errorMessage,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: HttpResult<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        this.nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("errorCode")
        this.nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("errorMessage")
        this.nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }
}
