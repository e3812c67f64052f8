/*
 * Converts between JSON objects and GetConfigResult through Moshi, reading names in any order and
 * writing them back in a fixed order. fromJson matches each name against the options table and
 * parses it with one of four shared value adapters. Each value is held in a local until the object
 * ends. Required properties throw on a JSON null or when absent, while optional ones clear a bit
 * in an int mask when seen. If every optional property appeared, the primary constructor is called
 * directly; otherwise a cached reflective constructor gets the mask, and absent parameters take
 * their constructor defaults.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetConfigResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetConfigResult>() {

    /**
     * The index of each name here is the number selectName returns and the matching case in
     * fromJson's when. For optional properties that index is also the mask bit, so forceUpdate at
     * index 1 uses bit 0x2. Reordering or inserting names shifts every case and every bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNewVersion", "forceUpdate",
            "lastVersion", "whatIsNew", "apiUrl", "ossUrl", "updateUrl", "qqGroup", "wechatGroup",
            "weibo", "customerService", "lastUserAgreementDate", "isInMaintaince",
            "maintainceMessage", "notice", "shareBaseUrl", "pricePerYear", "feedEnable")

    /**
     * Primitive adapter for hasNewVersion, the only required Boolean; a JSON null still comes back
     * as null and is turned into an unexpectedNull error by fromJson's elvis. The trailing name is
     * only the label passed to Moshi.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasNewVersion")

    /**
     * Boxed Boolean adapter shared by forceUpdate, isInMaintaince and feedEnable, so a JSON null
     * is kept as null rather than rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forceUpdate")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "lastVersion")

    /**
     * Shared by the seven required String properties; a null from it becomes an unexpectedNull
     * error naming the property being read.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "apiUrl")

    @Volatile
    private var constructorRef: Constructor<GetConfigResult>? = null

    /**
     * Capacity 37 is exactly the length of the text appended.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(GetConfigResult)") }

    /**
     * Reads one JSON object, skipping unknown names with their values. A repeated name overwrites
     * the earlier value. Missing or null required properties throw a JsonDataException built by
     * Util.
     */
    override fun fromJson(reader: JsonReader): GetConfigResult {
        // A null local means the name was not seen yet, or, for nullable properties, that JSON
        // gave null; for optional ones the mask tells these two cases apart.
        var hasNewVersion: Boolean? = null
        var forceUpdate: Boolean? = null
        var lastVersion: String? = null
        var whatIsNew: String? = null
        var apiUrl: String? = null
        var ossUrl: String? = null
        var updateUrl: String? = null
        var qqGroup: String? = null
        var wechatGroup: String? = null
        var weibo: String? = null
        var customerService: String? = null
        var lastUserAgreementDate: String? = null
        var isInMaintaince: Boolean? = null
        var maintainceMessage: String? = null
        var notice: String? = null
        var shareBaseUrl: String? = null
        var pricePerYear: String? = null
        var feedEnable: Boolean? = null
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching options index, or -1 without consuming the name,
            // which is why the -1 case still calls skipName.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop stays aligned on the next name.
                    reader.skipValue()
                }
                // Required: a JSON null throws here at once, while an absent name is caught later
                // by missingProperty.
                0 -> hasNewVersion = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasNewVersion", "hasNewVersion", reader)
                1 -> {
                    // An explicit null still clears bit 0x2, so forceUpdate stays null instead of
                    // taking its constructor default.
                    forceUpdate = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    lastVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    whatIsNew = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> apiUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("apiUrl", "apiUrl", reader)
                5 -> ossUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ossUrl", "ossUrl", reader)
                6 -> {
                    updateUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> qqGroup = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("qqGroup", "qqGroup", reader)
                8 -> wechatGroup = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("wechatGroup", "wechatGroup", reader)
                9 -> weibo = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("weibo", "weibo", reader)
                10 -> customerService = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerService", "customerService", reader)
                11 -> lastUserAgreementDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lastUserAgreementDate", "lastUserAgreementDate",
                                reader)
                12 -> {
                    isInMaintaince = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    maintainceMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    notice = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    shareBaseUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    pricePerYear = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    feedEnable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
            }
        }
        reader.endObject()
        // -258127 is -1 with the ten optional bits cleared:
        // 0x2+0x4+0x8+0x40+0x1000+0x2000+0x4000+0x8000+0x10000+0x20000 = 258126, and -1 - 258126 =
        // -258127. Any absent optional name leaves its bit set, so the mask differs and the
        // reflective path below is taken.
        if (mask == -258127) {
            // All optional properties were present.
            return GetConfigResult(
                    hasNewVersion = hasNewVersion ?: throw
                            Util.missingProperty("hasNewVersion", "hasNewVersion", reader),
                    forceUpdate = forceUpdate,
                    lastVersion = lastVersion,
                    whatIsNew = whatIsNew,
                    apiUrl = apiUrl ?: throw Util.missingProperty("apiUrl", "apiUrl", reader),
                    ossUrl = ossUrl ?: throw Util.missingProperty("ossUrl", "ossUrl", reader),
                    updateUrl = updateUrl,
                    qqGroup = qqGroup ?: throw Util.missingProperty("qqGroup", "qqGroup", reader),
                    wechatGroup = wechatGroup ?: throw
                            Util.missingProperty("wechatGroup", "wechatGroup", reader),
                    weibo = weibo ?: throw Util.missingProperty("weibo", "weibo", reader),
                    customerService = customerService ?: throw
                            Util.missingProperty("customerService", "customerService", reader),
                    lastUserAgreementDate = lastUserAgreementDate ?: throw
                            Util.missingProperty("lastUserAgreementDate", "lastUserAgreementDate",
                                    reader),
                    isInMaintaince = isInMaintaince,
                    maintainceMessage = maintainceMessage,
                    notice = notice,
                    shareBaseUrl = shareBaseUrl,
                    pricePerYear = pricePerYear,
                    feedEnable = feedEnable
            )
        }
        // Some optional properties are absent: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<GetConfigResult> = this.constructorRef
                ?: GetConfigResult::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the declared parameter order, then the mask and a null marker. Each set
        // bit selects that parameter's default. If only notice is absent, bit 0x4000 stays set,
        // the mask is -258127 + 16384 = -241743, and the null passed for notice is replaced by its
        // default. Required properties are still checked before the call.
        return localConstructor.newInstance(
                hasNewVersion ?: throw
                        Util.missingProperty("hasNewVersion", "hasNewVersion", reader),
                forceUpdate,
                lastVersion,
                whatIsNew,
                apiUrl ?: throw Util.missingProperty("apiUrl", "apiUrl", reader),
                ossUrl ?: throw Util.missingProperty("ossUrl", "ossUrl", reader),
                updateUrl,
                qqGroup ?: throw Util.missingProperty("qqGroup", "qqGroup", reader),
                wechatGroup ?: throw
                        Util.missingProperty("wechatGroup", "wechatGroup", reader),
                weibo ?: throw Util.missingProperty("weibo", "weibo", reader),
                customerService ?: throw
                        Util.missingProperty("customerService", "customerService", reader),
                lastUserAgreementDate ?: throw
                        Util.missingProperty("lastUserAgreementDate", "lastUserAgreementDate",
                                reader),
                isInMaintaince,
                maintainceMessage,
                notice,
                shareBaseUrl,
                pricePerYear,
                feedEnable,
                mask,
                null
        )
    }

    /**
     * Writes all eighteen names in one fixed order, whatever order they were read in. Null
     * optional values go to the nullable adapters, and whether they appear as JSON null is left to
     * the writer.
     */
    override fun toJson(writer: JsonWriter, value_: GetConfigResult?) {
        if (value_ == null) {
            // A null value is rejected rather than written; callers wanting null output wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNewVersion")
        booleanAdapter.toJson(writer, value_.hasNewVersion)
        writer.name("forceUpdate")
        nullableBooleanAdapter.toJson(writer, value_.forceUpdate)
        writer.name("lastVersion")
        nullableStringAdapter.toJson(writer, value_.lastVersion)
        writer.name("whatIsNew")
        nullableStringAdapter.toJson(writer, value_.whatIsNew)
        writer.name("apiUrl")
        stringAdapter.toJson(writer, value_.apiUrl)
        writer.name("ossUrl")
        stringAdapter.toJson(writer, value_.ossUrl)
        writer.name("updateUrl")
        nullableStringAdapter.toJson(writer, value_.updateUrl)
        writer.name("qqGroup")
        stringAdapter.toJson(writer, value_.qqGroup)
        writer.name("wechatGroup")
        stringAdapter.toJson(writer, value_.wechatGroup)
        writer.name("weibo")
        stringAdapter.toJson(writer, value_.weibo)
        writer.name("customerService")
        stringAdapter.toJson(writer, value_.customerService)
        writer.name("lastUserAgreementDate")
        stringAdapter.toJson(writer, value_.lastUserAgreementDate)
        writer.name("isInMaintaince")
        nullableBooleanAdapter.toJson(writer, value_.isInMaintaince)
        writer.name("maintainceMessage")
        nullableStringAdapter.toJson(writer, value_.maintainceMessage)
        writer.name("notice")
        nullableStringAdapter.toJson(writer, value_.notice)
        writer.name("shareBaseUrl")
        nullableStringAdapter.toJson(writer, value_.shareBaseUrl)
        writer.name("pricePerYear")
        nullableStringAdapter.toJson(writer, value_.pricePerYear)
        writer.name("feedEnable")
        nullableBooleanAdapter.toJson(writer, value_.feedEnable)
        writer.endObject()
    }
}
