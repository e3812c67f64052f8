/*
 * Carries out user account operations by building request bodies and calling the Retrofit service
 * returned by BoxClient.retrofit(). Each call's response goes through ApiConvertor, which yields a
 * Single or a Completable. Single results are then mapped with convert(), or with listConvert() on
 * the response's list, into model types such as User. Several methods take no user id and instead
 * read AppLocalDataSource.userId, and sometimes its accessToken, when they are called, so they act
 * on whichever user is cached locally. The class itself holds no fields.
 */
package com.belralio.box.repositories

import com.belralio.box.BoxApplication
import com.belralio.box.constants.FavoriteType
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import app.item.AddFavoriteBody
import com.belralio.box.datasources.remote.body.BindPhoneBody
import app.item.EditUserBody
import com.belralio.box.datasources.remote.body.ExchangeTokenBody
import app.item.LoginBody
import app.item.RegistWithPhoneCodeBody
import app.item.ResetPasswordBody
import app.item.SetUserRecommendBody
import com.belralio.box.datasources.remote.convert
import com.belralio.box.datasources.remote.listConvert
import com.belralio.box.models.MyDatasInfo
import com.belralio.box.models.User
import com.belralio.box.models.UserDatasInfo
import com.belralio.box.models.UserDatasInfoV2
import com.belralio.box.models.UserFavoritedDatasInfo
import io.reactivex.Completable
import io.reactivex.Single

class UserRepositoryImpl : UserRepository {

    override fun loginV2(phone: String, password: String): Single<UserDatasInfoV2> {
        // The phone and password are wrapped in LoginBody, and the converted response becomes a
        // UserDatasInfoV2.
        return ApiConvertor.convertSingle(BoxClient.retrofit().loginV2(LoginBody(phone, password))).map { it.convert() }
    }

    override fun socialLogin(type: Int, authCode: String): Single<UserDatasInfo> {
        // Only authCode goes into the request body, which is passed by the named argument body.
        return ApiConvertor.convertSingle(BoxClient.retrofit().socialLogin(body = ExchangeTokenBody(authCode))).map { it.convert() }
    }

    override fun signupV2(phone: String, phoneCode: String, password: String): Single<UserDatasInfoV2> {
        // Besides the user's phone, code and password, the registration body also carries the
        // channel value read from the application's shared config at call time.
        return ApiConvertor.convertSingle(
            BoxClient.retrofit().signupV2(
                RegistWithPhoneCodeBody(
                    phone,
                    phoneCode,
                    password,
                    BoxApplication.shared.config.channel.value
                )
            )
        ).map { it.convert() }
    }

    override fun resetPasswordV2(phone: String, phoneCode: String, password: String): Completable {
        return ApiConvertor.convertCompleted(
            BoxClient.retrofit().resetPasswordV2(
                ResetPasswordBody(phone, phoneCode, password)
            )
        )
    }

    override fun bindPhone(phone: String, phoneCode: String, openId: String): Single<UserDatasInfo> {
        return ApiConvertor.convertSingle(
            BoxClient.retrofit().bindPhone(
                BindPhoneBody(phone, phoneCode, openId)
            )
        ).map { it.convert() }
    }

    override fun getMyDatas(): Single<MyDatasInfo> {
        return ApiConvertor.convertSingle(BoxClient.retrofit().getMyDatas()).map { it.convert() }
    }

    override fun getUserFavoritedDatas(): Single<UserFavoritedDatasInfo> {
        // The id comes from the local cache rather than from a parameter, so the result belongs to
        // the cached user.
        return ApiConvertor.convertSingle(BoxClient.retrofit().getUserFavoritedDatas(AppLocalDataSource.userId)).map { it.convert() }
    }

    override fun setNickname(userId: Long, nickname: String): Completable {
        // Only nickName is passed by name, so the other EditUserBody fields take their declared
        // defaults. setGender, setSlogan, setAvatar and setBirthday follow the same single-field
        // pattern against editUserInfo.
        return ApiConvertor.convertCompleted(BoxClient.retrofit().editUserInfo(EditUserBody(nickName = nickname), userId))
    }

    override fun setGender(userId: Long, gender: Int): Completable {
        return ApiConvertor.convertCompleted(BoxClient.retrofit().editUserInfo(EditUserBody(gender = gender), userId))
    }

