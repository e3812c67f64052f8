/*
 * Maps the stored app locale onto one of three supported locales: Japanese, Chinese or English,
 * with English as the fallback.
 */
package app.image;

import com.belralio.box.datasources.local.AppLocalDataSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class LanguageUtils {
    public static Locale getSupportedLocale() {
        Locale locale2 = AppLocalDataSource.AppSettings.INSTANCE.getLocale();
        // Matching uses equality, so a Japan locale also becomes plain Japanese. Taiwan Chinese or
        // a null locale falls through to English.
        if (Intrinsics.areEqual(locale2, Locale.JAPANESE) || Intrinsics.areEqual(locale2, Locale.JAPAN)) {
            Intrinsics.checkNotNullExpressionValue(Locale.JAPANESE, "JAPANESE");
            return Locale.JAPANESE;
        }
        if (Intrinsics.areEqual(locale2, Locale.CHINESE) || Intrinsics.areEqual(locale2, Locale.CHINA) || Intrinsics.areEqual(locale2, Locale.PRC) || Intrinsics.areEqual(locale2, Locale.SIMPLIFIED_CHINESE)) {
            Intrinsics.checkNotNullExpressionValue(Locale.CHINESE, "CHINESE");
            return Locale.CHINESE;
        }
        Intrinsics.checkNotNullExpressionValue(Locale.ENGLISH, "ENGLISH");
        return Locale.ENGLISH;
    }
    
}
