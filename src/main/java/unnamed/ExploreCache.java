/*
 * Holds a single instance with two string properties, lastGetExploresJson and lastGetExploresTime.
 * Each is described by a Kotlin mutable property reference and paired with a PreferenceDelegate
 * under its own key, and all are built once in the static block.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import app.image.PreferenceDelegate;

import kotlin.reflect.KProperty;

public final class ExploreCache {
    public static final KProperty[] PROPERTIES;
    public static final ExploreCache INSTANCE;
    public static final PreferenceDelegate EXPLORES_JSON_KEY;
    public static final PreferenceDelegate EXPLORES_TIME_KEY;

    static {
        MutablePropertyReference1Impl exploresJsonReference = new MutablePropertyReference1Impl(
                ExploreCache.class,
                "lastGetExploresJson",
                "getLastGetExploresJson()Ljava/lang/String;", 0);
        ReflectionFactory reflectionFactory = new ReflectionFactory();
        // The array order fixes the meaning of each index: 0 is the JSON property and 1 is the
        // time property.
        PROPERTIES = new KProperty[]{
                reflectionFactory.mutableProperty1(exploresJsonReference),
                FragmentUtils.createMutableProperty(ExploreCache.class, "lastGetExploresTime", "getLastGetExploresTime()Ljava/lang/String;", reflectionFactory)};
        INSTANCE = new ExploreCache();
        EXPLORES_JSON_KEY = new PreferenceDelegate("LAST_GET_EXPLORES_JSON", "");
        // The JSON key starts from an empty string, while the time key starts from a fixed text in
        // timestamp format.
        EXPLORES_TIME_KEY = new PreferenceDelegate("LAST_GET_EXPLORES_TIME", "2022-03-03T18:18:18");
    }
}
