package com.belralio.box.datasources.local

import app.image.PreferenceDelegate
import app.model.MediaPickerType
import app.model.RemindRepeat
import app.model.RemindTime
import app.model.SortMode
import app.model.TipKind
import com.belralio.box.models.UserDatasInfoV2
import app.model2.Box
import app.model2.Item
import com.belralio.box.models.MyDatasInfo
import com.belralio.box.models.UserFavoritedDatasInfo
import com.belralio.box.constants.FeedSubCategoryType
import com.belralio.box.extensions.toYMDHMSString
import com.google.gson.Gson
import java.util.Date
import java.util.Locale
import unnamed.ExploreCache
import unnamed.FeedCache
import unnamed.IntegerListType
import unnamed.UserSession

/**
 * Process-wide holder for login state and cached local data. It coordinates the per-area stores,
 * so the order of calls in clear, init and saveMyData matters.
 */
object AppLocalDataSource {
   /**
    * Placeholder timestamp in ISO local form. clear writes the same literal into the explore and
    * feed cache times, so changing one without the other makes them disagree.
    */
   const val defaultDateTime = "2022-03-03T18:18:18"

   /**
    * Cast to String. It is stored under PROPERTIES[1], the same index that clear and saveUserData
    * write.
    */
   val accessToken: String
      get() = UserSession.ACCESS_TOKEN_KEY.getValue(UserSession.PROPERTIES[1]) as String

   /** The app settings under the name the com.belralio.box screens read them by. */
   val App get() = AppSettings

   /**
    * Read through Number, so a stored Int or Long both come back as a Long. -1 means logged out.
    */
   val userId: Long
      get() = (UserSession.USER_ID_KEY.getValue(UserSession.PROPERTIES[0]) as Number).toLong()

   /**
    * Resets the session to the two sentinels that isLogin checks, an empty token and user id -1,
    * so isLogin is false afterwards. Cached content is emptied and cache times go back to
    * defaultDateTime. AppSettings is not touched, so preferences and one-time flags survive a
    * logout.
    */
   fun clear() {
      // -1 means no user. isLogin compares against exactly this value, so both places must change
      // together.
      UserSession.USER_ID_KEY.setValue(-1L, UserSession.PROPERTIES[0])
      UserSession.ACCESS_TOKEN_KEY.setValue("", UserSession.PROPERTIES[1])
      // The session is reset before the stores. If a store's clear throws, isLogin is still false,
      // but the later stores keep their data.
      BlackCache.clear()
      ItemLocalDataSource.clear()
      ExploreCache.EXPLORES_JSON_KEY.setValue("", ExploreCache.PROPERTIES[0])
      ExploreCache.EXPLORES_TIME_KEY.setValue(defaultDateTime, ExploreCache.PROPERTIES[1])
      FavoriteCache.clear()
      FeedCache.FEEDS_JSON_KEY.setValue("", FeedCache.PROPERTIES[0])
      FeedCache.FEEDS_TIME_KEY.setValue(defaultDateTime, FeedCache.PROPERTIES[1])
      UserCache.clear()
   }

   /**
    * Loads every local store and then runs the one-time migrations. Call it before any reads. The
    * stores are initialised before BoxSettings.fixSortMode runs.
    */
   fun init() {
      // Call init before saveMyData or saveUserFavoritedDatas, which read and write
      // ItemLocalDataSource.
      ItemLocalDataSource.init()
      FavoriteCache.init()
      UserCache.init()
      BlackCache.init()
      BoxCategoryCache.init()

      try {
         // Gson returns null for an empty string or the JSON literal null. The not-null check then
         // throws, and the catch below resets the stored string to "[]".
         val parsed: List<Int> = Gson().fromJson<List<Int>>(
            FeedCache.INTEREST_FEED_SUB_TYPE_KEY.getValue(FeedCache.PROPERTIES[2]) as String,
            IntegerListType().type
         )!!
         // Each stored integer is matched to the sub-type whose value is equal to it. Integers
         // with no matching entry are skipped without error. Duplicates are kept, so [2, 2] adds
         // the same type twice.
         val interestFeedSubTypes = parsed.mapNotNull { value -> FeedSubCategoryType.entries.firstOrNull { it.value == value } }
         // The list is filled completely before this call. If parsing throws partway through,
         // nothing from this run reaches FeedCache.interestFeedSubTypes. Any entries already in it
         // are kept and not cleared here.
         @Suppress("UNCHECKED_CAST")
         (FeedCache.interestFeedSubTypes as ArrayList<Any>).addAll(interestFeedSubTypes)
      } catch (exception: Exception) {
         // Stored interests that cannot be parsed are reset to an empty list.
         FeedCache.INTEREST_FEED_SUB_TYPE_KEY.setValue("[]", FeedCache.PROPERTIES[2])
      }

      // BoxSettings is initialised before the check, so fixSortMode runs against loaded settings.
      BoxSettings.init()
      // Runs the sort-mode migration only once per install. The flag is set only after fixSortMode
      // returns, so an exception inside it means the migration is tried again on the next init.
      if (!AppSettings.didFixSortMode) {
         BoxSettings.fixSortMode()
         AppSettings.didFixSortMode = true
      }

      // Chooses a starting locale only on the first run, so a language the user picks later is not
      // overwritten. Only Japanese and Chinese are mapped; every other system language, including
      // an empty one, becomes English.
      if (!AppSettings.didSetLocale) {
         // Only the language part is compared, so zh_TW and zh_CN both map to CHINESE.
         val locale = when (Locale.getDefault().language) {
            "ja" -> Locale.JAPANESE
            "zh" -> Locale.CHINESE
            else -> Locale.ENGLISH
         }
         // The flag is set only after setLocale returns, so a failure here retries on the next
         // init.
         AppSettings.setLocale(locale)
         AppSettings.didSetLocale = true
      }
   }

