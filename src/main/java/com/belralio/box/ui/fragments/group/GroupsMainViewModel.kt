/*
 * Builds the list for a user's groups screen. getGroupsMain fetches a group summary from
 * GroupRepository on an IO thread and turns it into a flat list of section headers, group rows and
 * empty-state tips, which it publishes through items. The isLoading or isRefreshing flag is set
 * according to the UpdateType and both are cleared when the request ends. Callers learn the
 * outcome through onGetGroupsSuccess or onGetGroupsError.
 */
package com.belralio.box.ui.fragments.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.SectionType
import com.belralio.box.constants.UpdateType
import com.belralio.box.extensions.getString
import com.belralio.box.repositories.GroupRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.GroupsViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 我的小组
 */
class GroupsMainViewModel(private val groupRepository: GroupRepository) : BaseViewModel() {

    /**
     * Only this class writes the list; items exposes it as LiveData, and each successful load
     * replaces the whole list.
     */
    private val mItems = MutableLiveData<List<Any>>()
    var items : LiveData<List<Any>> = mItems

    /**
     * BehaviorRelay replays its latest value, so a view that subscribes in the middle of a request
     * still sees the current flag.
     */
    var isLoading = BehaviorRelay.createDefault(false)

    val isRefreshing = BehaviorRelay.createDefault(false)

    var onGetGroupsSuccess = PublishRelay.create<Unit>()
    var onGetGroupsError = PublishRelay.create<Throwable>()

    var onSearchClick = PublishRelay.create<Unit>()

    fun getGroupsMain(userId : Long, type: UpdateType = UpdateType.Initialize){

        val disposable =
            groupRepository
            .getGroupsInGroups(userId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { groupMain -> mutableListOf<Any>().apply {

                // Because map comes after observeOn, this mapping runs on the main thread.
                val myGroups = groupMain.myGroups
                val recommendGroups = groupMain.groupsRecommend
                val topGroups = groupMain.groupsTop
                val hotGroups = groupMain.groupsHot

                // Each header is followed by its groups or a tip, so with no own groups the list
                // starts [MyGroups header, tip].
                add(SectionViewModel(SectionType.MyGroups, rightDrawable = R.mipmap.icon_add))

                if (!myGroups.isNullOrEmpty()){
                    add(GroupsViewModel(myGroups))
                }else{
                    add(TipsNullViewModel(getString(R.string.tips_no_group_mine)))
                }

                // Joined groups always show the empty tip
                add(SectionViewModel(SectionType.GroupsJoined))
                add(TipsNullViewModel(getString(R.string.tips_no_group_join)))

                add(SectionViewModel(SectionType.GroupsYouMayLike))

                if (!recommendGroups.isNullOrEmpty()) {
                    add(GroupsViewModel(recommendGroups))
                }else{
                    add(TipsNullViewModel(getString(R.string.tips_no_group_recommend)))
                }

                // 热门
                if(!hotGroups.isNullOrEmpty()){
                    // Hot and top sections are left out entirely, header included, when null or
                    // empty; with no hot groups and three top groups, only a GroupsTop header and
                    // one GroupsViewModel holding three groups are added.
                    add(SectionViewModel(SectionType.GroupsHot))
                    add(GroupsViewModel(hotGroups))
                }

                // 顶
                if(!topGroups.isNullOrEmpty()){
                    add(SectionViewModel(SectionType.GroupsTop))
                    add(GroupsViewModel(topGroups))
                }
            } }
            .doOnSubscribe {
                // Only Initialize and Refresh raise a flag; any other type loads without one.
                when(type){
                    UpdateType.Initialize -> isLoading.accept(true)
                    UpdateType.Refresh -> isRefreshing.accept(true)
                    else -> {}
                }
            }
            .doOnDispose {
                // Both flags are reset whichever one was raised, whether the request finishes,
                // fails or is disposed.
                isLoading.accept(false)
                isRefreshing.accept(false)
            }
            .doFinally {
                isLoading.accept(false)
                isRefreshing.accept(false)

            }
            .subscribe({
                mItems.postValue(it)
                onGetGroupsSuccess.accept(Unit)
            }, {
                onGetGroupsError.accept(it)
            })

        // Adding the request to compositeDisposable puts it in the disposable set that
        // BaseViewModel provides.
        compositeDisposable.add(disposable)
    }

    fun onSearchClick() = onSearchClick.accept(Unit)
}
