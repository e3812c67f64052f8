/*
 * Keeps three string properties about feeds, each with a Kotlin property reference and a
 * PreferenceDelegate, plus an in-memory list of chosen feed sub-types. saveInterestFeedSubTypes
 * refreshes that list and writes the same choice as JSON through the third delegate. It does this
 * by passing PROPERTIES[2], so the order in which the static block builds the array matters.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import java.util.ArrayList;
import java.util.List;

import com.belralio.box.constants.FeedSubCategoryType;
import com.google.gson.Gson;

import app.image.PreferenceDelegate;

import kotlin.reflect.KProperty;

public final class FeedCache {
    public static final KProperty[] PROPERTIES;
    public static final FeedCache INSTANCE;
    public static final PreferenceDelegate FEEDS_JSON_KEY;
    public static final PreferenceDelegate FEEDS_TIME_KEY;
    /**
     * The list is shared and static, and saving mutates it in place rather than replacing it, so
     * anyone holding the reference sees each save.
     */
    public static final ArrayList<com.belralio.box.constants.FeedSubCategoryType> interestFeedSubTypes;
    public static final PreferenceDelegate INTEREST_FEED_SUB_TYPE_KEY;

    static {
        MutablePropertyReference1Impl feedsJsonReference = new MutablePropertyReference1Impl(
                FeedCache.class,
                "lastGetFeedsJson",
                "getLastGetFeedsJson()Ljava/lang/String;", 0);
        ReflectionFactory reflectionFactory = new ReflectionFactory();
        // Index 0 is the feeds JSON, 1 is the feeds time and 2 is the sub-type JSON that saving
        // refers to.
        PROPERTIES = new KProperty[]{
                reflectionFactory.mutableProperty1(feedsJsonReference),
                FragmentUtils.createMutableProperty(FeedCache.class, "lastGetFeedsTime", "getLastGetFeedsTime()Ljava/lang/String;", reflectionFactory),
                FragmentUtils.createMutableProperty(FeedCache.class, "interestFeedSubTypesJson", "getInterestFeedSubTypesJson()Ljava/lang/String;", reflectionFactory)};
        INSTANCE = new FeedCache();
        FEEDS_JSON_KEY = new PreferenceDelegate("LAST_GET_FEEDS_JSON", "");
        FEEDS_TIME_KEY = new PreferenceDelegate("LAST_GET_FEEDS_TIME", "2022-03-03T18:18:18");
        interestFeedSubTypes = new ArrayList<>();
        // The initial "[]" equals what saving an empty selection writes.
        INTEREST_FEED_SUB_TYPE_KEY = new PreferenceDelegate("INTEREST_FEED_SUB_TYPE", "[]");
    }

    /** Keeps the chosen sub-types, in their order, in memory and stores their values as a JSON list. */
    public static void saveInterestFeedSubTypes(List<FeedSubCategoryType> subTypes) {
        // Clearing comes first, so passing this same list empties it before the copy, and both the
        // memory list and the stored JSON end up empty; a null argument throws at addAll after the
        // list has already been cleared.
        interestFeedSubTypes.clear();
        interestFeedSubTypes.addAll(subTypes);
        List<Integer> values = new ArrayList<>();
        // Only each sub-type's integer value is kept: sub-types with values 2 and 5 are written as
        // the JSON text [2,5].
        for (FeedSubCategoryType subType : subTypes) values.add(subType.getValue());
        INTEREST_FEED_SUB_TYPE_KEY.setValue(new Gson().toJson(values), PROPERTIES[2]);
    }
}