   /**
    * Both conditions are required. A token with id -1, or a real id with an empty token, counts as
    * logged out.
    */
   fun isLogin(): Boolean = accessToken.isNotEmpty() && userId != -1L

   /**
    * Rebuilds the local view of the user's data from a server snapshot. Locally stored sort values
    * override the incoming ones for boxes, items and item groups. Items are split into boxed and
    * unboxed. Each box gets its sorted items, covers and total price, and the result is saved in
    * one call.
    */
   fun saveMyData(userDataInfo: MyDatasInfo) {
      // Records when the snapshot was stored, formatted as yyyy-MM-dd'T'HH:mm:ss.
      AppSettings.lastUpdateFavoritedInfoTime = Date().toYMDHMSString()
      FavoriteCache.save(userDataInfo.favoriteUsers, userDataInfo.favoriteBoxes, userDataInfo.favoriteItems)
      BoxCategoryCache.save(userDataInfo.boxCategories)
      // The stored sort maps are read once, before any object is changed. They are keyed by box,
      // item and group id.
      val boxSort = ItemLocalDataSource.getBoxSort()
      val itemSort = ItemLocalDataSource.getItemSort()
      val itemGroupSort = ItemLocalDataSource.getItemGroupSort()
      val boxes: List<Box> = userDataInfo.boxes
      val itemGroups = userDataInfo.itemGroups

      // Only items that have a stored sort keep it. Items without one keep whatever sort came from
      // the server.
      for (it in userDataInfo.items) {
         itemSort[it.itemId]?.let { sort -> it.sort = sort }
      }

      // This copies the list, so removing items from the pool leaves userDataInfo.items as it was.
      // The item objects are shared, so sort values set on them also show in userDataInfo.
      val interestAllItems = ArrayList<Item>(userDataInfo.items)
      // An item with a null box id is treated as unboxed. Those items are later saved as a
      // separate list, sorted newest created first.
      val unboxedItems = interestAllItems.filter { it.boxId == null }
      interestAllItems.removeAll(unboxedItems)

      // Each box claims the items whose box id equals its own, and they are removed from the pool
      // once the box is done. Items pointing at a box id that is not in boxes stay in the pool and
      // are not passed to save.
      for (box in boxes) {
         // If several boxes share a box id, the first one claims the items and the later ones get
         // an empty list.
         val interestBoxItems = interestAllItems.filter { it.boxId == box.boxId }
         // Modes are looked up per box, so two boxes can order their items differently.
         val itemSortMode = BoxSettings.getSortMode(box.boxId)
         val itemGroupMode = BoxSettings.getGroupMode(box.boxId)
         // The box's items are ordered using that box's own group and sort modes, read from
         // BoxSettings. Covers are taken from this ordered list.
         box.items = with(ItemLocalDataSource) { interestBoxItems.itemSortedFromGroup(itemGroupMode, itemSortMode) }
         // Only the first four items of a box provide its covers. The covers follow the sorted
         // order. For example, a box with 6 items gets covers from sorted items 1 to 4, and a box
         // with 2 items gets 2 covers. covers stays null only when the box's item list is null.
         // An empty box gets an empty list.
         box.covers = box.items?.take(4)?.map {
            // Both null and an empty string count as having no cover. Items without a cover are
            // shown by their title.
            if (!it.cover.isNullOrEmpty()) it.cover!! else "<title>" + it.title
         }
         // Adds up the box's items from the unsorted list, counting a null price as 0. For
         // example, prices 120, null and 30 give 150.
         box.itemTotalPrice = interestBoxItems.sumOf { it.priceForBoxSum ?: 0 }
         // The stored box sort is applied after covers and totals, and it changes only the box's
         // own position.
         boxSort[box.boxId]?.let { box.sort = it }
         interestAllItems.removeAll(interestBoxItems)
      }

      // An item group with no stored sort is set to 0 rather than keeping the incoming value. This
      // differs from boxes and items, which keep the incoming sort when no stored value exists.
      for (itemGroup in itemGroups) {
         itemGroup.sort = itemGroupSort[itemGroup.groupId] ?: 0
      }

      // Unboxed items are always sorted newest created first, regardless of any per-box setting.
      ItemLocalDataSource.save(boxes, with(ItemLocalDataSource) { unboxedItems.itemSorted(SortMode.CreateDateDown) }, itemGroups)
   }

