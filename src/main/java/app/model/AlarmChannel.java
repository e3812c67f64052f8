/*
 * Alarm channel enum whose single constant holds a string resource text, read once when the enum
 * loads.
 */
package app.model;

import com.belralio.box.R;
import com.belralio.box.extensions.Context_ExtensionKt;

public enum AlarmChannel {
    AlarmNotification(Context_ExtensionKt.getString(R.string.remind_item));

    public final String value;

    AlarmChannel(String value) {
        this.value = value;
    }
}
