package unnamed;

import ha.FeedsSubCategoryViewModel;
import ha.PropertyReference;
import ha.ReflectionHolder;

import app.image.PreferenceDelegate;

import ma.Property;

/**
 * Holder for user preferences; PROPERTIES must list entries in the same order as the preference
 * fields they back.
 */
public final class UserSession {
    public static final Property[] PROPERTIES;
    public static final UserSession INSTANCE;
    public static final PreferenceDelegate USER_ID_KEY;
    public static final PreferenceDelegate ACCESS_TOKEN_KEY;

    static {
        PropertyReference userIdReference = new PropertyReference(
                UserSession.class,
                "userId",
                "getUserId()J");
        FeedsSubCategoryViewModel FeedsSubCategoryViewModel = ReflectionHolder.factory;
        PROPERTIES = new Property[]{
                FeedsSubCategoryViewModel.mutableProperty(userIdReference),
                FragmentUtils.createMutableProperty(UserSession.class, "accessToken", "getAccessToken()Ljava/lang/String;", FeedsSubCategoryViewModel)};
        UserSession userSession = new UserSession();
        INSTANCE = userSession;
        // -1 is the default user id when none is stored.
        USER_ID_KEY = new PreferenceDelegate("USR_ID", (long) -1);
        // An empty string is the default access token.
        ACCESS_TOKEN_KEY = new PreferenceDelegate("ACCESS_TOKEN", "");
    }
}
