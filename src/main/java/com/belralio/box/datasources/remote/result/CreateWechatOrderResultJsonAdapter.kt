/*
 * Converts CreateWechatOrderResult to and from JSON, with one shared String adapter for all four
 * fields. No field has a default, so fromJson needs no bitmask or reflection. It reads keys in any
 * order, skips unknown ones and calls the constructor directly, throwing if any of the four is
 * missing or null. toJson writes the keys in a fixed order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateWechatOrderResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateWechatOrderResult>() {
    /**
     * selectName returns 0 for prepayId, 1 for orderNo, 2 for timeStamp, 3 for sign and -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prepayId", "orderNo",
        "timeStamp", "sign")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "prepayId")

    /**
     * 45 equals 21 prefix characters plus 23 for the class name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CreateWechatOrderResult").append(')') }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): CreateWechatOrderResult {
        reader.beginObject()
        var prepayId: String? = null
        var orderNo: String? = null
        var timeStamp: String? = null
        var sign: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any field throws immediately, before the missing-key check; a
                // repeated key keeps the last value.
                0 -> prepayId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("prepayId", "prepayId", reader)
                1 -> orderNo = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderNo", "orderNo", reader)
                2 -> timeStamp = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timeStamp", "timeStamp", reader)
                3 -> sign = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sign", "sign", reader)
            }
        }
        reader.endObject()
        // Checks run in argument order, so when several keys are missing the error names the first
        // of them in that order, prepayId if it is among them.
        return CreateWechatOrderResult(
            prepayId = prepayId ?: throw Util.missingProperty("prepayId", "prepayId",
                    reader),
            orderNo = orderNo ?: throw Util.missingProperty("orderNo", "orderNo",
                    reader),
            timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp",
                    reader),
            sign = sign ?: throw Util.missingProperty("sign", "sign", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateWechatOrderResult?): Unit {
        // Null input is rejected; wrap the adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prepayId")
        stringAdapter.toJson(writer, value_.prepayId)
        writer.name("orderNo")
        stringAdapter.toJson(writer, value_.orderNo)
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.name("sign")
        stringAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}
