/*
 * Either clears CommentDetailViewModel.loadingMore (kinds 0 and 1) or, for any other kind, posts
 * an ItemWithIds event for an Item to the default EventHub.
 */
package app.comment;

import app.model.ItemWithIds;

import app.model2.Item;

import actions.Action;
import events.EventHub;

public final class MultiRunnable implements Action {
    public final int kind;
    public final Object target;

    public MultiRunnable(Object obj, int kindParam) {
        this.kind = kindParam;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final CommentDetailViewModel vm = (CommentDetailViewModel) target;
                vm.loadingMore = false;
                return;
            }

            case 1: {
                final CommentDetailViewModel vm = (CommentDetailViewModel) target;
                vm.loadingMore = false;
                return;
            }

            default: {
                // target must be an Item here; any other object throws ClassCastException.
                final Item item = (Item) target;
                // The box id fills both id slots of the event.
                EventHub.getDefault().post(new ItemWithIds(item, item.getBoxId(), item.getBoxId()));
            }
        }
    }
}
