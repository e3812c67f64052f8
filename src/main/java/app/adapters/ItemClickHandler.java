/*
 * Click callback for a feed card that reports the card's CoverItemState, or the user behind it, to
 * the FeedsAdapter relay chosen by kind. The two constructors set the same fields and differ only
 * in parameter order; kind is always passed explicitly.
 */
package app.adapters;

import app.model2.User2;
import app.viewmodel.CoverItemState;

public final class ItemClickHandler implements ga.b_2 {
    public final int kind;
    public final FeedsAdapter router;
    public final CoverItemState item;

    public ItemClickHandler(FeedsAdapter feedsAdapter, CoverItemState coverItemState, int i) {
        this.kind = i;
        this.router = feedsAdapter;
        this.item = coverItemState;
    }

    public ItemClickHandler(CoverItemState coverItemState, FeedsAdapter feedsAdapter, int i) {
        this.kind = i;
        this.item = coverItemState;
        this.router = feedsAdapter;
    }

    @Override
    public final Object m(Object obj) {
        // Kind 0 reports an item click, 1 a box click, 4 an avatar click and 6 a nickname click,
        // each with the whole item. Kind 8 and above, and any negative kind, fall to the close
        // click.
        switch (this.kind) {
            case 0:
                this.router.onItemClick.accept(this.item);
                return t9.n_2.a;
            case 1:
                this.router.onBoxClick.accept(this.item);
                return t9.n_2.a;
            // Kinds 2, 3, 5 and 7 behave the same way. They read the user from item.source and
            // send it to onTagClick, and send nothing when that user is null. Every path still
            // returns t9.n_2.a.
            case 2:
                User2 user = this.item.source.getUser();
                if (user != null) {
                    this.router.onTagClick.accept(user);
                }
                return t9.n_2.a;
            case 3:
                User2 user2 = this.item.source.getUser();
                if (user2 != null) {
                    this.router.onTagClick.accept(user2);
                }
                return t9.n_2.a;
            case 4:
                this.router.onAvatarClick.accept(this.item);
                return t9.n_2.a;
            case 5:
                User2 user3 = this.item.source.getUser();
                if (user3 != null) {
                    this.router.onTagClick.accept(user3);
                }
                return t9.n_2.a;
            case 6:
                this.router.onNicknameClick.accept(this.item);
                return t9.n_2.a;
            case 7:
                User2 user4 = this.item.source.getUser();
                if (user4 != null) {
                    this.router.onTagClick.accept(user4);
                }
                return t9.n_2.a;
            default:
                this.router.onCloseClick.accept(this.item);
                return t9.n_2.a;
        }
    }
}
