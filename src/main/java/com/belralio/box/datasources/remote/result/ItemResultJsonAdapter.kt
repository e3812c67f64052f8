/*
 * Maps a JSON object to an ItemResult and back through Moshi. fromJson walks the object's keys and
 * matches each one against a fixed option table by position. It reads each value with one of eight
 * shared delegate adapters and records which optional keys appeared by clearing bits in two Int
 * masks. When every optional key appeared it calls the ItemResult constructor directly; otherwise
 * it looks up, caches and invokes the Kotlin default-arguments constructor with those masks, so
 * absent keys keep their declared defaults. toJson writes every property back in the same key
 * order, and the cached constructor is the only state kept between calls.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is a plain constructor parameter used only to resolve the delegate adapters
 * below, so the adapter keeps no reference to it afterwards. The adapter reads and writes exactly
 * the 59 keys listed in options.
 */
class ItemResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItemResult>() {
    /**
     * The position of each name here is the index selectName returns, and it is also the
     * ItemResult constructor parameter position that the mask bits refer to. Indices 0 to 31 map
     * to bits 0 to 31 of mask0, and indices 32 to 58 map to bits 0 to 26 of mask1. Reordering,
     * inserting or removing a name shifts every later case in fromJson and every mask constant, so
     * all of them must change together. Example: "note" is index 35, so it clears bit 35 - 32 = 3
     * of mask1, which is the constant 0xfffffff7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "userId",
            "boxId",
            "boxTitle",
            "title",
            "description",
            "images",
            "cover",
            "no",
            "brand",
            "size",
            "color",
            "newLevel",
            "tags",
            "rate",
            "author",
            "manufacturer",
            "quantity",
            "buyPrice",
            "oriPrice",
            "singlePrice",
            "currency",
            "buyDate",
            "purchasedFrom",
            "buyLink",
            "madeDate",
            "expireDate",
            "openDate",
            "remindDate",
            "usedCount",
            "location",
            "residualQuantity",
            "totalCapacity",
            "usedCapacity",
            "capacityUnit",
            "note",
            "otherImages",
            "isPublic",
            "backup1",
            "backup2",
            "backup3",
            "backup4",
            "backup5",
            "sellDate",
            "depositPrice",
            "isDepositPricePay",
            "leftPrice",
            "isLeftPricePay",
            "postagePrice",
            "isPostagePricePay",
            "createDateTime",
            "updateDateTime",
            "favoritedCount",
            "favorited",
            "likedCount",
            "liked",
            "sort",
            "box",
            "user",
        )

    /**
     * Each delegate is requested once per type and shared by every property of that type, and the
     * name passed is the first property that uses it. This one handles the two primitive Long
     * properties, id and userId.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "id",
        )
    /**
     * Boxed Long for boxId, so a JSON null reads as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "boxId",
        )
    /**
     * Non-null String delegate used only for title; fromJson turns a null it yields into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )
    /**
     * Shared by every nullable String property, from boxTitle through updateDateTime.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "boxTitle",
        )
    /**
     * Shared by every nullable Int property, such as no, quantity, the price fields, isPublic and
     * the is…PricePay fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "no",
        )
    /**
     * Serves favorited and liked, the only two Boolean properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "favorited",
        )
    /**
     * The box and user subobjects are read and written by whatever adapter this Moshi instance
     * supplies for BoxResult and UserResult.
     */
    private val nullableBoxResultAdapter: JsonAdapter<BoxResult?> =
        moshi.adapter(
            BoxResult::class.java,
            emptySet(),
            "box",
        )
    private val nullableUserResultAdapter: JsonAdapter<UserResult?> =
        moshi.adapter(
            UserResult::class.java,
            emptySet(),
            "user",
        )

    @Volatile
    private var constructorRef: Constructor<ItemResult>? = null

