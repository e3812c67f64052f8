/*
 * Handles clicks on UserListAdapter rows by forwarding a captured value to one of four consumers
 * chosen by kind. Kind 2 goes to unfollowDisposables, kind 1 sends the user's avatar to
 * followDisposables, kind 0 goes to disposables, and any other kind goes to sectionDisposables.
 */
package app.adapters;

import android.view.View;

import app.viewmodel.UserInfoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueClickHandler implements Function1 {
    public final UserListAdapter listener;
    /**
     * Its type depends on kind; only kind 1 requires a UserInfoViewModel.
     */
    public final Object value;
    public final int kind;
    public ValueClickHandler(final UserListAdapter listener, final Object value, final int kind) {
        this.kind = kind;
        this.listener = listener;
        this.value = value;
    }

    /**
     * Putting the value first selects kind 1.
     */
    public ValueClickHandler(final Object value, final UserListAdapter listener) {
        this.kind = 1;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object p0) {
        final int kind = this.kind;
        final View it = (View)p0;
        switch (kind) {
            case 2: {
                this.listener.unfollowDisposables.accept(this.value);
                break;
            }
            case 1: {
                final String avatar = ((UserInfoViewModel)this.value).user.getAvatar();
                // A user without an avatar sends no event.
                if (avatar != null) {
                    this.listener.followDisposables.accept(avatar);
                    break;
                }
                break;
            }
            default: {
                this.listener.sectionDisposables.accept(this.value);
                break;
            }
            case 0: {
                this.listener.disposables.accept(this.value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
