/*
 * Builds a toast whose view is a rounded box in the given colour. Its icons are platform drawables
 * rather than the library's own.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for the styled-toast library (es.dmoral.toasty), which the registry doesn't serve: a
 * plain Toast with a coloured rounded background, an optional icon and the style settings that
 * the app sets at start. Only the members the app calls.
 */
public final class Toasty {
    public static Typeface typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public static int textSize = 16;
    public static boolean italic = false;
    public static boolean useCustomFont = false;
    public static int fontColor = Color.WHITE;
    public static int fontPadding = 16;
    public static int fontSpacing = 8;

    private static final int ERROR = 0xFFD50000, SUCCESS = 0xFF388E3C, INFO = 0xFF3F51B5;

    private Toasty() {
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, withIcon ? context.getDrawable(android.R.drawable.ic_dialog_alert) : null, ERROR, fontColor, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        // withIcon is ignored here, so no icon shows; the library's success toast shows a check
        // mark when it is true.
        return make(context, message, null, SUCCESS, fontColor, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, withIcon ? context.getDrawable(android.R.drawable.ic_dialog_info) : null, INFO, fontColor, duration);
    }

    public static Toast make(Context context, CharSequence message, Drawable icon, int tintColor, int textColor) {
        return make(context, message, icon, tintColor, textColor, Toast.LENGTH_SHORT);
    }

    private static Toast make(Context context, CharSequence message, Drawable icon, int tintColor, int textColor, int duration) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(fontPadding * 2, fontPadding, fontPadding * 2, fontPadding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(tintColor);
        background.setCornerRadius(fontPadding * 2);
        layout.setBackground(background);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColor);
        text.setTextSize(textSize);
        if (useCustomFont) {
            text.setTypeface(typeface, italic ? Typeface.ITALIC : Typeface.NORMAL);
        }
        text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        text.setCompoundDrawablePadding(fontSpacing);
        layout.addView(text);
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(duration);
        return toast;
    }
}
