/*
 * Static helpers that capitalize text and play a short haptic tick, both usable without an
 * instance.
 */
package app.image;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.belralio.box.BoxApplication;
import kotlin.jvm.internal.Intrinsics;
import matching.ActivityUtils;

public abstract class DeviceUtil {
    /**
     * Read once when the class is initialized, so the vibration branch stays the same for the life
     * of the process.
     */
    public static final int SDK_VERSION = Build.VERSION.SDK_INT;

    /**
     * An empty string gives "". A text that starts upper-case is returned as is. Otherwise only
     * the first char is upper-cased, so "pixel 7" becomes "Pixel 7".
     */
    public static String capitalize(String text) {
        // A null text throws NullPointerException here.
        if (text.length() == 0) return "";

        StringBuilder builder = new StringBuilder();

        char first = text.charAt(0);
        // A first char with no upper-case form, such as a digit, takes the else branch and is
        // appended unchanged, so "7 pixel" stays "7 pixel".
        if (Character.isUpperCase(first)) {
            builder.append(text);
        } else {

            builder.append(Character.toUpperCase(first));
            String rest = text.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            builder.append(rest);
        }

        return builder.toString();
    }

    /**
     * Does nothing when no Vibrator service is available. Below Q it uses a 100 ms one-shot at
     * default amplitude.
     */
    public static void vibrate() {
        Context context;

        BoxApplication boxApplication = BoxApplication.shared;
        context = ActivityUtils.currentContext();
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        if (vibrator == null) {
            return;
        }
        // Q and later play the platform's predefined click effect instead of a fixed-length pulse.
        if (SDK_VERSION >= Build.VERSION_CODES.Q) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
        } else {
            vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
