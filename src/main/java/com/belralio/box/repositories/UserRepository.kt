/*
 * Declares the account and profile operations: password and code-based sign-in and signup, profile
 * edits, user lookup, follow lists and favoriting. Every call returns a Single or a Completable,
 * so results and failures arrive asynchronously.
 */
package com.belralio.box.repositories

import com.belralio.box.models.MyDatasInfo
import com.belralio.box.models.User
import com.belralio.box.models.UserDatasInfo
import com.belralio.box.models.UserDatasInfoV2
import com.belralio.box.models.UserFavoritedDatasInfo
import io.reactivex.Completable
import io.reactivex.Single

interface UserRepository{

    /**
     *@param phone 手机号
     *@param password 密码
     */
    fun loginV2(phone: String, password: String): Single<UserDatasInfoV2>
    /**
     * Takes a phone code together with an openId, and returns UserDatasInfo rather than the
     * UserDatasInfoV2 shape used by loginV2 and signupV2.
     */
    fun bindPhone(phone: String, phoneCode: String, openId: String): Single<UserDatasInfo>

    fun signupV2(phone: String, phoneCode: String, password: String): Single<UserDatasInfoV2>

    fun resetPasswordV2(phone: String, phoneCode: String, password: String): Completable

    /**
     * The int type and the authCode are passed as given, and the result also uses the
     * UserDatasInfo shape.
     */
    fun socialLogin(type: Int, authCode : String): Single<UserDatasInfo>

    fun getMyDatas(): Single<MyDatasInfo>

    fun logout(): Completable

    fun deleteUser(): Completable

    fun setLoginPassword(loginPassword: String): Completable

    fun setLockPassword(lockPassword: String): Completable

    /**
     * This setter and the nickname, gender, birthday and slogan setters take the target userId
     * explicitly.
     */
    fun setAvatar(userId: Long, avatar: String): Completable

    fun allowRecommend(allow: Boolean): Completable

    fun setNickname(userId: Long, nickname: String): Completable

    fun setGender(userId: Long, gender: Int): Completable

    fun setBirthday(userId: Long, birthday: String): Completable

    fun setSlogan(userId: Long, slogan: String): Completable

    /**
     * Every profile field is nullable, so one call can carry any subset of them.
     */
    fun setUserInfo(userId: Long, nickname: String?, gender: Int?, birthday: String?, slogan: String?, categories: String?): Completable

    fun getUserInfo(userId: Long): Single<User>

    /**
     * The int type and the search key are passed unchanged, and matches come back as a list of
     * User.
     */
    fun searchUsers(type: Int, key: String): Single<List<User>>

    fun getFollowings(userId: Long): Single<List<User>>

    fun getFollowers(userId: Long): Single<List<User>>

    fun getUserFavoritedDatas(): Single<UserFavoritedDatasInfo>

    /**
     * The Boolean chooses the direction of the change for toUserId.
     */
    fun favorite(toUserId: Long, favorite: Boolean): Completable
}