    override fun setSlogan(userId: Long, slogan: String): Completable {
        return ApiConvertor.convertCompleted(BoxClient.retrofit().editUserInfo(EditUserBody(slogan = slogan), userId))
    }

    override fun setAvatar(userId: Long, avatar: String): Completable {
        return ApiConvertor.convertCompleted(BoxClient.retrofit().editUserInfo(EditUserBody(avatar = avatar), userId))
    }

    override fun setBirthday(userId: Long, birthday: String): Completable {
        return ApiConvertor.convertCompleted(BoxClient.retrofit().editUserInfo(EditUserBody(birthday = birthday), userId))
    }

    /**
     * Only the remote session is ended here. Local state such as AppLocalDataSource is not touched by this
     * method.
     */
    override fun logout(): Completable {
        return ApiConvertor.convertCompleted(BoxClient.retrofit().logout(AppLocalDataSource.userId))
    }

    override fun setLoginPassword(loginPassword: String): Completable {
        // Both the cached user id and the cached access token are sent with the new password, so
        // they must be set before this is called.
        return ApiConvertor.convertCompleted(BoxClient.retrofit().setLoginPassword(AppLocalDataSource.userId, AppLocalDataSource.accessToken, loginPassword))
    }

    override fun setLockPassword(lockPassword: String): Completable {
        // Works like setLoginPassword, with the same cached id and token, but calls
        // setLockPassword instead.
        return ApiConvertor.convertCompleted(BoxClient.retrofit().setLockPassword(AppLocalDataSource.userId, AppLocalDataSource.accessToken, lockPassword))
    }

    override fun setUserInfo(
        userId: Long,
        nickname: String?,
        gender: Int?,
        birthday: String?,
        slogan: String?,
        categories: String?
    ): Completable {
        // nickname, gender and slogan are passed by position, so they depend on the parameter
        // order of EditUserBody; birthday is passed by name. Null values are passed through as
        // they are.
        return ApiConvertor.convertCompleted(BoxClient.retrofit().editUserInfo(EditUserBody(nickname, gender, slogan, birthday = birthday), userId))
    }

    override fun getUserInfo(userId: Long): Single<User> {
        return ApiConvertor.convertSingle(BoxClient.retrofit().getUserInfo(userId)).map { it.convert() }
    }

    override fun getFollowers(userId: Long): Single<List<User>> {
        // listConvertSingle wraps the response, and its list field is converted element by element
        // into User objects. Followers come from getFavoritedUser for the given id.
        return ApiConvertor.listConvertSingle(BoxClient.retrofit().getFavoritedUser(userId)).map { it.list.listConvert() }
    }

    override fun getFollowings(userId: Long): Single<List<User>> {
        // Followings use getFavoriteUsers, the counterpart call to the one used by getFollowers,
        // and are converted the same way.
        return ApiConvertor.listConvertSingle(BoxClient.retrofit().getFavoriteUsers(userId)).map { it.list.listConvert() }
    }

    override fun favorite(toUserId: Long, favorite: Boolean): Completable {
        // The flag is inverted into a number, so favorite = true sends 0 and favorite = false
        // sends 1. FavoriteType.User.value marks the target as a user.
        return ApiConvertor.convertCompleted(BoxClient.retrofit().favorite(AddFavoriteBody(FavoriteType.User.value, toUserId, if (favorite) 0 else 1)))
    }

    override fun allowRecommend(allow: Boolean): Completable {
        return ApiConvertor.convertCompleted(BoxClient.retrofit().setUserRecommendAllow(SetUserRecommendBody(allow)))
    }

    override fun searchUsers(type: Int, key: String): Single<List<User>> {
        // type and key are forwarded unchanged, and the matches are converted in the same way as
        // the follower lists.
        return ApiConvertor.listConvertSingle(BoxClient.retrofit().searchUsers(type, key)).map { it.list.listConvert() }
    }

    /**
     * The account removed is the one in AppLocalDataSource.userId at call time, not a caller-supplied id, so
     * it acts on whoever is cached as signed in.
     */
    override fun deleteUser(): Completable {
        return ApiConvertor.convertCompleted(BoxClient.retrofit().deleteUser(AppLocalDataSource.userId))
    }
}
