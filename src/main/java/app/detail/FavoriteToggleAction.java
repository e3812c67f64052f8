/*
 * Applies a completed favorite toggle: run hands an IdFlagPair built from the constructor's id and
 * flag to d_2.b().e, then flips the box's favorited flag, publishes it, and adjusts favoritedCount
 * by one.
 */
package app.detail;

import app.model.IdFlagPair;
import app.model2.Box;
import app.viewmodel.BoxDetailViewModel;
import c9.a_2;
import ma.g0;
import qg.d_2;

public final class FavoriteToggleAction implements a_2 {
    public final long favoriteId;
    public final boolean favorited;
    public final BoxDetailViewModel viewModel;

    public FavoriteToggleAction(long j, boolean z, BoxDetailViewModel boxDetailViewModel) {
        this.favoriteId = j;
        this.favorited = z;
        this.viewModel = boxDetailViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        d_2.b().e(new IdFlagPair(this.favoriteId, this.favorited));
        BoxDetailViewModel boxDetailViewModel = this.viewModel;
        Box box = boxDetailViewModel.box;
        // The new state is the negation of the box's current value; the favorited field is used
        // only in the IdFlagPair.
        box.setFavorited(!box.getFavorited());
        boxDetailViewModel.favorited.j(Boolean.valueOf(box.getFavorited()));
        // The count follows the new flag: false with count 5 becomes true with count 6, and the
        // reverse takes 6 back to 5.
        if (box.getFavorited()) {
            box.setFavoritedCount(box.getFavoritedCount() + 1);
        } else {
            box.setFavoritedCount(box.getFavoritedCount() - 1);
        }
        // Ordinals 0, 5, 6 and any ordinal above 7 refresh the subtitle with g0.v of the new
        // count; ordinals 1 to 4 and 7 return without touching it.
        switch (boxDetailViewModel.itemsFrom.ordinal()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
                return;
            case 5:
            case 6:
            default:
                boxDetailViewModel.subtitle.i(g0.v(box.getFavoritedCount()));
                return;
        }
    }
}
