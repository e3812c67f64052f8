/*
 * Backs a user profile edit screen. It turns a User into display strings exposed as LiveData, and
 * reports taps and results to the view through Rx relays. Edits go through updateInfo, which picks
 * a repository call by UserInfoType. On success it writes the trimmed value to UserCache and to
 * the matching LiveData. Avatar changes start in uploadImage, which passes the uploaded result
 * into updateInfo, and isLoading is shared across both calls.
 */
package com.belralio.box.ui.fragments.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.Gender
import com.belralio.box.constants.Grade
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.UploadType
import com.belralio.box.constants.UserInfoType
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.extensions.getString
import com.belralio.box.models.User
import com.belralio.box.repositories.UploadRepository
import com.belralio.box.repositories.UserRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ImageUtil
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.Unit

class UserInfoViewModel(
  user: User,
  private val userRepository: UserRepository,
  private val uploadRepository: UploadRepository
) : BaseViewModel() {

  private val mUid: MutableLiveData<String> = MutableLiveData()
  var uid: LiveData<String> = mUid

  private val mAvatar: MutableLiveData<String> = MutableLiveData()
  var avatar: LiveData<String> = mAvatar

  private val mNickname: MutableLiveData<String> = MutableLiveData()
  var nickname: LiveData<String> = mNickname

  private val mSlogan: MutableLiveData<String> = MutableLiveData()
  var slogan: LiveData<String> = mSlogan

  private val mGender: MutableLiveData<String> = MutableLiveData()
  var gender: LiveData<String> = mGender

  private val mGrade: MutableLiveData<String> = MutableLiveData()
  var grade: LiveData<String> = mGrade

  /**
   * BehaviorRelay starts at false and replays its latest value, so a view that subscribes
   * mid-request still sees the current loading state.
   */
  var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

  var onUpdateAvatarError: PublishRelay<Throwable> = PublishRelay.create()
  var onUpdateUserInfoSuccess: PublishRelay<Unit> = PublishRelay.create()
  var onUpdateUserInfoError: PublishRelay<Throwable> = PublishRelay.create()

  var onAvatarClick: PublishRelay<Unit> = PublishRelay.create()
  var onNicknameClick: PublishRelay<Unit> = PublishRelay.create()
  var onSloganClick: PublishRelay<Unit> = PublishRelay.create()
  var onGenderClick: PublishRelay<Unit> = PublishRelay.create()
  var onGradeClick: PublishRelay<Unit> = PublishRelay.create()

  val user: User = user.copy()

  /**
   * Set once from the passed user; updateInfo refreshes mGender, not this field.
   */
  var userGender: Gender = Gender.of(user.gender)

  init {
    // The shown id comes from AppLocalDataSource, not from the passed user.
    mUid.value = R.string.uid_with.getString(AppLocalDataSource.userId.toString())
    mAvatar.value = ImageUtil.imageUrl(user.avatar, ImageType.Avatar)
    // A null nickname or slogan is shown as the not_setting text.
    mNickname.value = user.nickname ?: R.string.not_setting.getString()
    mSlogan.value = user.slogan ?: R.string.not_setting.getString()
    mGender.value = Gender.of(user.gender).description
    mGrade.value = Grade.of(user.grade).description
  }

  fun onAvatarClick() {
    onAvatarClick.accept(Unit)
  }

  fun onUsernameClick() {
    onNicknameClick.accept(Unit)
  }

  fun onSloganClick() {
    onSloganClick.accept(Unit)
  }

  fun onGenderClick() {
    onGenderClick.accept(Unit)
  }

  fun onGradeClick() {
    onGradeClick.accept(Unit)
  }

  /**
   * Runs the upload on the io scheduler and delivers the result on the main thread. isLoading
   * stays true into updateInfo, which clears it when the update finishes.
   */
  fun uploadImage(path: String) {
    uploadRepository.uploadFile(
      UploadType.Avatar, File(path),
      width = 400, height = 400
    )
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { isLoading.accept(true) }
      .subscribe({
        // the uploaded image path becomes the new avatar
        updateInfo(UserInfoType.Avatar, it)
      }, {
        // Only the upload error path clears the flag here, because a successful upload hands off
        // to updateInfo.
        onUpdateAvatarError.accept(it)
        isLoading.accept(false)
      }).let { compositeDisposable.add(it) }
  }

  fun updateInfo(type: UserInfoType, value1: String) {
    // Trimming means " Bob " is sent and cached as "Bob"; a blank value still reaches the
    // repository as an empty string.
    val intent = value1.trim()
    val uid = AppLocalDataSource.userId
    val request: Completable = when (type) {
      UserInfoType.NickName -> userRepository.setNickname(uid, intent)
      UserInfoType.Slogan -> userRepository.setSlogan(uid, intent)
      // Gender arrives as numeric text. toIntOrNull gives null for non-numeric input, and
      // Gender.of receives that null. The same parse is repeated on success, so the cached value
      // matches the one sent.
      UserInfoType.Gender -> userRepository.setGender(uid, Gender.of(intent.toIntOrNull()).value)
      UserInfoType.Avatar -> userRepository.setAvatar(uid, intent)
    }
    request.subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { isLoading.accept(true) }
      .doOnDispose { isLoading.accept(false) }
      .doFinally { isLoading.accept(false) }
      .subscribe({
        // The cache and LiveData change only after the server call completes; on error both keep
        // their old values.
        when (type) {
          UserInfoType.NickName -> {
            UserCache.update(nickname = intent)
            mNickname.value = intent
          }
          UserInfoType.Slogan -> {
            UserCache.update(slogan = intent)
            mSlogan.value = intent
          }
          UserInfoType.Gender -> {
            val gender = Gender.of(intent.toIntOrNull())
            UserCache.update(gender = gender.value)
            mGender.value = gender.description
          }
          UserInfoType.Avatar -> {
            UserCache.update(avatar = intent)
            // The cache keeps the raw path, while the LiveData gets the full URL built the same
            // way as in init.
            mAvatar.value = ImageUtil.imageUrl(intent, ImageType.Avatar)
          }
        }
        onUpdateUserInfoSuccess.accept(Unit)
      }, {
        onUpdateUserInfoError.accept(it)
      }).let { compositeDisposable.add(it) }
  }
}
