/*
 * Switches the app language through the owner when invoked: kind 0 asks for Chinese and any other
 * kind asks for English. The argument is ignored and Unit is returned.
 */
package app.language;

import app.core.types.Unit;
import app.functions.Function1;
import app.checks.Intrinsics;

import java.util.Locale;

public final class ThumbnailClickListener implements Function1 {

    public final LanguageFragment.LanguageListener owner;

    public ThumbnailClickListener(LanguageFragment.LanguageListener owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    /**
     * Chooses the language in invoke; it is set once in the constructor.
     */
    public final int kind;

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                Locale locale = Locale.CHINESE;
                Intrinsics.checkExpression(locale, "CHINESE");
                owner.changeLanguage(locale);
                break;
            }
            default: {
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkExpression(locale, "ENGLISH");
                owner.changeLanguage(locale);
                break;
            }
        }
          return Unit.INSTANCE;

    }


}
