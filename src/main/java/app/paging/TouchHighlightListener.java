/*
 * Calls the handler with the view on each ACTION_DOWN. It returns true for every event, so the
 * view's own click and long-press handling never receives them.
 */
package app.paging;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TouchHighlightListener implements View.OnTouchListener {

    public final Function1 handler;

    public TouchHighlightListener(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            this.handler.invoke(view);
        }
        return true;
    }
}
