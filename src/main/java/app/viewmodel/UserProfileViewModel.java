/*
 * Fills profile display values from the cached current user: the avatar URL, slogan, nickname,
 * favorited and liked counts, grade visibility and level, and the size of the favorite-uses list
 * from the favorite cache. Each value lives in one LiveData that is reachable under two field
 * names, a typed source and an untyped alias. Four event objects are also created for the view.
 * When the cache holds no user, every LiveData stays without a value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.image.ImageUtils;
import app.model.ImageType;
import app.model.VipGrade;
import app.model2.User2;
import app.resources.ResourceStrings;
import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.R;
import com.belralio.box.datasources.local.FavoriteCache;
import com.belralio.box.datasources.local.UserCache;

/**
 * 用户个人资料 ViewModel
 */
public final class UserProfileViewModel extends BaseViewModel {
    public final MutableLiveData<String> avatarSource;
    public final MutableLiveData squirrelAvatarUrl;
    public final MutableLiveData<String> nicknameSource;
    public final MutableLiveData squirrelNickname;
    public final MutableLiveData<String> sloganSource;
    public final MutableLiveData personalSlogan;
    public final MutableLiveData<String> favoritedSource;
    public final MutableLiveData squirrelFavoritedCount;
    public final MutableLiveData<String> favoriteUsesSource;
    public final MutableLiveData squirrelFavoriteUses;
    public final MutableLiveData<String> likedSource;
    public final MutableLiveData squirrelLikedCount;
    public final MutableLiveData<Boolean> gradeSource;
    public final MutableLiveData squirrelGradeText;
    public final MutableLiveData<Integer> gradeIconSource;
    public final MutableLiveData squirrelGradeIconUrl; // 存放等级的
    public final i5.d_2 errorEvent;
    public final i5.d_2 refreshEvent;
    public final i5.d_2 navigateEvent;
    public final i5.d_2 toastEvent;

    public UserProfileViewModel() {
        super();
        this.avatarSource = new MutableLiveData<>();
        // This is the same instance as avatarSource, so observers of either name see one value;
        // each pair below is wired the same way.
        this.squirrelAvatarUrl = avatarSource;
        this.sloganSource = new MutableLiveData<>();
        this.personalSlogan = sloganSource;
        this.nicknameSource = new MutableLiveData<>();
        this.squirrelNickname = nicknameSource;
        this.favoritedSource = new MutableLiveData<>();
        this.squirrelFavoritedCount = favoritedSource;
        this.favoriteUsesSource = new MutableLiveData<>();
        this.squirrelFavoriteUses = favoriteUsesSource;
        this.likedSource = new MutableLiveData<>();
        this.squirrelLikedCount = likedSource;
        this.gradeSource = new MutableLiveData<>();
        this.squirrelGradeText = gradeSource;
        this.gradeIconSource = new MutableLiveData<>();
        this.squirrelGradeIconUrl = gradeIconSource;
        this.errorEvent = new i5.d_2();
        this.refreshEvent = new i5.d_2();
        this.navigateEvent = new i5.d_2();
        this.toastEvent = new i5.d_2();

        User2 user = UserCache.INSTANCE.getUser();
        // With no cached user nothing is set, so observers receive no initial value.
        if (user != null) {

            String userAvatarUrl = ImageUtils.buildImageUrl(user.getAvatar(), ImageType.Avatar);
            avatarSource.setValue(userAvatarUrl);

            // 未填写签名时显示默认文案
            String userSlogan = user.getSlogan();
            sloganSource.setValue(userSlogan == null ? ResourceStrings.getString(R.string.no_slogan) : userSlogan);
            String userNickname = user.getNickname();
            // Unlike the slogan fallback, a missing nickname shows the not-set text.
            nicknameSource.setValue(userNickname == null ? ResourceStrings.getString(R.string.not_setting) : userNickname);

            Object userFavoritedCount = user.getFavoritedCount();
            // A missing favorited count shows "--", and a count of 7 shows "7".
            favoritedSource.setValue(String.valueOf(userFavoritedCount == null ? "--" : userFavoritedCount));

            // 等级
            gradeSource.setValue(VipGrade.resolver.forGrade(user.getGrade()).isVisible());
            // gradeSource receives a Boolean visibility and gradeIconSource receives an Integer
            // level, so both untyped aliases carry those types.
            gradeIconSource.setValue(VipGrade.resolver.forGrade(user.getGrade()).getLevel());

            Integer userLikedCount = user.getLikedCount();
            // A missing liked count shows "0" rather than the "--" used for the favorited count.
            likedSource.setValue(String.valueOf(userLikedCount != null ? userLikedCount.intValue() : 0));

            // 收藏的用户数
            favoriteUsesSource.setValue(String.valueOf(FavoriteCache.INSTANCE.getFavoriteUses().size()));
        }
    }
}
