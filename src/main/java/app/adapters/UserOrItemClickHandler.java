/*
 * Handles clicks on a liked-item card in UserCardAdapter. Kind 0 forwards the id of the entry's
 * LikedItem, and any other kind forwards its LikedUser's id, each to one of the adapter's click
 * consumers. A missing item or user sends nothing.
 */
package app.adapters;

import android.view.View;

import app.model2.LikedItem;
import app.model2.LikedUser;
import app.viewmodel.UserItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserOrItemClickHandler implements Function1 {
    public final UserItemViewModel data;
    public final UserCardAdapter listener;
    public final int kind;
    public UserOrItemClickHandler(final UserItemViewModel data, final UserCardAdapter listener, final int kind) {
        this.kind = kind;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object p0) {
        final int kind = this.kind;
        final View it = (View)p0;
        switch (kind) {
            default: {
                final LikedUser user = this.data.item.getUser();
                // A null user means no event is sent.
                if (user != null) {
                    this.listener.onItemClick.accept(user.getUserId());
                    break;
                }
                break;
            }
            case 0: {
                final LikedItem item = this.data.item.getItem();
                // Kind 0 sends nothing when the entry has no item.
                if (item != null) {
                    this.listener.onAvatarClick.accept(item.getItemId());
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
