/*
 * Reads and writes AdvertisementResult as a JSON object with type, title, cover, link and
 * description. A JSON null for any of the three required fields throws at once, and their absence
 * is checked after the object is read. The mask tracks only link and description. When both
 * appeared, the primary constructor is called; otherwise the synthetic default-argument
 * constructor is looked up once, cached, and fills in null for whichever optional field was
 * absent.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdvertisementResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvertisementResult>() {
    /**
     * Volatile cache for the synthetic constructor, filled on the first read that lacks link or
     * description.
     */
    @Volatile
    private var constructorRef: Constructor<AdvertisementResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "title",
        "cover",
        "link",
        "description"
    )

    /**
     * Non-null int adapter; a JSON null for type throws unexpectedNull in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    /**
     * Shared by link and description; a JSON null is kept as null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "link"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter").append("(").append("AdvertisementResult").append(")")
    }

    override fun fromJson(reader: JsonReader): AdvertisementResult {
        var type: Int? = null
        var title: String? = null
        var cover: String? = null
        var link: String? = null
        var description: String? = null
        // Each cleared bit marks an optional property that was read; the others take their default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> type = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                2 -> cover = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cover", "cover", reader)
                3 -> {
                    link = this.nullableStringAdapter.fromJson(reader)
                    // Bit 3 (value 8) is link's position among the constructor parameters,
                    // counting type as position 0; description likewise uses bit 4.
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -25 is -1 with bits 8 and 0x10 cleared, so both optional keys were present; a body with
        // link but no description leaves -9 and goes to the reflective constructor.
        if (mask0 == -25) {
            return AdvertisementResult(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
                link = link,
                description = description
            )
        }
        // The parameter list mirrors the five properties, then adds the int mask and the marker
        // type that identify the synthetic default-argument constructor.
        val localConstructor: Constructor<AdvertisementResult> = this.constructorRef
            ?: AdvertisementResult::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Required fields are checked here too, since the mask says nothing about them.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            cover ?: throw Util.missingProperty("cover", "cover", reader),
            link,
            description,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdvertisementResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written in constructor order; link and description go through the
        // nullable adapter.
        writer.beginObject()
        writer.name("type")
        this.intAdapter.toJson(writer, value_.type)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("cover")
        this.stringAdapter.toJson(writer, value_.cover)
        writer.name("link")
        this.nullableStringAdapter.toJson(writer, value_.link)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
