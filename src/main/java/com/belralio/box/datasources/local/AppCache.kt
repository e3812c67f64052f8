/*
 * AppCache sits in front of several separate caches: auth, user, stuff, favorites, feed, explore,
 * black, box categories and box settings. Login state comes from AuthCache. The save methods merge
 * server responses into the caches. saveMyData rebuilds boxes from a flat item list: it applies
 * stored item sort values, splits off unboxed items, groups and sorts each box's items, and
 * derives covers and price totals before saving. saveUserFavoritedDatas only patches counts into
 * the user and stuff already cached. init loads each cache and runs a one-time sort-mode
 * migration.
 */
package com.belralio.box.datasources.local

import com.belralio.box.constants.Grade
import com.belralio.box.constants.ItemSortMode
import com.belralio.box.constants.TipsType
import com.belralio.box.extensions.DatePattern
import com.belralio.box.extensions.toDateFormat
import com.belralio.box.models.MyDatasInfo
import com.belralio.box.models.UserDatasInfoV2
import com.belralio.box.models.UserFavoritedDatasInfo
import com.belralio.box.utils.Preference

import java.util.Date

import unnamed.AuthCache
import unnamed.ExploreCache
import unnamed.FeedCache

object AppCache {

    const val defaultDateTime = "2022-03-03T18:18:18"

    /**
     * A userId of -1 counts as logged out even when a token is present, so both checks must pass.
     */
    val isLogin: Boolean
        get() = accessToken.isNotEmpty() && userId != -1L

    val userId: Long
        get() = AuthCache.userId

    val accessToken: String
        get() = AuthCache.accessToken

    /**
     * Box categories and box settings are left untouched here, although init loads them.
     */
    fun clear() {
        AuthCache.clear()
        BlackCache.clear()
        StuffCache.clear()
        ExploreCache.clear()
        FavoriteCache.clear()
        FeedCache.clear()
        UserCache.clear()
    }

    /**
     * The user fields are set only when UserCache.user is non-null, but FavoriteCache and the
     * stuff counts are updated either way. A missing grade falls back to Grade.Default.value.
     */
    fun saveUserFavoritedDatas(userFavoritedDatasInfo: UserFavoritedDatasInfo) {
        UserCache.user?.favoritedCount = userFavoritedDatasInfo.user?.favoritedCount
        UserCache.user?.likedCount = userFavoritedDatasInfo.user?.likedCount
        UserCache.user?.grade = userFavoritedDatasInfo.user?.grade ?: Grade.Default.value
        UserCache.user?.gradeExpireTime = userFavoritedDatasInfo.user?.gradeExpireTime
        UserCache.user?.favoriteBoxCount = userFavoritedDatasInfo.favoriteBoxIds.count()
        UserCache.user?.favoriteItemCount = userFavoritedDatasInfo.favoriteItemIds.count()
        FavoriteCache.save(
            favoriteBoxInfoIds = userFavoritedDatasInfo.favoriteBoxIds,
            favoriteItemInfoIds = userFavoritedDatasInfo.favoriteItemIds
        )
        // Each cached box and item takes its count from the response entry with the same id.
        // Entries absent from the response keep their current count, so a partial response never
        // zeroes counts.
        StuffCache.boxes.forEach { box ->
            box.favoritedCount =
                userFavoritedDatasInfo.boxes.firstOrNull { it.id == box.boxId }?.favoritedCount
                    ?: box.favoritedCount
            box.items?.forEach { item ->
                item.favoritedCount =
                    userFavoritedDatasInfo.items.firstOrNull { it.id == item.itemId }?.favoritedCount
                        ?: item.favoritedCount
            }
        }
        StuffCache.unboxedItems.forEach { item ->
            item.favoritedCount =
                userFavoritedDatasInfo.items.firstOrNull { it.id == item.itemId }?.favoritedCount
                    ?: item.favoritedCount
        }
    }

    /**
     * The id and token go to AuthCache, which makes isLogin true once the id is not -1 and the
     * token is non-empty.
     */
    fun saveUserData(userDataInfo: UserDatasInfoV2) {
        AuthCache.userId = userDataInfo.user.userId
        AuthCache.accessToken = userDataInfo.accessToken
        UserCache.save(userDataInfo.user)
    }