    /**
     * Capacity 32 is exactly the label's length: 21 characters for the prefix, 10 for ItemResult
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ItemResult").append(')')
    }

    /**
     * Reads one JSON object and returns a new ItemResult, throwing if id, userId or title is
     * missing or null. Locals start at null or 0 and are overwritten as keys are met, so for a
     * duplicate key the last occurrence wins. After endObject, the two masks choose between a
     * direct constructor call and the reflective defaults constructor.
     */
    override fun fromJson(reader: JsonReader): ItemResult {
        // Required primitives start at 0L, but that value is never used on its own. The paired
        // _set flag decides whether a value was read, because 0L could be a real id and cannot
        // mark absence.
        var id = 0L
        var id_set = false
        var userId = 0L
        var userId_set = false
        var boxId: Long? = null
        var boxTitle: String? = null
        var title: String? = null
        var title_set = false
        var description: String? = null
        var images: String? = null
        var cover: String? = null
        var no: Int? = null
        var brand: String? = null
        var size: String? = null
        var color: String? = null
        var newLevel: Int? = null
        var tags: String? = null
        var rate: Int? = null
        var author: String? = null
        var manufacturer: String? = null
        var quantity: Int? = null
        var buyPrice: Int? = null
        var oriPrice: Int? = null
        var singlePrice: Int? = null
        var currency: String? = null
        var buyDate: String? = null
        var purchasedFrom: String? = null
        var buyLink: String? = null
        var madeDate: String? = null
        var expireDate: String? = null
        var openDate: String? = null
        var remindDate: String? = null
        var usedCount: Int? = null
        var location: String? = null
        var residualQuantity: Int? = null
        var totalCapacity: String? = null
        var usedCapacity: String? = null
        var capacityUnit: String? = null
        var note: String? = null
        var otherImages: String? = null
        var isPublic: Int? = null
        var backup1: String? = null
        var backup2: String? = null
        var backup3: String? = null
        var backup4: String? = null
        var backup5: String? = null
        var sellDate: String? = null
        var depositPrice: Int? = null
        var isDepositPricePay: Int? = null
        var leftPrice: Int? = null
        var isLeftPricePay: Int? = null
        var postagePrice: Int? = null
        var isPostagePricePay: Int? = null
        var createDateTime: String? = null
        var updateDateTime: String? = null
        var favoritedCount: Int? = null
        var favorited: Boolean? = null
        var likedCount: Int? = null
        var liked: Boolean? = null
        var sort: Int? = null
        var box: BoxResult? = null
        var user: UserResult? = null
        // Both masks start with all 32 bits set. Each optional key that appears clears the bit at
        // its option index, with mask1 holding indices 32 and up, so a bit still set marks a
        // parameter whose default should apply. No case clears the bits of id, userId, title,
        // usedCount or otherImages, and mask1 bits 27 to 31 have no key at all.
        var mask0 = -1
        var mask1 = -1

        // beginObject comes first, so a top-level array, string or null fails before any property
        // is touched.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name with options and returns its index, or -1 when the
            // name is not in the table; on -1 the name is left unread.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id is rejected here with unexpectedNull rather than stored,
                    // while a missing id is rejected later by the id_set check.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    id_set = true
                }

