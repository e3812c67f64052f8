/*
 * Writes a global box-display flag from a switch: kind 0 stores the checked state as the
 * show-search-bar setting, and any other kind stores it as the show-group-navigation-bar setting.
 * No box id or view model is involved.
 */
package app.settings;

import android.widget.CompoundButton;

import com.belralio.box.datasources.local.BoxSettings;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public GlobalSwitchListener(int i) {
        this.kind = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        switch (this.kind) {
            case 0:
                // Only a null button is rejected; the button is otherwise unused, and the value is
                // stored at once with no change event.
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                BoxSettings.INSTANCE.setShowSearchBarInBox(z);
                return;
            default:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                BoxSettings.INSTANCE.setShowGroupNavigationBar(z);
                return;
        }
    }
}
