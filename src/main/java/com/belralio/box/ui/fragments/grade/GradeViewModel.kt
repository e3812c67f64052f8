/*
 * Drives a membership-purchase screen, showing the cached user's grade and expiry, then running a
 * WeChat order through creation, status query and grade refresh. The init block fills the LiveData
 * fields once from UserCache. createOrder stores the returned order number, and queryOrder uses
 * it, so an order must be created before a query does anything. A "SUCCESS" status emits onPaySucc
 * and triggers updateUserGrade, which refetches user data and reposts grade and expiry. All three
 * requests toggle the shared isLoading relay and are held in compositeDisposable.
 */
package com.belralio.box.ui.fragments.grade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.VipDuration
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.Grade
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.extensions.getString
import com.belralio.box.models.CreateWechatOrderInfo
import com.belralio.box.repositories.UserRepository
import com.belralio.box.repositories.WechatOrderRepository
import com.belralio.box.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GradeViewModel(
    private val userRepository: UserRepository,
    private val wechatOrderRepository: WechatOrderRepository,
) : BaseViewModel() {

    /**
     * Set only by a successful createOrder and read by queryOrder; each new order overwrites it,
     * so only the latest order can be queried.
     */
    private var orderNo: String? = null

    /**
     * A BehaviorRelay replays its latest value, so a late subscriber still sees whether a request
     * is in flight; it starts at false.
     */
    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    private val mGrade = MutableLiveData<String>()
    var grade: LiveData<String> = mGrade

    private val mExpiredDate = MutableLiveData<String>()
    var expiredDate: LiveData<String> = mExpiredDate

    private val mShowNormalLayout = MutableLiveData<Boolean>()
    var showNormalLayout: LiveData<Boolean> = mShowNormalLayout

    private val mShowMemberLayout = MutableLiveData<Boolean>()
    var showMemberLayout: LiveData<Boolean> = mShowMemberLayout

    private val mShowPrice = MutableLiveData<Boolean>()
    var showPrice: LiveData<Boolean> = mShowPrice

    /**
     * Computed once when the view model is built, so a later change to the configured price is not
     * reflected.
     */
    val priceText = BoxApplication.shared.config.pricePerYear + getString(R.string.per_year)

    /**
     * Carries the raw trade status string for any query result other than "SUCCESS".
     */
    var onPayNotSucc: PublishRelay<String> = PublishRelay.create()

    var onPaySucc: PublishRelay<Unit> = PublishRelay.create()

    var onCreateOrderSucc: PublishRelay<CreateWechatOrderInfo> = PublishRelay.create()

    var onCreateOrderError: PublishRelay<Throwable> = PublishRelay.create()

    var onGetUserInfoError: PublishRelay<Throwable> = PublishRelay.create()

    init {
        // A missing cached user passes null to Grade.of, and every value below is derived from the
        // grade it returns.
        val grade = Grade.of(UserCache.user?.grade)

        // Default and Vip2 share the normal layout; only Vip1 gets the member layout below, so
        // other grades show neither.
        mShowNormalLayout.value = when (grade) {
            Grade.Default, Grade.Vip2 -> {
                true
            }
            else -> {
                false
            }
        }

        mShowMemberLayout.value = when (grade) {
            Grade.Vip1 -> {
                true
            }
            else -> {
                false
            }
        }

        mGrade.value = grade.description

        mExpiredDate.value = when (grade) {
            Grade.Default -> {
                getString(R.string.forever)
            }
            Grade.Vip1 -> {
                getString(R.string.forever)
            }
            else -> {
                // Keeps the first ten characters of the stored expire time, e.g. a 19-character
                // timestamp keeps characters 0 to 9; a null user or expire time gives an empty
                // string.
                UserCache.user?.gradeExpireTime?.subSequence(0, 10)?.toString() ?: ""
            }
        }
    }

    /**
     * Orders the [duration] chosen with a pay button, or with none (the price text) the default product.
     */
    fun createOrder(duration: VipDuration? = null) {
        // With no duration the no-argument repository call orders the default product; otherwise
        // the duration's id picks the product.
        compositeDisposable.add(
            (if (duration == null) wechatOrderRepository.createWechatOrder() else wechatOrderRepository.createWechatOrder(duration.id))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isLoading.accept(true)
                }
                .doOnDispose {
                    // Both hooks reset loading, so the spinner clears whether the request
                    // finishes, fails or is disposed early.
                    isLoading.accept(false)
                }
                .doFinally {
                    isLoading.accept(false)
                }
                .subscribe(
                    { result ->
                        orderNo = result.orderNo
                        // The order number is stored before observers hear of success, so a query
                        // they start at once finds it.
                        onCreateOrderSucc.accept(result)
                    },
                    { error ->
                        onCreateOrderError.accept(error)
                    })
        )
    }

    fun queryOrder() {
        // Without a created order there is nothing to query, so the call returns silently without
        // touching loading state.
        orderNo ?: return

        compositeDisposable.add(
            wechatOrderRepository.queryWechatOrder(orderNo!!)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isLoading.accept(true)
                }
                .subscribe(
                    { result ->
                        isLoading.accept(false)
                        handleTradeStatus(result)
                    },
                    { error ->
                        isLoading.accept(false)
                        // Query failures reuse the order-error relay, so observers cannot tell
                        // which request failed.
                        onCreateOrderError.accept(error)
                    })
        )
    }

    private fun handleTradeStatus(status: String) {
        // Only the exact string "SUCCESS" counts as paid; any other status, including an empty
        // one, goes to onPayNotSucc.
        if (status == "SUCCESS") {
            this.onPaySucc.accept(Unit)
            // Runs after onPaySucc is emitted, so observers hear of payment before the refreshed
            // grade arrives.
            updateUserGrade()
        } else {
            this.onPayNotSucc.accept(status)
        }
    }

    private fun updateUserGrade() {
        compositeDisposable.add(
            userRepository.getUserFavoritedDatas()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isLoading.accept(true)
                }
                .doOnDispose {
                    isLoading.accept(false)
                }
                .doFinally {
                    isLoading.accept(false)
                }
                .subscribe(
                    { result ->
                        AppLocalDataSource.saveUserFavoritedDatas(result)
                        // Grade is read back from UserCache after saving the fetched data, not
                        // from the result itself.
                        mGrade.postValue(Grade.of(UserCache.user?.grade).description)
                        val grade = Grade.of(UserCache.user?.grade)

                        val expire: String = when (grade) {
                            Grade.Default -> {
                                getString(R.string.forever)
                            }
                            Grade.Vip1 -> {
                                getString(R.string.forever)
                            }
                            else -> {
                                UserCache.user?.gradeExpireTime?.subSequence(
                                    0,
                                    10
                                )?.toString() ?: ""
                            }
                        }

                        // postValue is used here while init assigns value directly.
                        mExpiredDate.postValue(expire)
                    },
                    { error -> onGetUserInfoError.accept(error) }
                )
        )
    }
}
