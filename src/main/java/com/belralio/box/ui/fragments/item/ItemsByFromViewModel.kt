/*
 * Backs a screen that lists items, taken either from the current user's favorites or from one box,
 * as a mixed list of row view models. getItemsByFrom picks a remote source from from, maps the
 * results to ItemViewModel rows on the main thread, rebuilds viewModels and then fires relays for
 * the view. favoriteBox changes the box's favorite state and reports the outcome through the given
 * BoxHeaderViewModel and an EventBus event. Every subscription is added to compositeDisposable
 * from BaseViewModel. Menu button visibility is set in init from from and from who owns the box.
 */
package com.belralio.box.ui.fragments.item

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.constants.UpdateType
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.extensions.getString
import app.model2.Box
import app.model2.Item
import com.belralio.box.repositories.BoxRepository
import com.belralio.box.repositories.ItemRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.BoxHeaderViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.utils.MessageUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class ItemsByFromViewModel(private val itemRepository: ItemRepository,
                          private val boxRepository: BoxRepository,
                          val from : ItemsFrom,
                          val box :Box?) : BaseViewModel(){


    /**
     * Row list in display order: an optional BoxHeaderViewModel, then item rows, then a closing
     * TipsNullViewModel only when there are items. getItemIn reads from it.
     */
    val viewModels = mutableListOf<Any>()

    /**
     * Both flags are reset in doOnDispose and in doFinally, so a request that is disposed early
     * still clears the indicator.
     */
    var isLoading : BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val isRefreshing : BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val isNullData : BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)


    private val mMenuButtonVisibility = MutableLiveData<Int>()
    var menuButtonVisibility : LiveData<Int> = mMenuButtonVisibility

    var onGetItemsByFromSuccess = PublishRelay.create<Unit>()
    var onGetItemsByFromError = PublishRelay.create<Throwable>()
    var onFavoriteBoxSuccess = PublishRelay.create<Boolean>()
    var onFavoriteBoxError = PublishRelay.create<Throwable>()
    var onMoreClick = PublishRelay.create<Unit>()

    val Menu : Int get() = when(from){
            ItemsFrom.UserIndexBox->R.menu.items_from_user_index
            else->R.menu.items_not_from_user_index
    }

    /**
     * Worked out once at construction; for sources other than the two favorite ones it is null
     * when box is null.
     */
    val title = when(from){
        ItemsFrom.UserFavoriteItem, ItemsFrom.MyFavoriteItem ->getString(R.string.items_liked)
        else-> box?.title
    }

    /**
     * Does nothing when box is null. Otherwise it posts a block event for the box owner and shows
     * the success message straight away, without waiting for any result.
     */
    fun shieldUser(){
        box?.apply{
            val blockUId = this.userId
            EventBus.getDefault().post(Events.BlackUserEvent(blockUId, true))
            MessageUtil.showSuccessMessage(getString(R.string.shield_succ))
        }
    }

    /**
     * type selects the indicator: Initialize drives isLoading, Refresh drives isRefreshing, and
     * any other type shows neither.
     */
    fun getItemsByFrom(type : UpdateType = UpdateType.Initialize){


        //远程数据
        val single : Single<List<Item>>? = when(from) {
            ItemsFrom.MyFavoriteItem ->
                itemRepository.getFavoriteItems(AppLocalDataSource.userId)
            else->{
                box?.let{
                    itemRepository.getItems(it.userId, it.boxId)
                }
            }
        }


        single?.subscribeOn(Schedulers.io())
            ?.unsubscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.map {
                // For the user's own favorites, true is passed instead of the cached favorite set.
                // Other sources are checked against FavoriteCache.favoriteItems.
                when(from) {
                    ItemsFrom.MyFavoriteItem ->
                        ItemViewModel.listFrom(it, true)
                    else-> {
                        ItemViewModel.listFrom(it, FavoriteCache.favoriteItems)
                    }
                }
            }
            ?.doOnSubscribe {
                when(type){
                    UpdateType.Initialize->isLoading.accept(true)
                    UpdateType.Refresh->isRefreshing.accept(true)
                    else->{}
                }
            }
            ?.doOnDispose {
                isLoading.accept(false)
                isRefreshing.accept(false)
            }
            ?.doFinally {
                isLoading.accept(false)
                isRefreshing.accept(false)
            }
            ?.subscribe({
                // Clearing first makes a refresh replace the rows instead of adding to them.
                // Example: a box with 3 items gives 5 rows (header, 3 items, tip), while a box
                // with 0 items gives only the header and sets isNullData to true.
                viewModels.clear()
                isNullData.accept(it.isEmpty())

                if(box != null) {
                    viewModels.add(BoxHeaderViewModel(box, from))
                }
                if (it.isNotEmpty()) {
                    viewModels.addAll(it)
                    viewModels.add(TipsNullViewModel(getString(R.string.tips_item_no_more_data)))
                }
                onGetItemsByFromSuccess.accept(Unit)
            },{
                // On error, viewModels and isNullData keep their previous values.
                onGetItemsByFromError.accept(it)
            })?.let {
                compositeDisposable.add(it)
            }
    }

    init {
        // GONE for favorite, recommend and unknown sources. Otherwise it is INVISIBLE, which keeps
        // its layout space, when the box belongs to the current user, and VISIBLE for another
        // user's box or when box is null.
        mMenuButtonVisibility.value= when(from){
            ItemsFrom.UserFavoriteItem, ItemsFrom.MyFavoriteItem, ItemsFrom.Recommend, ItemsFrom.Unknown->View.GONE
            else->
                //查看已经加载的数据来判断，是否显示菜单
                if(box != null) {//是当前用户自己的
                    if (box.userId ==AppLocalDataSource.userId)  View.INVISIBLE else View.VISIBLE
                }
                else View.VISIBLE
        }
    }


    /**
     * 收藏、取消收藏当前Box
     */
    fun favoriteBox(boxHeaderViewModel: BoxHeaderViewModel, toFavorite : Boolean){
        // Does nothing without a box. Errors are reported only to the header through
        // updateWhenFavoriteFailed; onFavoriteBoxError is not fired here.
        box?.apply {
            val boxId = this.boxId
            boxRepository.favorite(boxId,toFavorite)
                ?.subscribeOn(Schedulers.io())?.unsubscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { boxHeaderViewModel.showLoading(true) }
                ?.doOnDispose { boxHeaderViewModel.showLoading(false) }
                ?.doFinally { boxHeaderViewModel.showLoading(false) }
                ?.subscribe({
                    EventBus.getDefault().post(Events.FavoriteBoxEvent(boxId, toFavorite))
                    boxHeaderViewModel.updateWhenFavoriteChanged()
                },{
                    boxHeaderViewModel.updateWhenFavoriteFailed()
                })
                ?.apply {
                    compositeDisposable.add(this)
                }
        }
    }


    fun getItemIn(position: Int) : Any?{
        // Returns null for positions out of range, such as -1 or viewModels.size, instead of
        // throwing.
        return if(viewModels.size > position && position >=0 ){
            viewModels[position]
        }else null
    }

    fun onMoreClick(){
        onMoreClick.accept(Unit)
    }


}
