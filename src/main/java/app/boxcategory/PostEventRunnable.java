/*
 * An RxJava Action that, when run, posts an EventIdMessage carrying the stored id to the default
 * EventBus.
 */
package app.boxcategory;

import app.model.EventIdMessage;

import io.reactivex.rxjava3.functions.Action;

import org.greenrobot.eventbus.EventBus;

public final class PostEventRunnable implements Action {
    public final long eventId;

    public PostEventRunnable(long id) {
        eventId = id;
    }

    @Override
    public final void run() {
        EventBus.getDefault().post(new EventIdMessage(eventId));
    }
}