    fun saveMyData(userDataInfo: MyDatasInfo) {
        App.lastUpdateFavoritedInfoTime = Date().toDateFormat(DatePattern.YMDHMS).toString()
        FavoriteCache.save(userDataInfo.favoriteUsers, userDataInfo.favoriteBoxes, userDataInfo.favoriteItems)
        BoxCategoryCache.save(userDataInfo.boxCategories)

        val boxSort = StuffCache.getBoxSort()
        val itemSort = StuffCache.getItemSort()

        val boxes = userDataInfo.boxes
        // Sort values are written onto the response's own item objects. The mutable copy lets the
        // removals below shrink the working list.
        val items = userDataInfo.items.apply {
            forEach { item ->
                itemSort[item.itemId]?.let { item.sort = it }
            }
        }.toMutableList()

        // Items with a null boxId are set aside and sorted separately at the end.
        val unboxedItems = items.filter { it.boxId == null }
        items.removeAll(unboxedItems)

        boxes.forEach { box ->
            val itemsOfBox = items.filter { it.boxId == box.boxId }
            val sortMode = BoxSettings.getItemSortMode(box.boxId)
            val groupMode = BoxSettings.getItemGroupMode(box.boxId)
            box.items = StuffCache.itemSortedFromGroup(itemsOfBox, groupMode, sortMode)
            // Up to four covers per box; items without a cover fall back to their title.
            box.covers = box.items?.filterIndexed { index, _ -> index < 4 }?.map {
                if (it.cover.isNullOrEmpty()) {
                    "<title>" + it.title
                } else {
                    it.cover!!
                }
            }
            // Prices sum over the unsorted itemsOfBox, and a null price adds 0; prices 100, null
            // and 50 give 150.
            box.itemTotalPrice = itemsOfBox.sumOf { it.priceForBoxSum ?: 0 }
            boxSort[box.boxId]?.let { sort -> box.sort = sort }
            // Removing assigned items shortens later filters. Items whose boxId matches no box
            // stay here and are never saved.
            items.removeAll(itemsOfBox)
        }
        // Unboxed items are always ordered newest first, whatever the per-box settings say.
        StuffCache.save(boxes, StuffCache.itemSorted(unboxedItems, ItemSortMode.CreateDateDown))
    }

    /**
     * Each property reads and writes a persisted value under its key through Preference, and the
     * given default applies until it is set.
     */
    object App {

        var lastSendPhoneCodeTime: Long by Preference("LAST_SEND_PHONE_CODE_TIME", 0L)
        var lastUserAgreeUserPolicyTime: String by Preference("LAST_AGREE_USE_POCILY_TIME", "")
        var lastUpdateFavoritedInfoTime: String by Preference("LAST_UPDATE_FAVORITED_INFO_TIME", "")

        var needReLoginOnVersionUpdate: Boolean by Preference("NEED_RELOGIN_ON_VERSION_UPDATE_150", true)

        var isSimpleMode: Boolean by Preference("IS_SIMPLE_MODE", false)

        var isFocusFeed: Boolean by Preference("IS_FOCUS_FEED", false)

        var isAllowRecommend: Boolean by Preference("ALLOW_RECOMMEND", true)

        var isGuideCompleted: Boolean by Preference("GUIDE_COMPLETED", false)

        var didClickGrade: Boolean by Preference("CLICKED_GRADE", false)

        var didClickTutorial: Boolean by Preference("CLICKED_TUTORIAL", false)

        var didClickSetting: Boolean by Preference("CLICKED_BOX_ITEM_SETTING", false)

        var isJustAddBox: Boolean by Preference("JUST_ADD_BOX", false)

        var isJustAddItem: Boolean by Preference("JUST_ADD_ITEM", false)

        var isJustAddBoxCategory: Boolean by Preference("JUST_ADD_BOX_CATEGORY", false)

        var didShowWhatIsNew: Boolean by Preference("DID_SHOW_WHAT_IS_NEW_2.0.0", false)

        var didFixSortMode: Boolean by Preference("DID_FIX_SORT_MODE", false)

        fun getDidShowTips(type: TipsType): Boolean {
            // The key embeds the TipsType's string form, so each type keeps its own flag.
            val key = "TIPS_DID_SHOW_V1_${type}"
            val value: Boolean by Preference(key, false)
            return value
        }

        fun setDidShowTips(type: TipsType, shown: Boolean) {
            val key = "TIPS_DID_SHOW_V1_${type}"
            // Assigning to the delegated local goes through Preference's setter, which is what
            // stores the value.
            var value: Boolean by Preference(key, false)
            value = shown
        }
    }

    fun init() {
        StuffCache.init()
        FavoriteCache.init()
        UserCache.init()
        BlackCache.init()
        BoxCategoryCache.init()
        FeedCache.init()
        BoxSettings.init()
        // The flag makes fixSortMode run only until it has completed once; it is set only after
        // the call returns.
        if (!App.didFixSortMode) {
            BoxSettings.fixSortMode()
            App.didFixSortMode = true
        }
    }

}
