/*
 * Backs a settings screen: it exposes a version string and a formatted cache size, and runs cache
 * measuring, cache clearing, logout and a recommendation toggle. Each action runs an Rx chain on
 * the io scheduler, delivers on the main thread, and adds its disposable to compositeDisposable.
 * computeCacheSize and clearCache share the private getCacheSize. The relays isCacheLoading and
 * isLoading carry busy flags, while onClearCacheClick and onAllowRecommendError carry one-shot
 * events.
 */
package com.belralio.box.ui.fragments.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.BoxApplication
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.repositories.UserRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.FileUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MoreViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    private val mVersion = MutableLiveData<String>()
    var version: LiveData<String> = mVersion

    private val mCacheSize = MutableLiveData<String>()
    var cacheSize: LiveData<String> = mCacheSize
    /**
     * Starts as false, and BehaviorRelay replays its latest value to each new subscriber.
     */
    var isCacheLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onClearCacheClick: PublishRelay<Unit> = PublishRelay.create()

    var onAllowRecommendError: PublishRelay<Throwable> = PublishRelay.create()
    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    init {
        // The version is a fixed literal, set once when the view model is created.
        mVersion.value = "v2.0.0"
    }

    fun onClearCacheClick() {
        // Only emits the event; deleting files happens in clearCache.
        onClearCacheClick.accept(Unit)
    }

    fun computeCacheSize() {
        // doOnDispose and doFinally both reset the flag, so it ends false after success, error or
        // disposal; an error is ignored and leaves the last size shown.
        val subscription = getCacheSize()
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isCacheLoading.accept(true) }
            .doOnDispose { isCacheLoading.accept(false) }
            .doFinally { isCacheLoading.accept(false) }
            .subscribe(
                { mCacheSize.postValue(it) },
                { }
            )

        compositeDisposable.add(subscription)
    }

    fun clearCache() {
        // Same chain as computeCacheSize, but with clear set, so on success the shown size becomes
        // the formatted zero.
        val subscription = getCacheSize(true)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isCacheLoading.accept(true) }
            .doOnDispose { isCacheLoading.accept(false) }
            .doFinally { isCacheLoading.accept(false) }
            .subscribe(
                { mCacheSize.postValue(it) },
                { }
            )

        compositeDisposable.add(subscription)
    }

    /** Tells the server that the session ends; [then] runs whatever it answers. */
    fun logout(then: () -> Unit) {
        // onErrorComplete turns a failed logout into completion, so then runs on the main thread
        // whether or not the server call succeeds.
        compositeDisposable.add(userRepository.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorComplete().subscribe { then() })
    }

    fun setAllowRecommend(allow: Boolean) {
        // The local flag is written only after the server call succeeds; on error it keeps its old
        // value and the throwable goes to onAllowRecommendError.
        val subscription = userRepository.allowRecommend(allow)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe(
                { AppLocalDataSource.App.isAllowRecommend = allow },
                { onAllowRecommendError.accept(it) }
            )

        compositeDisposable.add(subscription)
    }

    // Emits the formatted size of the internal and external caches; when clear is set, empties them first.
    private fun getCacheSize(clear: Boolean = false): Single<String> {
        return Single.create { emitter ->
            if (clear) {
                FileUtil.removeAllFile(BoxApplication.shared.cacheDir)
                FileUtil.removeAllFile(BoxApplication.shared.externalCacheDir)

                // Emits zero directly without measuring the directories again.
                emitter.onSuccess(FileUtil.getStringSize(0L))

                return@create
            }

            val internalCacheSize = FileUtil.sizeOfDir(BoxApplication.shared.cacheDir)
            val externalCacheSize = FileUtil.sizeOfDir(BoxApplication.shared.externalCacheDir)
            // For example, 2000000 internal plus 500000 external gives 2500000, which
            // getStringSize then formats.
            val cacheSize = internalCacheSize + externalCacheSize

            emitter.onSuccess(FileUtil.getStringSize(cacheSize))
        }
    }
}
