/*
 * Gives a touched view press feedback: it shrinks to 90% on ACTION_DOWN and animates back to full
 * size on release, cancel or outside touch, each over 300 ms.
 */
package app.paging;

import android.view.MotionEvent;
import android.view.View;

public final class ScaleTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1f).scaleY(1f).setDuration(300);
                break;
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1f).scaleY(1f).setDuration(300);
                break;
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(300);
                break;
            case MotionEvent.ACTION_OUTSIDE:
                v.animate().scaleX(1f).scaleY(1f).setDuration(300);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
