/*
 * Posts a FavoriteUserEvent built from the stored id, the fixed value 12 and the refresh flag to
 * the default EventBus each time the action runs.
 */
package app.detail;

import actions.Action;
import app.model.FavoriteUserEvent;
import eventbus.EventBus;

public final class DelayedEventPoster implements Action {
   public final long id;
   public final boolean refresh;

   public DelayedEventPoster(long id, boolean refresh) {
      this.id = id;
      this.refresh = refresh;
   }

   @Override
   public final void run() {
      EventBus.getDefault().post(new FavoriteUserEvent(id, 12, refresh));
   }
}
