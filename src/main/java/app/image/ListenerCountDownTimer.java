/*
 * Runs a countdown that ticks once per second and forwards each tick and the finish to an optional
 * listener. When the listener is null, both callbacks do nothing.
 */
package app.image;

import android.os.CountDownTimer;

public final class ListenerCountDownTimer extends CountDownTimer {
    public final CountdownListener listener;
        
    @Override
    public final void onFinish() {
        CountdownListener listener = this.listener;
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        CountdownListener listener = this.listener;
        if (listener != null) {
            // Integer division truncates, so 2999 ms remaining reports 2 seconds.
            listener.onTick(millisUntilFinished / 1000);
        }
    }
    
    public ListenerCountDownTimer(long millisInFuture, CountdownListener CountdownListener) {
        super(millisInFuture, 1000L);
        listener = CountdownListener;
    }
}
