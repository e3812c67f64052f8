/*
 * Builds display state for one box based on where its list came from. The ItemsFrom ordinal
 * decides whether the subtitle gets the owner's nickname or the box's favorite count. Each ...Live
 * field refers to the same object as its partner, so both names see the same values. isLoading is
 * given false and favorited is given the box's own value.
 */
package app.viewmodel;

import androidx.lifecycle.d0_2;

import com.belralio.box.R;

import app.model.ItemsFrom;
import app.model2.Box;
import app.model2.User2;
import com.belralio.box.ui.base.BaseViewModel;
import resources.Reflection;

public final class BoxDetailViewModel extends BaseViewModel {
    public final Box box;
    public final d0_2<String> subtitle;
    public final d0_2<String> subtitleLive;
    public final d0_2<Boolean> favorited;
    public final d0_2<Boolean> favoritedLive;
    public final d0_2<Boolean> isLoading;
    public final d0_2<Boolean> isLoadingLive;

    public final ItemsFrom itemsFrom;

    public BoxDetailViewModel(ItemsFrom itemsFrom, Box box) {

        d0_2<String> title = new d0_2<>();
        this.subtitle = new d0_2<>();
        this.subtitleLive = this.subtitle;
        this.favorited = new d0_2<>();
        this.favoritedLive = this.favorited;
        this.isLoading = new d0_2<>();
        this.isLoadingLive = this.isLoading;

        this.box = box;
        this.itemsFrom = itemsFrom;

        box.getBoxId();
        title.i(box.getTitle());

        // These sources show the owner's nickname instead of the favorite count.
        switch (itemsFrom.ordinal()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:{
                User2 user = box.getUser();
                // A box with no user, or a user with no nickname, still gets a subtitle, formatted
                // with an empty string in the nickname's place.
                String nickname = user != null ? user.getNickname() : null;
                subtitle.i(Reflection.getFormattedString(R.string.nickname_with_at, nickname != null ? nickname : ""));
                break;
            }
            default: {
                // Every other ordinal, including 0, 5 and 6, passes the box's favorite count as
                // formatted by formatCount.
                subtitle.i(Reflection.formatCount(box.getFavoritedCount()));
                break;
            }
        }

        isLoading.i(false);
        favorited.i(box.getFavorited());
    }
}
