/*
 * Converts JSON objects to and from BarcodeIsbnResult through Moshi. fromJson reads names in any
 * order and skips unknown ones. It records in a bitmask which of the five optional properties
 * appeared. If all five appeared, it calls the primary constructor; otherwise it uses a cached
 * reflective constructor that fills in the missing ones from their defaults. toJson writes all six
 * names in a fixed order, and title must be non-null in both directions.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BarcodeIsbnResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BarcodeIsbnResult>() {
    /**
     * The index order matches the when branches in fromJson, from 0 for title to 5 for price;
     * selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "cover", "author", "manufacturer", "totalCapacity", "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cover")

    @Volatile
    private var constructorRef: Constructor<BarcodeIsbnResult>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BarcodeIsbnResult").append(')')
    }

    override fun fromJson(reader: JsonReader): BarcodeIsbnResult {
        var title: String? = null
        var cover: String? = null
        var author: String? = null
        var manufacturer: String? = null
        var totalCapacity: String? = null
        var price: String? = null

        // All bits start set. Bits 1 to 5 stand for cover through price, and each is cleared once
        // its name is read, even when the value is null. Bit 0 (title) is never cleared.
        var mask0 = -1
        reader.beginObject()

        var localConstructorRef = constructorRef
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for title fails here; a title that is absent altogether
                // fails later with missingProperty.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)

                1 -> {
                    cover = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    author = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    manufacturer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    totalCapacity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with exactly bits 1 to 5 cleared, so the test passes only when all five
        // optional names were present. For example, with only title and author present, mask0 ends
        // as 0xfffffffb and the else branch runs.
        if (mask0 == 0xffffffc1.toInt()) {
            // All parameters with defaults are present.
            return BarcodeIsbnResult(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                cover = cover,
                author = author,
                manufacturer = manufacturer,
                totalCapacity = totalCapacity,
                price = price
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            localConstructorRef = this.constructorRef ?: BarcodeIsbnResult::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The constructor receives the six values, the mask and a null marker. Each bit still
            // set makes it use that parameter's default instead of the null passed in.
            return localConstructorRef.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                cover,
                author,
                manufacturer,
                totalCapacity,
                price,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: BarcodeIsbnResult?) {
        if (value_ == null) {
            // A null value is refused rather than written as JSON null; wrapping the adapter with
            // nullSafe() is what permits it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.name("manufacturer")
        nullableStringAdapter.toJson(writer, value_.manufacturer)
        writer.name("totalCapacity")
        nullableStringAdapter.toJson(writer, value_.totalCapacity)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
