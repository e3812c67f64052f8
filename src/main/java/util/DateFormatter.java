package util;

import android.widget.ImageView;

/**
 * Binding adapter the generated bindings call to set a view's image from a resource id.
 */
public final class DateFormatter {

    public static void setImage(ImageView view, int resId) {
        // A resId of 0 clears the image, because setImageResource treats 0 as no drawable.
        view.setImageResource(resId);
    }
}
