/*
 * Holds a single instance with two properties, a long userId and a String accessToken. Each has a
 * Kotlin mutable property reference and a PreferenceDelegate under its own key, all built once in
 * the static block.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import app.image.PreferenceDelegate;

import kotlin.reflect.KProperty;

public final class UserSession {
    public static final KProperty[] PROPERTIES;
    public static final UserSession INSTANCE;
    public static final PreferenceDelegate USER_ID_KEY;
    public static final PreferenceDelegate ACCESS_TOKEN_KEY;

    static {
        MutablePropertyReference1Impl userIdReference = new MutablePropertyReference1Impl(
                UserSession.class,
                "userId",
                "getUserId()J", 0);
        ReflectionFactory reflectionFactory = new ReflectionFactory();
        // Index 0 is userId, typed long by its J descriptor, and index 1 is accessToken.
        PROPERTIES = new KProperty[]{
                reflectionFactory.mutableProperty1(userIdReference),
                FragmentUtils.createMutableProperty(UserSession.class, "accessToken", "getAccessToken()Ljava/lang/String;", reflectionFactory)};
        INSTANCE = new UserSession();
        // The cast makes the initial value a boxed Long rather than an Integer, matching the long
        // userId; it starts at -1.
        USER_ID_KEY = new PreferenceDelegate("USR_ID", (long) -1);
        ACCESS_TOKEN_KEY = new PreferenceDelegate("ACCESS_TOKEN", "");
    }
}
