/*
 * Turns one User2 into display values: the avatar URL, nickname, slogan and three count strings in
 * LiveData, plus a grade visibility, grade level and user id fixed at construction. Missing data
 * gets a fallback: the default slogan text, an empty nickname, or "--" for a count. Two pairs of
 * fields each share a single LiveData, so a value set through either name is seen through both.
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
import com.belralio.box.datasources.local.AppLocalDataSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * 用户信息 ViewModel
 */
public final class UserInfoViewModel extends BaseViewModel {
    public final User2 user;

    public final int squirrelGradeVisibility;
    public final int squirrelGradeLevel;
    public final long squirrelUserId;

    /** 用户头像 */
    public final MutableLiveData<String> avatar;

    /** 用户昵称 */
    public final MutableLiveData<String> nickname;

    /** 个人简介 */
    public final MutableLiveData<String> slogan;

    /** 被收藏数 */
    public final MutableLiveData<String> hotCount;

    /** 收藏的用户数 */
    public final MutableLiveData<String> followUserCount;

    public final MutableLiveData<String> squirrelLikedCount;
    public final MutableLiveData<Boolean> favoritedSource;
    public final MutableLiveData<Boolean> squirrelFavoritedCount;
    public final MutableLiveData<Boolean> followedSource;

    public final MutableLiveData<Boolean> followed;

    public UserInfoViewModel(User2 user) {
        super();
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;

        // The avatar LiveData exposes the built URL to the view.
        avatar = new MutableLiveData<>();
        nickname = new MutableLiveData<>();
        slogan = new MutableLiveData<>();
        hotCount = new MutableLiveData<>();
        followUserCount = new MutableLiveData<>();
        squirrelLikedCount = new MutableLiveData<>();
        favoritedSource = new MutableLiveData<>();
        // This is an alias, not a copy: both names refer to one object, and followed and
        // followedSource below work the same way.
        squirrelFavoritedCount = favoritedSource;
        followedSource = new MutableLiveData<>();
        followed = followedSource;

        squirrelUserId = user.getUserId();
        user.getUserId();
        AppLocalDataSource.INSTANCE.getUserId();
        // 0 and 8 are the values of View.VISIBLE and View.GONE, so the grade view is removed from
        // layout entirely when the grade is not visible.
        squirrelGradeVisibility = VipGrade.resolver.forGrade(user.getGrade()).isVisible() ? 0 : 8;
        squirrelGradeLevel = VipGrade.resolver.forGrade(user.getGrade()).getLevel();

        // 加载用户信息
        String userAvatarUrl = ImageUtils.buildImageUrl(user.getAvatar(), ImageType.Avatar);
        avatar.setValue(userAvatarUrl);
        String userSlogan = user.getSlogan();
        slogan.setValue(userSlogan == null ? ResourceStrings.getString(R.string.no_slogan) : userSlogan);
        String userNickname = user.getNickname();
        nickname.setValue(userNickname == null ? "" : userNickname);
        Object userHotCount = user.getFavoritedCount();
        // String.valueOf turns a count such as 12 into "12", and a null count into "--".
        hotCount.setValue(String.valueOf(userHotCount == null ? "--" : userHotCount));
        Object userFollowUserCount = user.getFavoriteUserCount();
        followUserCount.setValue(String.valueOf(userFollowUserCount == null ? "--" : userFollowUserCount));
        Integer userLikedCount = user.getLikedCount();
        // The liked count follows the same rule: null becomes "--", and 5 becomes "5".
        squirrelLikedCount.setValue(String.valueOf(userLikedCount != null ? (Object) userLikedCount : "--"));
        // This always starts as false and does not read the user object.
        followed.setValue(false);
        Boolean userFavorited = user.getFavorited();
        // A null favorited flag is shown as false. The value lands in favoritedSource as well,
        // since both names share one LiveData.
        squirrelFavoritedCount.setValue(userFavorited != null ? userFavorited : false);
    }
}
