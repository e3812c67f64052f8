/*
 * View model that shows whether the supported locale is Chinese or English; each flag is read once
 * when the object is built.
 */
package app.language;

import app.image.LanguageUtils;

import java.util.Locale;

import com.belralio.box.ui.base.BaseViewModel;

public final class ToggleState extends BaseViewModel {
    /**
     * Locale.equals compares language, country and variant, so a supported locale of zh_CN does
     * not equal Locale.CHINESE and leaves this false.
     */
    public final boolean isChinese = LanguageUtils.getSupportedLocale().equals(Locale.CHINESE);
    public final boolean isEnglish = LanguageUtils.getSupportedLocale().equals(Locale.ENGLISH);

    public ToggleState() {
        LanguageUtils.getSupportedLocale().equals(Locale.JAPANESE);
    }

}