   /**
    * Stores the login. After this, isLogin is true if the token is non-empty and the user id is
    * not -1.
    */
   fun saveUserData(userDataInfo: UserDatasInfoV2) {
      UserSession.USER_ID_KEY.setValue(userDataInfo.user.userId, UserSession.PROPERTIES[0])
      UserSession.ACCESS_TOKEN_KEY.setValue(userDataInfo.accessToken, UserSession.PROPERTIES[1])
      UserCache.save(userDataInfo.user)
   }

   /**
    * Stores the favourite id lists and updates the cached user's counts. It then copies favorited
    * counts onto the boxes and items that are already loaded in ItemLocalDataSource.
    */
   fun saveUserFavoritedDatas(userFavoritedDatasInfo: UserFavoritedDatasInfo) {
      // The user is saved before the counts are set, so the counts are applied to the user object
      // that was just stored.
      userFavoritedDatasInfo.user?.let { UserCache.save(it) }
      // The count is the size of the id list, so duplicate ids are counted more than once.
      UserCache.user?.favoriteBoxCount = userFavoritedDatasInfo.favoriteBoxIds.size
      UserCache.user?.favoriteItemCount = userFavoritedDatasInfo.favoriteItemIds.size
      // The id lists are stored as given, after the counts have been taken from them.
      FavoriteCache.save(userFavoritedDatasInfo.favoriteBoxIds, userFavoritedDatasInfo.favoriteItemIds)

      // Only boxes already loaded locally get counts. With an empty store, only the id lists and
      // the user counts change.
      for (box in ItemLocalDataSource.getBoxes()) {
         // Linear search for each box, and the first match wins. A box with no entry keeps its
         // current favorited count. Only a present count overwrites the stored one. A null count
         // from the server leaves the box unchanged.
         userFavoritedDatasInfo.boxes.firstOrNull { it.id == box.boxId }?.favoritedCount?.let { box.favoritedCount = it }
         // A box with a null item list is skipped here.
         box.items?.forEach { item ->
            userFavoritedDatasInfo.items.firstOrNull { it.id == item.itemId }?.favoritedCount?.let { item.favoritedCount = it }
         }
      }

      // Unboxed items are not inside any box's item list, so they need this separate pass to
      // receive their counts.
      for (item in ItemLocalDataSource.unboxedItems) {
         userFavoritedDatasInfo.items.firstOrNull { it.id == item.itemId }?.favoritedCount?.let { item.favoritedCount = it }
      }
   }

   /**
    * Persistent app preferences, each backed by a PreferenceDelegate under a fixed key. Changing a
    * key string makes existing users fall back to the default value.
    */
   object AppSettings {
      var lastSendPhoneCodeTime: Long by PreferenceDelegate("LAST_SEND_PHONE_CODE_TIME", 0L)
      var lastUserAgreeUserPolicyTime: String by PreferenceDelegate("LAST_AGREE_USE_POCILY_TIME", "")
      var lastUpdateFavoritedInfoTime: String by PreferenceDelegate("LAST_UPDATE_FAVORITED_INFO_TIME", "")
      /**
       * Some flags default to true, so a fresh install starts with them on.
       */
      var isSimpleMode: Boolean by PreferenceDelegate("IS_SIMPLE_MODE", true)
      var isFocusFeed: Boolean by PreferenceDelegate("IS_FOCUS_FEED", false)
      var isAllowRecommend: Boolean by PreferenceDelegate("ALLOW_RECOMMEND", true)
      var isGuideCompleted: Boolean by PreferenceDelegate("GUIDE_COMPLETED", false)
      var didClickGrade: Boolean by PreferenceDelegate("CLICKED_GRADE", false)
      var didClickTutorial: Boolean by PreferenceDelegate("CLICKED_TUTORIAL_V1", false)
      var didClickSetting: Boolean by PreferenceDelegate("CLICKED_BOX_ITEM_SETTING", false)
      var isJustAddBox: Boolean by PreferenceDelegate("JUST_ADD_BOX", false)
      var isJustAddItem: Boolean by PreferenceDelegate("JUST_ADD_ITEM", false)
      var isJustAddBoxCategory: Boolean by PreferenceDelegate("JUST_ADD_BOX_CATEGORY", false)
      // The key contains its own version text, so a new reload marker needs a new key rather
      // than a new default.
      var didReloadDataOnVersionUp: Boolean by PreferenceDelegate("DID_RELOAD_DATA_ON_VERSION_UP_2.3.9", false)
      var didFixSortMode: Boolean by PreferenceDelegate("DID_FIX_SORT_MODE", false)
      var didSetLocale: Boolean by PreferenceDelegate("DID_SET_LOCALE", false)
      var imageUploadToOssDirectly: Boolean by PreferenceDelegate("IMAGE_UPLOAD_TO_OSS_DIRECTLY", true)
      var isRemindOpen: Boolean by PreferenceDelegate("REMIND_OPEN", false)
      var didShowWhatIsNew: Boolean by PreferenceDelegate("DID_SHOW_WHAT_IS_NEW_2.0.0", false)
      /**
       * Defaults to true, so the flag reads as set until something writes false.
       */
      var needReLoginOnVersionUpdate: Boolean by PreferenceDelegate("NEED_RELOGIN_ON_VERSION_UPDATE_150", true)

