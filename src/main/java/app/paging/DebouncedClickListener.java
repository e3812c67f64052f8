/*
 * Forwards a click to the wrapped ActionLambda only when at least 500 ms of elapsed realtime have
 * passed since the last forwarded click; quicker taps are dropped.
 */
package app.paging;

import android.os.SystemClock;
import android.view.View;

import app.feed.ActionLambda;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {

    public final ActionLambda listener;

    public DebouncedClickListener(ActionLambda listener) {
        this.listener = listener;
    }

    public long lastClickTime;

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Clicks at 1000 and 1300 ms forward only the first; a third click at 1600 ms passes
        // because it is measured from 1000. lastClickTime starts at 0, so the first click passes
        // once uptime exceeds 500 ms.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 500) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.listener.invoke(v);
    }
}