                1 -> {
                    userId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userId",
                            "userId",
                            reader,
                        )
                    userId_set = true
                }

                2 -> {
                    boxId = nullableLongAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null overrides the property's
                    // default; only an absent key leaves the bit set. 0xfffffffb is all ones
                    // except bit 2, and 2 is boxId's index in options.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    boxTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                    // title needs no mask bit because it is tracked like id. Once title_set is
                    // true the value cannot be null, since a null read throws just above, and that
                    // is what the title!! in the direct branch relies on.
                    title_set = true
                }

                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    images = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    cover = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    no = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    newLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    tags = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    rate = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    author = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    manufacturer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    buyPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    oriPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    singlePrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    buyDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    purchasedFrom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    buyLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    madeDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    expireDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    openDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    remindDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                // usedCount is stored but clears no bit, so bit 29 of mask0 stays set whether or
                // not the key is present, and the expected 0x20000013 below includes that bit.
                29 -> {
                    usedCount = nullableIntAdapter.fromJson(reader)
                }

                30 -> {
                    location = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                31 -> {
                    residualQuantity = nullableIntAdapter.fromJson(reader)
                    // Index 31 is the top bit of mask0. 0x7fffffff already fits in Int, but the
                    // other constants exceed Int.MAX_VALUE, so Kotlin types them as Long and
                    // toInt() keeps their low 32 bits.
                    mask0 = mask0 and 0x7fffffff.toInt()
                }

                32 -> {
                    totalCapacity = nullableStringAdapter.fromJson(reader)
                    // From index 32 on, the bits move to mask1 and start again at bit 0, so
                    // totalCapacity, at index 32, clears bit 0.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                33 -> {
                    usedCapacity = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                34 -> {
                    capacityUnit = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                35 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }

                36 -> {
                    // Like usedCount, otherImages clears no bit, so bit 4 of mask1 stays set and
                    // is part of the expected 0xf8000010.
                    otherImages = nullableStringAdapter.fromJson(reader)
                }

                37 -> {
                    isPublic = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }

                38 -> {
                    backup1 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }

                39 -> {
                    backup2 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }

                40 -> {
                    backup3 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }

                41 -> {
                    backup4 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }

                42 -> {
                    backup5 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }

                43 -> {
                    sellDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }

                44 -> {
                    depositPrice = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }

                45 -> {
                    isDepositPricePay = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }

                46 -> {
                    leftPrice = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }

                47 -> {
                    isLeftPricePay = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }

                48 -> {
                    postagePrice = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }

                49 -> {
                    isPostagePricePay = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }

                50 -> {
                    createDateTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }

                51 -> {
                    updateDateTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }

                52 -> {
                    favoritedCount = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }

                53 -> {
                    favorited = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    likedCount = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }

                55 -> {
                    liked = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }

                56 -> {
                    sort = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }

                57 -> {
                    box = nullableBoxResultAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }

                58 -> {
                    user = nullableUserResultAdapter.fromJson(reader)
                    // user is index 58, the last name, so bit 58 - 32 = 26 of mask1 is the highest
                    // bit any key clears.
                    mask1 = mask1 and 0xfbffffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // skipName is needed first because selectName left the unknown name unread.
                    // skipValue then discards the whole value, including any nested object or
                    // array, so an unknown key never fails the read.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the result is built only after the whole object
        // has been read.
        reader.endObject()
        // The expected values are the masks after every optional key appeared. mask0 keeps only
        // bits 0, 1, 4 and 29 (0x1 + 0x2 + 0x10 + 0x20000000 = 0x20000013), and mask1 keeps bit 4
        // and bits 27 to 31 (0x10 + 0xf8000000). Any other value means at least one optional key
        // was absent. Example: a body without "cover" leaves bit 7 set, so mask0 becomes
        // 0x20000093 and the reflective branch runs.
        if (mask0 == 0x20000013 && mask1 == 0xf8000010.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ItemResult(
                id = if (id_set) id else throw Util.missingProperty("id", "id", reader),
                userId =
                    if (userId_set) {
                        userId
                    } else {
                        throw Util.missingProperty(
                            "userId",
                            "userId",
                            reader,
                        )
                    },
                boxId = boxId,
                boxTitle = boxTitle,
                title = if (title_set) title!! else throw Util.missingProperty("title", "title", reader),
                description = description,
                images = images,
                cover = cover,
                no = no,
                brand = brand,
                size = size,
                color = color,
                newLevel = newLevel,
                tags = tags,
                rate = rate,
                author = author,
                manufacturer = manufacturer,
                quantity = quantity,
                buyPrice = buyPrice,
                oriPrice = oriPrice,
                singlePrice = singlePrice,
                currency = currency,
                buyDate = buyDate,
                purchasedFrom = purchasedFrom,
                buyLink = buyLink,
                madeDate = madeDate,
                expireDate = expireDate,
                openDate = openDate,
                remindDate = remindDate,
                usedCount = usedCount,
                location = location,
                residualQuantity = residualQuantity,
                totalCapacity = totalCapacity,
                usedCapacity = usedCapacity,
                capacityUnit = capacityUnit,
                note = note,
                otherImages = otherImages,
                isPublic = isPublic,
                backup1 = backup1,
                backup2 = backup2,
                backup3 = backup3,
                backup4 = backup4,
                backup5 = backup5,
                sellDate = sellDate,
                depositPrice = depositPrice,
                isDepositPricePay = isDepositPricePay,
                leftPrice = leftPrice,
                isLeftPricePay = isLeftPricePay,
                postagePrice = postagePrice,
                isPostagePricePay = isPostagePricePay,
                createDateTime = createDateTime,
                updateDateTime = updateDateTime,
                favoritedCount = favoritedCount,
                favorited = favorited,
                likedCount = likedCount,
                liked = liked,
                sort = sort,
                box = box,
                user = user,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then construct
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                run {
                    // The lookup must match the exact JVM parameter list of the Kotlin defaults
                    // constructor. That list is the 59 property types in option order, with id and
                    // userId as primitive long and nullable numbers and booleans as boxed types,
                    // followed by one int mask per 32 parameters and the DefaultConstructorMarker.
                    // Any change to ItemResult's parameters must be mirrored here, or
                    // getDeclaredConstructor throws NoSuchMethodException.
                    constructorRef ?: ItemResult::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        java.lang.Long::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer::class.java,
                        String::class.java,
                        Integer::class.java,
                        String::class.java,
                        String::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer::class.java,
                        String::class.java,
                        Integer::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        String::class.java,
                        String::class.java,
                        Integer::class.java,
                        Boolean::class.javaObjectType,
                        Integer::class.java,
                        Boolean::class.javaObjectType,
                        Integer::class.java,
                        BoxResult::class.java,
                        UserResult::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        // Keeping the found constructor lets later reads that also need defaults
                        // skip the reflective lookup.
                        constructorRef = it
                    }
                }
            // The masks are passed as they stand: a set bit makes the defaults constructor ignore
            // the passed null and use that parameter's default, and a cleared bit keeps the value
            // read. The final null fills the marker parameter. Required values are checked here as
            // well, so a missing id, userId or title still throws before construction. An
            // exception thrown inside the constructor reaches the caller wrapped in
            // InvocationTargetException, unlike in the direct branch.
            return localConstructor.newInstance(
                if (id_set) id else throw Util.missingProperty("id", "id", reader),
                if (userId_set) userId else throw Util.missingProperty("userId", "userId", reader),
                boxId,
                boxTitle,
                if (title_set) title else throw Util.missingProperty("title", "title", reader),
                description,
                images,
                cover,
                no,
                brand,
                size,
                color,
                newLevel,
                tags,
                rate,
                author,
                manufacturer,
                quantity,
                buyPrice,
                oriPrice,
                singlePrice,
                currency,
                buyDate,
                purchasedFrom,
                buyLink,
                madeDate,
                expireDate,
                openDate,
                remindDate,
                usedCount,
                location,
                residualQuantity,
                totalCapacity,
                usedCapacity,
                capacityUnit,
                note,
                otherImages,
                isPublic,
                backup1,
                backup2,
                backup3,
                backup4,
                backup5,
                sellDate,
                depositPrice,
                isDepositPricePay,
                leftPrice,
                isLeftPricePay,
                postagePrice,
                isPostagePricePay,
                createDateTime,
                updateDateTime,
                favoritedCount,
                favorited,
                likedCount,
                liked,
                sort,
                box,
                user,
                mask0,
                mask1,
                null,
            )
        }
    }

    /**
     * Writes value_ as one JSON object under the same names fromJson reads, in option order, so
     * fromJson can read the output back. Null properties are handed to their nullable delegates,
     * and whether a name with a null value appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ItemResult?,
    ) {
        // A null ItemResult is refused outright; wrapping the adapter with nullSafe() makes it
        // write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id and userId go through the primitive Long delegate, the same one fromJson uses to read
        // them.
        longAdapter.toJson(writer, value_.id)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("boxId")
        nullableLongAdapter.toJson(writer, value_.boxId)
        writer.name("boxTitle")
        nullableStringAdapter.toJson(writer, value_.boxTitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("images")
        nullableStringAdapter.toJson(writer, value_.images)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("no")
        nullableIntAdapter.toJson(writer, value_.no)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("newLevel")
        nullableIntAdapter.toJson(writer, value_.newLevel)
        writer.name("tags")
        nullableStringAdapter.toJson(writer, value_.tags)
        writer.name("rate")
        nullableIntAdapter.toJson(writer, value_.rate)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.name("manufacturer")
        nullableStringAdapter.toJson(writer, value_.manufacturer)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("buyPrice")
        nullableIntAdapter.toJson(writer, value_.buyPrice)
        writer.name("oriPrice")
        nullableIntAdapter.toJson(writer, value_.oriPrice)
        writer.name("singlePrice")
        nullableIntAdapter.toJson(writer, value_.singlePrice)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("buyDate")
        nullableStringAdapter.toJson(writer, value_.buyDate)
        writer.name("purchasedFrom")
        nullableStringAdapter.toJson(writer, value_.purchasedFrom)
        writer.name("buyLink")
        nullableStringAdapter.toJson(writer, value_.buyLink)
        writer.name("madeDate")
        nullableStringAdapter.toJson(writer, value_.madeDate)
        writer.name("expireDate")
        nullableStringAdapter.toJson(writer, value_.expireDate)
        writer.name("openDate")
        nullableStringAdapter.toJson(writer, value_.openDate)
        writer.name("remindDate")
        nullableStringAdapter.toJson(writer, value_.remindDate)
        writer.name("usedCount")
        nullableIntAdapter.toJson(writer, value_.usedCount)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.name("residualQuantity")
        nullableIntAdapter.toJson(writer, value_.residualQuantity)
        writer.name("totalCapacity")
        nullableStringAdapter.toJson(writer, value_.totalCapacity)
        writer.name("usedCapacity")
        nullableStringAdapter.toJson(writer, value_.usedCapacity)
        writer.name("capacityUnit")
        nullableStringAdapter.toJson(writer, value_.capacityUnit)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("otherImages")
        nullableStringAdapter.toJson(writer, value_.otherImages)
        writer.name("isPublic")
        nullableIntAdapter.toJson(writer, value_.isPublic)
        writer.name("backup1")
        nullableStringAdapter.toJson(writer, value_.backup1)
        writer.name("backup2")
        nullableStringAdapter.toJson(writer, value_.backup2)
        writer.name("backup3")
        nullableStringAdapter.toJson(writer, value_.backup3)
        writer.name("backup4")
        nullableStringAdapter.toJson(writer, value_.backup4)
        writer.name("backup5")
        nullableStringAdapter.toJson(writer, value_.backup5)
        writer.name("sellDate")
        nullableStringAdapter.toJson(writer, value_.sellDate)
        writer.name("depositPrice")
        nullableIntAdapter.toJson(writer, value_.depositPrice)
        writer.name("isDepositPricePay")
        nullableIntAdapter.toJson(writer, value_.isDepositPricePay)
        writer.name("leftPrice")
        nullableIntAdapter.toJson(writer, value_.leftPrice)
        writer.name("isLeftPricePay")
        nullableIntAdapter.toJson(writer, value_.isLeftPricePay)
        writer.name("postagePrice")
        nullableIntAdapter.toJson(writer, value_.postagePrice)
        writer.name("isPostagePricePay")
        nullableIntAdapter.toJson(writer, value_.isPostagePricePay)
        writer.name("createDateTime")
        nullableStringAdapter.toJson(writer, value_.createDateTime)
        writer.name("updateDateTime")
        nullableStringAdapter.toJson(writer, value_.updateDateTime)
        writer.name("favoritedCount")
        nullableIntAdapter.toJson(writer, value_.favoritedCount)
        writer.name("favorited")
        nullableBooleanAdapter.toJson(writer, value_.favorited)
        writer.name("likedCount")
        nullableIntAdapter.toJson(writer, value_.likedCount)
        writer.name("liked")
        nullableBooleanAdapter.toJson(writer, value_.liked)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("box")
        // box and user are written entirely by their own delegates, so their JSON form follows
        // whatever adapters Moshi supplies for BoxResult and UserResult.
        nullableBoxResultAdapter.toJson(writer, value_.box)
        writer.name("user")
        nullableUserResultAdapter.toJson(writer, value_.user)
        // endObject closes the object opened by beginObject above, after each of the 59 names has
        // received exactly one value.
        writer.endObject()
    }
}
