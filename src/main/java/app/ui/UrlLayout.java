/*
 * Relative layout that carries a URL string; the setter rejects null, but the field starts null
 * until set or written directly.
 */
package app.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import runtime.Intrinsics;

public final class UrlLayout extends RelativeLayout {

    public String url;

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }

    public UrlLayout(Context context) {
        super(context);
    }
}