      /**
       * Each tip (TipKind or TipsType) gets its own key, built from the type's string form, so renaming an enum
       * constant resets that tip to not shown.
       */
      fun getDidShowTips(type: Enum<*>): Boolean {
         // The string form of the enum constant becomes part of the key. For example, a constant
         // whose string form is ABC uses TIPS_DID_SHOW_V1_ABC. TipKind and TipsType constants with
         // the same string form share one key.
         val isShow by PreferenceDelegate("TIPS_DID_SHOW_V1_$type", false)
         return isShow
      }

      /**
       * This must build the same key as getDidShowTips, otherwise the tip would keep showing after
       * it is marked.
       */
      fun setDidShowTips(type: Enum<*>, value: Boolean) {
         var isShow by PreferenceDelegate("TIPS_DID_SHOW_V1_$type", false)
         isShow = value
      }

      /**
       * Reads the stored language code, which defaults to English. Any code other than Chinese or
       * Japanese, including one that was never stored, returns English.
       */
      fun getLocale(): Locale {
         // Read on every call, so a setLocale takes effect on the next getLocale.
         val lang by PreferenceDelegate("LANG", Locale.ENGLISH.language)
         return when (lang) {
            Locale.CHINESE.language -> Locale.CHINESE
            Locale.JAPANESE.language -> Locale.JAPANESE
            else -> Locale.ENGLISH
         }
      }

      fun setLocale(locale: Locale) {
         // Only the language part is stored, so region and variant are dropped. getLocale
         // recognises only zh and ja; any other code reads back as English.
         var lang by PreferenceDelegate("LANG", Locale.ENGLISH.language)
         lang = locale.language
      }

      fun getMediaPickerType(): MediaPickerType {
         // The delegate is created on each call with the same key, so the stored value stays the
         // same between calls. The default only matters when nothing has been stored yet.
         val mediaPickerType by PreferenceDelegate("MEDIA_PICKER_TYPE", MediaPickerType.DEFAULT.value)
         // A stored value that matches no MediaPickerType falls back to DEFAULT instead of
         // failing.
         return MediaPickerType.entries.firstOrNull { it.value == mediaPickerType } ?: MediaPickerType.DEFAULT
      }

      fun setMediaPickerType(type: MediaPickerType) {
         // The default passed here only affects reads. Writing always stores type.value.
         var mediaPickerType by PreferenceDelegate("MEDIA_PICKER_TYPE", MediaPickerType.DEFAULT.value)
         mediaPickerType = type.value
      }

      fun getRemindRepeat(): RemindRepeat {
         // An unset preference passes DEFAULT's value to of.
         val remindRepeatValue by PreferenceDelegate("REMIND_REPEAT", RemindRepeat.DEFAULT.value)
         return RemindRepeat.of(remindRepeatValue)
      }

      fun setRemindRepeat(remindRepeat: RemindRepeat) {
         var remindRepeatValue by PreferenceDelegate("REMIND_REPEAT", RemindRepeat.DEFAULT.value)
         remindRepeatValue = remindRepeat.value
      }

      fun getRemindTime(): RemindTime {
         // An unset preference passes DEFAULT's value to of.
         val remindTimeValue by PreferenceDelegate("REMIND_TIME", RemindTime.DEFAULT.value)
         return RemindTime.of(remindTimeValue)
      }

      fun setRemindTime(remindTime: RemindTime) {
         var remindTimeValue by PreferenceDelegate("REMIND_TIME", RemindTime.DEFAULT.value)
         remindTimeValue = remindTime.value
      }
   }
}
