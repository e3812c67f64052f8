/*
 * Sets both favoritedSubject and likedSubject of the owning ItemListViewModel to false when run.
 * Both branches of the kind check do the same, so the kind has no effect.
 */
package app.detail;

public final class ResetFlagsAction implements c9.a_2 {
    public final int kind;
    public final ItemListViewModel owner;

    public ResetFlagsAction(ItemListViewModel owner, int type) {
        this.kind = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            owner.favoritedSubject.accept(false);
            owner.likedSubject.accept(false);
        } else {
            owner.favoritedSubject.accept(false);
            owner.likedSubject.accept(false);
        }
    }
}
