/*
 * Builds toasts for the screens. The four five-argument methods pass their arguments unchanged to
 * Toasty.make, so they give the same result. The two-argument makeToast builds a plain system
 * toast instead.
 */
package app.toast;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

/**
 * The app's toasts under the names the screens call: the styled toast (Toasty) with an icon, a
 * background colour and a text colour, or a plain one.
 */
public final class ToastUtils {
    /**
     * Each of these fields holds the typeface Toasty.typeface held when this class was loaded; a
     * later assignment to Toasty.typeface does not change them.
     */
    public static Typeface typeface = Toasty.typeface;
    public static Typeface currentTypeface = Toasty.typeface;
    public static Typeface defaultTypeface = Toasty.typeface;

    private ToastUtils() {
    }

    public static Toast makeToast(Context context, CharSequence message, Drawable icon, int backgroundColor, int textColor) {
        return Toasty.make(context, message, icon, backgroundColor, textColor);
    }

    public static Toast create(Context context, CharSequence message, Drawable icon, int backgroundColor, int textColor) {
        return Toasty.make(context, message, icon, backgroundColor, textColor);
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int backgroundColor, int textColor) {
        return Toasty.make(context, message, icon, backgroundColor, textColor);
    }

    public static Toast make(Context context, CharSequence message, Drawable icon, int backgroundColor, int textColor) {
        return Toasty.make(context, message, icon, backgroundColor, textColor);
    }

    public static Toast makeToast(Context context, CharSequence message) {
        // The toast comes back unshown with the short duration, so the caller must call show().
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
