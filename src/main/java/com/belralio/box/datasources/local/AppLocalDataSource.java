package com.belralio.box.datasources.local;

import androidx.core.view.CollectionIterator;

import aa.EnumEntries;

import app.model.FeedSubType;
import app.model.GroupMode;
import app.model.MediaPickerType;
import app.model.RemindRepeat;
import app.model.RemindTime;
import app.model.SortMode;
import app.model.TipKind;

import com.google.gson.Gson;

import e3.FormatterC;

import eh.BoxCategoryRepository;

import ha.Intrinsics;
import ha.MutablePropertyReference1Impl;
import ha.Reflection;
import ha.ReflectionFactory;

import app.image.PreferenceDelegate;

import app.paging.DateFormat2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.model2.AuthUserInfo;
import app.model2.Box;
import app.model2.FavoritedData;
import app.model2.Item;
import app.model2.ItemGroup;
import app.model2.MyDatasInfo;
import app.model2.User2;
import app.model2.UserFavoritedDatasInfo;

import ma.KProperty;

import n3.DateFormatter;

import u9.CollectionsKt__CollectionsKt;
import u9.CollectionsKt__IterablesKt;

import unnamed.ExploreCache;
import unnamed.FeedCache;
import unnamed.IntegerListType;
import unnamed.KotlinHelpers;
import unnamed.UserSession;

/**
 * Process-wide holder for login state and cached local data. It coordinates the per-area stores,
 * so the order of calls in clear, init and saveMyData matters.
 */
public final class AppLocalDataSource {
   /**
    * Placeholder timestamp in ISO local form. clear writes the same literal into the explore and
    * feed cache times, so changing one without the other makes them disagree.
    */
   public static final String defaultDateTime = "2022-03-03T18:18:18";
   public static final AppLocalDataSource INSTANCE = new AppLocalDataSource();

   private AppLocalDataSource() {
   }

   /**
    * Resets the session to the two sentinels that isLogin checks, an empty token and user id -1,
    * so isLogin is false afterwards. Cached content is emptied and cache times go back to
    * defaultDateTime. AppSettings is not touched, so preferences and one-time flags survive a
    * logout.
    */
   public final void clear() {
      // -1 means no user. isLogin compares against exactly this value, so both places must change
      // together.
      UserSession.userId$delegate.setValue(-1L, UserSession.$$delegatedProperties[0]);
      UserSession.accessToken$delegate.setValue("", UserSession.$$delegatedProperties[1]);
      CommentBlacklist.INSTANCE.clear();
      ItemLocalDataSource.INSTANCE.clear();
      ExploreCache.content$delegate.setValue("", ExploreCache.$$delegatedProperties[0]);
      ExploreCache.time$delegate.setValue("2022-03-03T18:18:18", ExploreCache.$$delegatedProperties[1]);
      FavoriteStore.INSTANCE.clear();
      FeedCache.content$delegate.setValue("", FeedCache.$$delegatedProperties[0]);
      FeedCache.time$delegate.setValue("2022-03-03T18:18:18", FeedCache.$$delegatedProperties[1]);
      UserCache.INSTANCE.clear();
   }

   public final String getAccessToken() {
      return (String) UserSession.accessToken$delegate.getValue(UserSession.$$delegatedProperties[1]);
   }

   public final long getUserId() {
      return ((Number) UserSession.userId$delegate.getValue(UserSession.$$delegatedProperties[0])).longValue();
   }

   /**
    * Loads every local store and then runs the one-time migrations. Call it before any reads. The
    * stores are initialised before BoxSettings.fixSortMode runs.
    */
   public final void init() {
      ItemLocalDataSource.INSTANCE.init();
      FavoriteStore.INSTANCE.init();
      UserCache.INSTANCE.init();
      CommentBlacklist.INSTANCE.init();
      BoxCategoryLocalSource.INSTANCE.init();

      try {
         Gson gson = new Gson();
         Type type = (new IntegerListType()).getType();
         // Gson returns null for an empty string or the JSON literal null. The not-null check then
         // throws, and the catch below resets the stored string to "[]".
         Object parsed = gson.fromJson((String) FeedCache.interestString$delegate.getValue(FeedCache.$$delegatedProperties[2]), type);
         Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
         ArrayList<FeedSubType> interestFeedSubTypes = new ArrayList<>();

         // Each stored integer is matched to the FeedSubType whose value is equal to it. Integers
         // with no matching entry are skipped without error. Duplicates are kept, so [2, 2] adds
         // the same type twice.
         for (Number number : (Iterable<Number>) parsed) {
            int it = number.intValue();
            EnumEntries entries = FeedSubType.$ENTRIES;
            CollectionIterator iterator = new CollectionIterator(entries, 2);
            FeedSubType feedSubType = null;

            while (iterator.hasNext()) {
               FeedSubType candidate = (FeedSubType) iterator.next();
               if (candidate.value == it) {
                  feedSubType = candidate;
                  break;
               }
            }

            if (feedSubType != null) {
               interestFeedSubTypes.add(feedSubType);
            }
         }

         // The list is filled completely before this call. If parsing throws partway through,
         // nothing from this run reaches FeedCache.interestFeedSubTypes. Any entries already in it
         // are kept and not cleared here.
         FeedCache.interestFeedSubTypes.addAll(interestFeedSubTypes);
      } catch (Exception exception) {
         // Stored interests that cannot be parsed are reset to an empty list.
         FeedCache.interestString$delegate.setValue("[]", FeedCache.$$delegatedProperties[2]);
      }

      BoxSettings boxSettings = BoxSettings.INSTANCE;
      boxSettings.init();
      AppSettings appSettings = AppSettings.INSTANCE;
      // Runs the sort-mode migration only once per install. The flag is set only after fixSortMode
      // returns, so an exception inside it means the migration is tried again on the next init.
      if (!appSettings.getDidFixSortMode()) {
         boxSettings.fixSortMode();
         appSettings.setDidFixSortMode(true);
      }

      // Chooses a starting locale only on the first run, so a language the user picks later is not
      // overwritten. Only Japanese and Chinese are mapped; every other system language, including
      // an empty one, becomes English.
      if (!appSettings.getDidSetLocale()) {
         String language = Locale.getDefault().getLanguage();
         Locale locale;
         if (Intrinsics.areEqual(language, "ja")) {
            locale = Locale.JAPANESE;
         } else if (Intrinsics.areEqual(language, "zh")) {
            locale = Locale.CHINESE;
         } else {
            locale = Locale.ENGLISH;
         }

         Intrinsics.checkNotNull(locale);
         appSettings.setLocale(locale);
         appSettings.setDidSetLocale(true);
      }

   }

   /**
    * Both conditions are required. A token with id -1, or a real id with an empty token, counts as
    * logged out.
    */
   public final boolean isLogin() {
      return ((String) UserSession.accessToken$delegate.getValue(UserSession.$$delegatedProperties[1])).length() > 0
            && ((Number) UserSession.userId$delegate.getValue(UserSession.$$delegatedProperties[0])).longValue() != -1L;
   }

   /**
    * Rebuilds the local view of the user's data from a server snapshot. Locally stored sort values
    * override the incoming ones for boxes, items and item groups. Items are split into boxed and
    * unboxed. Each box gets its sorted items, covers and total price, and the result is saved in
    * one call.
    */
   public final void saveMyData(MyDatasInfo userDataInfo) {
      Intrinsics.checkNotNullParameter(userDataInfo, "userDataInfo");
      // Records when the snapshot was stored, formatted as DateFormat2.YMDHMS.
      AppSettings.INSTANCE.setLastUpdateFavoritedInfoTime(String.valueOf(DateFormatter.format(new Date(), DateFormat2.YMDHMS)));
      FavoriteStore.INSTANCE.save(userDataInfo.getFavoriteUsers(), userDataInfo.getFavoriteBoxes(), userDataInfo.getFavoriteItems());
      BoxCategoryLocalSource.INSTANCE.save(userDataInfo.getBoxCategories());
      ItemLocalDataSource itemLocalDataSource = ItemLocalDataSource.INSTANCE;
      Map<Long, Integer> boxSort = itemLocalDataSource.getBoxSort();
      Map<Long, Integer> itemSort = itemLocalDataSource.getItemSort();
      Map<Long, Integer> itemGroupSort = itemLocalDataSource.getItemGroupSort();
      List<Box> boxes = userDataInfo.getBoxes();
      List itemGroups = userDataInfo.getItemGroups();

      // Only items that have a stored sort keep it. Items without one keep whatever sort came from
      // the server.
      for (Item it : userDataInfo.getItems()) {
         Integer sort = itemSort.get(it.getItemId());
         if (sort != null) {
            it.setSort(sort.intValue());
         }
      }

      ArrayList<Item> interestAllItems = new ArrayList<>();
      interestAllItems.addAll(userDataInfo.getItems());
      ArrayList<Item> unboxedItems = new ArrayList<>();

      // An item with a null box id is treated as unboxed. Those items are later saved as a
      // separate list, sorted newest created first.
      for (Item it : interestAllItems) {
         if (it.getBoxId() == null) {
            unboxedItems.add(it);
         }
      }

      interestAllItems.removeAll(unboxedItems);

      // Each box claims the items whose box id equals its own, and they are removed from the pool
      // once the box is done. Items pointing at a box id that is not in boxes stay in the pool and
      // are not passed to save.
      for (Box box : boxes) {
         ArrayList<Item> interestBoxItems = new ArrayList<>();

         for (Item it : interestAllItems) {
            Long boxId = it.getBoxId();
            long currentBoxId = box.getBoxId();
            if (boxId != null && boxId.longValue() == currentBoxId) {
               interestBoxItems.add(it);
            }
         }

         BoxSettings boxSettings = BoxSettings.INSTANCE;
         SortMode itemSortMode = boxSettings.getItemSortMode(box.getBoxId());
         GroupMode itemGroupMode = boxSettings.getItemGroupMode(box.getBoxId());
         // The box's items are ordered using that box's own group and sort modes, read from
         // BoxSettings. Covers are taken from this ordered list.
         box.setItems(ItemLocalDataSource.INSTANCE.itemSortedFromGroup(interestBoxItems, itemGroupMode, itemSortMode));
         Iterable<Item> boxItems = box.getItems();
         ArrayList<String> coverList = null;
         if (boxItems != null) {
            // Only the first four items of a box provide its covers.
            ArrayList<Item> firstItems = new ArrayList<>();
            int index = 0;

            for (Item it : boxItems) {
               int nextIndex = index + 1;
               // Guards against the index counter wrapping past Integer.MAX_VALUE on a very large
               // iterable.
               if (index < 0) {
                  CollectionsKt__CollectionsKt.throwIndexOverflow();
               }

               // The covers follow the sorted order. For example, a box with 6 items gets covers
               // from sorted items 1 to 4, and a box with 2 items gets 2 covers.
               if (index < 4) {
                  firstItems.add(it);
               }

               index = nextIndex;
            }

            // The argument is only a capacity hint. Ten is used when the size is unknown, which
            // does not apply here because firstItems is a list.
            coverList = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(firstItems, 10));

            for (Item it : firstItems) {
               CharSequence cover = it.getCover();
               String coverText;
               // Both null and an empty string count as having no cover.
               if (cover != null && cover.length() != 0) {
                  coverText = it.getCover();
                  Intrinsics.checkNotNull(coverText);
               } else {
                  // Items without a cover are shown by their title.
                  coverText = "<title>" + it.getTitle();
               }

               coverList.add(coverText);
            }
         }

         // covers stays null only when the box's item list is null. An empty box gets an empty
         // list.
         box.setCovers(coverList);
         int itemTotalPrice = 0;

         // Adds up the box's items from the unsorted list, counting a null price as 0. For
         // example, prices 120, null and 30 give 150.
         for (Item it : interestBoxItems) {
            Integer priceForBoxSum = it.getPriceForBoxSum();
            itemTotalPrice += priceForBoxSum != null ? priceForBoxSum.intValue() : 0;
         }

         box.setItemTotalPrice(itemTotalPrice);
         Integer boxSortValue = boxSort.get(box.getBoxId());
         if (boxSortValue != null) {
            box.setSort(boxSortValue.intValue());
         }

         interestAllItems.removeAll(interestBoxItems);
      }

      // An item group with no stored sort is set to 0 rather than keeping the incoming value. This
      // differs from boxes and items, which keep the incoming sort when no stored value exists.
      int size = itemGroups.size();

      for (int index = 0; index < size; ++index) {
         ItemGroup itemGroup = (ItemGroup) itemGroups.get(index);
         Integer sort = itemGroupSort.get(((ItemGroup) itemGroups.get(index)).getGroupId());
         if (sort == null) {
            sort = 0;
         }

         itemGroup.setSort(sort);
      }

      ItemLocalDataSource itemSource = ItemLocalDataSource.INSTANCE;
      // Unboxed items are always sorted newest created first, regardless of any per-box setting.
      itemSource.save(boxes, itemSource.itemSorted(unboxedItems, SortMode.CreateDateDown), itemGroups);
   }

   /**
    * Stores the login. After this, isLogin is true if the token is non-empty and the user id is
    * not -1.
    */
   public final void saveUserData(AuthUserInfo userDataInfo) {
      Intrinsics.checkNotNullParameter(userDataInfo, "userDataInfo");
      long userId = userDataInfo.getUser().getUserId();
      UserSession.userId$delegate.setValue(userId, UserSession.$$delegatedProperties[0]);
      String accessToken = userDataInfo.getAccessToken();
      UserSession.accessToken$delegate.setValue(accessToken, UserSession.$$delegatedProperties[1]);
      UserCache.INSTANCE.save(userDataInfo.getUser());
   }

   /**
    * Stores the favourite id lists and updates the cached user's counts. It then copies favorited
    * counts onto the boxes and items that are already loaded in ItemLocalDataSource.
    */
   public final void saveUserFavoritedDatas(UserFavoritedDatasInfo userFavoritedDatasInfo) {
      Intrinsics.checkNotNullParameter(userFavoritedDatasInfo, "userFavoritedDatasInfo");
      UserCache userCache = UserCache.INSTANCE;
      // The user is saved before the counts are set, so the counts are applied to the user object
      // that was just stored.
      userCache.save(userFavoritedDatasInfo.getUser());
      User2 user = userCache.getUser();
      if (user != null) {
         // The count is the size of the id list, so duplicate ids are counted more than once.
         user.setFavoriteBoxCount(userFavoritedDatasInfo.getFavoriteBoxIds().size());
      }

      User2 currentUser = userCache.getUser();
      if (currentUser != null) {
         currentUser.setFavoriteItemCount(userFavoritedDatasInfo.getFavoriteItemIds().size());
      }

      FavoriteStore.INSTANCE.save(userFavoritedDatasInfo.getFavoriteBoxIds(), userFavoritedDatasInfo.getFavoriteItemIds());

      for (Box box : ItemLocalDataSource.INSTANCE.getBoxes()) {
         FavoritedData boxData = null;

         // Linear search for each box, and the first match wins. A box with no entry keeps its
         // current favorited count.
         for (FavoritedData data : userFavoritedDatasInfo.getBoxes()) {
            if (data.getId() == box.getBoxId()) {
               boxData = data;
               break;
            }
         }

         Integer boxFavoritedCount = boxData != null ? boxData.getFavoritedCount() : null;
         if (boxFavoritedCount != null) {
            // Only a present count overwrites the stored one. A null count from the server leaves
            // the box unchanged.
            box.setFavoritedCount(boxFavoritedCount);
         }

         Iterable items = box.getItems();
         if (items != null) {
            for (Item item : (Iterable<Item>) items) {
               FavoritedData itemData = null;

               for (FavoritedData data : userFavoritedDatasInfo.getItems()) {
                  if (data.getId() == item.getItemId()) {
                     itemData = data;
                     break;
                  }
               }

               Integer itemFavoritedCount = itemData != null ? itemData.getFavoritedCount() : null;
               if (itemFavoritedCount != null) {
                  item.setFavoritedCount(itemFavoritedCount);
               }
            }
         }
      }

      // Unboxed items are not inside any box's item list, so they need this separate pass to
      // receive their counts.
      for (Item item : ItemLocalDataSource.INSTANCE.getUnboxedItems()) {
         FavoritedData itemData = null;

         for (FavoritedData data : userFavoritedDatasInfo.getItems()) {
            if (data.getId() == item.getItemId()) {
               itemData = data;
               break;
            }
         }

         Integer itemFavoritedCount = itemData != null ? itemData.getFavoritedCount() : null;
         if (itemFavoritedCount != null) {
            item.setFavoritedCount(itemFavoritedCount);
         }
      }
   }


   /**
    * Persistent app preferences, each backed by a PreferenceDelegate under a fixed key. Changing a
    * key string makes existing users fall back to the default value.
    */
   public static final class AppSettings {
      static final KProperty<Object>[] $$delegatedProperties;
      public static final AppSettings INSTANCE;

      private static final PreferenceDelegate lastSendPhoneCodeTime$delegate;
      private static final PreferenceDelegate lastUserAgreeUserPolicyTime$delegate;
      private static final PreferenceDelegate lastUpdateFavoritedInfoTime$delegate;
      private static final PreferenceDelegate isSimpleMode$delegate;
      private static final PreferenceDelegate isFocusFeed$delegate;
      private static final PreferenceDelegate isAllowRecommend$delegate;
      private static final PreferenceDelegate isGuideCompleted$delegate;
      private static final PreferenceDelegate didClickGrade$delegate;
      private static final PreferenceDelegate didClickTutorial$delegate;
      private static final PreferenceDelegate didClickSetting$delegate;
      private static final PreferenceDelegate isJustAddBox$delegate;
      private static final PreferenceDelegate isJustAddItem$delegate;
      private static final PreferenceDelegate isJustAddBoxCategory$delegate;
      private static final PreferenceDelegate didReloadDataOnVersionUp$delegate;
      private static final PreferenceDelegate didFixSortMode$delegate;
      private static final PreferenceDelegate didSetLocale$delegate;
      private static final PreferenceDelegate imageUploadToOssDirectly$delegate;
      private static final PreferenceDelegate isRemindOpen$delegate;

      static {
         MutablePropertyReference1Impl lastSendPhoneCodeTimeReference = new MutablePropertyReference1Impl(AppSettings.class, "lastSendPhoneCodeTime", "getLastSendPhoneCodeTime()J");
         ReflectionFactory factory = Reflection.factory;
         // The getters and setters below read and write through these entries by array index, so
         // new entries must be appended rather than inserted. For example, didFixSortMode is index
         // 14 and didSetLocale is index 15.
         $$delegatedProperties = new KProperty[]{factory.mutableProperty1(lastSendPhoneCodeTimeReference),
               KotlinHelpers.mutableProperty(AppSettings.class, "lastUserAgreeUserPolicyTime",
               "getLastUserAgreeUserPolicyTime()Ljava/lang/String;", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "lastUpdateFavoritedInfoTime",
               "getLastUpdateFavoritedInfoTime()Ljava/lang/String;", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "isSimpleMode", "isSimpleMode()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "isFocusFeed", "isFocusFeed()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "isAllowRecommend", "isAllowRecommend()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "isGuideCompleted", "isGuideCompleted()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "didClickGrade", "getDidClickGrade()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "didClickTutorial", "getDidClickTutorial()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "didClickSetting", "getDidClickSetting()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "isJustAddBox", "isJustAddBox()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "isJustAddItem", "isJustAddItem()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "isJustAddBoxCategory", "isJustAddBoxCategory()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "didReloadDataOnVersionUp", "getDidReloadDataOnVersionUp()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "didFixSortMode", "getDidFixSortMode()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "didSetLocale", "getDidSetLocale()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "imageUploadToOssDirectly", "getImageUploadToOssDirectly()Z", factory),
               KotlinHelpers.mutableProperty(AppSettings.class, "isRemindOpen", "isRemindOpen()Z", factory),
               KotlinHelpers.localProperty(AppSettings.class, "remindRepeatValue", "<v#0>", factory),
               KotlinHelpers.mutableLocalProperty(AppSettings.class, "remindRepeatValue", "<v#1>", factory),
               KotlinHelpers.localProperty(AppSettings.class, "remindTimeValue", "<v#2>", factory),
               KotlinHelpers.mutableLocalProperty(AppSettings.class, "remindTimeValue", "<v#3>", factory),
               KotlinHelpers.localProperty(AppSettings.class, "mediaPickerType", "<v#4>", factory),
               KotlinHelpers.mutableLocalProperty(AppSettings.class, "mediaPickerType", "<v#5>", factory),
               KotlinHelpers.localProperty(AppSettings.class, "lang", "<v#6>", factory),
               KotlinHelpers.mutableLocalProperty(AppSettings.class, "lang", "<v#7>", factory),
               KotlinHelpers.localProperty(AppSettings.class, "isShow", "<v#8>", factory),
               KotlinHelpers.mutableLocalProperty(AppSettings.class, "isShow", "<v#9>", factory)};
         INSTANCE = new AppSettings();
         lastSendPhoneCodeTime$delegate = new PreferenceDelegate("LAST_SEND_PHONE_CODE_TIME", 0L);
         lastUserAgreeUserPolicyTime$delegate = new PreferenceDelegate("LAST_AGREE_USE_POCILY_TIME", "");
         lastUpdateFavoritedInfoTime$delegate = new PreferenceDelegate("LAST_UPDATE_FAVORITED_INFO_TIME", "");
         isSimpleMode$delegate = new PreferenceDelegate("IS_SIMPLE_MODE", Boolean.TRUE);
         isFocusFeed$delegate = new PreferenceDelegate("IS_FOCUS_FEED", Boolean.FALSE);
         isAllowRecommend$delegate = new PreferenceDelegate("ALLOW_RECOMMEND", Boolean.TRUE);
         isGuideCompleted$delegate = new PreferenceDelegate("GUIDE_COMPLETED", Boolean.FALSE);
         didClickGrade$delegate = new PreferenceDelegate("CLICKED_GRADE", Boolean.FALSE);
         didClickTutorial$delegate = new PreferenceDelegate("CLICKED_TUTORIAL_V1", Boolean.FALSE);
         didClickSetting$delegate = new PreferenceDelegate("CLICKED_BOX_ITEM_SETTING", Boolean.FALSE);
         isJustAddBox$delegate = new PreferenceDelegate("JUST_ADD_BOX", Boolean.FALSE);
         isJustAddItem$delegate = new PreferenceDelegate("JUST_ADD_ITEM", Boolean.FALSE);
         isJustAddBoxCategory$delegate = new PreferenceDelegate("JUST_ADD_BOX_CATEGORY", Boolean.FALSE);
         // The key contains its own version text, so a new reload marker needs a new key rather
         // than a new default.
         didReloadDataOnVersionUp$delegate = new PreferenceDelegate("DID_RELOAD_DATA_ON_VERSION_UP_2.3.9", Boolean.FALSE);
         didFixSortMode$delegate = new PreferenceDelegate("DID_FIX_SORT_MODE", Boolean.FALSE);
         didSetLocale$delegate = new PreferenceDelegate("DID_SET_LOCALE", Boolean.FALSE);
         imageUploadToOssDirectly$delegate = new PreferenceDelegate("IMAGE_UPLOAD_TO_OSS_DIRECTLY", Boolean.TRUE);
         isRemindOpen$delegate = new PreferenceDelegate("REMIND_OPEN", Boolean.FALSE);
      }

      private AppSettings() {
      }

      private static final boolean readDidShowTips_delegate$lambda$33(PreferenceDelegate $tmp0) {
         return (Boolean)$tmp0.getValue($$delegatedProperties[26]);
      }

      private static final String readLocale_delegate$lambda$37(PreferenceDelegate $tmp0) {
         return (String)$tmp0.getValue($$delegatedProperties[24]);
      }

      private static final int readMediaPickerType_delegate$lambda$25(PreferenceDelegate $tmp0) {
         return ((Number)$tmp0.getValue($$delegatedProperties[22])).intValue();
      }

      private static final int readRemindRepeat_delegate$lambda$17(PreferenceDelegate $tmp0) {
         return ((Number)$tmp0.getValue($$delegatedProperties[18])).intValue();
      }

      private static final int readRemindTime_delegate$lambda$21(PreferenceDelegate $tmp0) {
         return ((Number)$tmp0.getValue($$delegatedProperties[20])).intValue();
      }

      private static final boolean setDidShowTips$lambda$13(PreferenceDelegate $tmp0) {
         return (Boolean)$tmp0.getValue($$delegatedProperties[27]);
      }

      private static final void writeDidShowTips_delegate$lambda$36(PreferenceDelegate $tmp0, boolean it) {
         $tmp0.setValue(it, $$delegatedProperties[27]);
      }

      private static final String setLocale$lambda$10(PreferenceDelegate $tmp0) {
         return (String)$tmp0.getValue($$delegatedProperties[25]);
      }

      private static final void writeLocale_delegate$lambda$40(PreferenceDelegate $tmp0, String it) {
         $tmp0.setValue(it, $$delegatedProperties[25]);
      }

      private static final int setMediaPickerType$lambda$7(PreferenceDelegate $tmp0) {
         return ((Number)$tmp0.getValue($$delegatedProperties[23])).intValue();
      }

      private static final void writeMediaPickerType_delegate$lambda$28(PreferenceDelegate $tmp0, int it) {
         $tmp0.setValue(it, $$delegatedProperties[23]);
      }

      private static final int setRemindRepeat$lambda$1(PreferenceDelegate $tmp0) {
         return ((Number)$tmp0.getValue($$delegatedProperties[19])).intValue();
      }

      private static final void writeRemindRepeat_delegate$lambda$20(PreferenceDelegate $tmp0, int it) {
         $tmp0.setValue(it, $$delegatedProperties[19]);
      }

      private static final int setRemindTime$lambda$4(PreferenceDelegate $tmp0) {
         return ((Number)$tmp0.getValue($$delegatedProperties[21])).intValue();
      }

      private static final void writeRemindTime_delegate$lambda$24(PreferenceDelegate $tmp0, int it) {
         $tmp0.setValue(it, $$delegatedProperties[21]);
      }

      public final boolean getDidClickGrade() {
         return (Boolean) didClickGrade$delegate.getValue($$delegatedProperties[7]);
      }

      public final boolean getDidClickSetting() {
         return (Boolean) didClickSetting$delegate.getValue($$delegatedProperties[9]);
      }

      public final boolean getDidClickTutorial() {
         return (Boolean) didClickTutorial$delegate.getValue($$delegatedProperties[8]);
      }

      public final boolean getDidFixSortMode() {
         return (Boolean) didFixSortMode$delegate.getValue($$delegatedProperties[14]);
      }

      public final boolean getDidReloadDataOnVersionUp() {
         return (Boolean) didReloadDataOnVersionUp$delegate.getValue($$delegatedProperties[13]);
      }

      public final boolean getDidSetLocale() {
         return (Boolean) didSetLocale$delegate.getValue($$delegatedProperties[15]);
      }

      public final boolean getDidShowTips(TipKind type) {
         Intrinsics.checkNotNullParameter(type, "type");
         // Each TipKind gets its own key, built from the type's string form, so renaming an enum
         // constant resets that tip to not shown.
         return readDidShowTips_delegate$lambda$33(new PreferenceDelegate("TIPS_DID_SHOW_V1_" + type, Boolean.FALSE));
      }

      public final boolean getImageUploadToOssDirectly() {
         return (Boolean) imageUploadToOssDirectly$delegate.getValue($$delegatedProperties[16]);
      }

      public final long getLastSendPhoneCodeTime() {
         return ((Number) lastSendPhoneCodeTime$delegate.getValue($$delegatedProperties[0])).longValue();
      }

      public final String getLastUpdateFavoritedInfoTime() {
         return (String) lastUpdateFavoritedInfoTime$delegate.getValue($$delegatedProperties[2]);
      }

      public final String getLastUserAgreeUserPolicyTime() {
         return (String) lastUserAgreeUserPolicyTime$delegate.getValue($$delegatedProperties[1]);
      }

      /**
       * Reads the stored language code, which defaults to English. Any code other than Chinese or
       * Japanese, including one that was never stored, returns English.
       */
      public final Locale getLocale() {
         Locale english = Locale.ENGLISH;
         String language = readLocale_delegate$lambda$37(new PreferenceDelegate("LANG", english.getLanguage()));
         Locale chinese = Locale.CHINESE;
         if (Intrinsics.areEqual(language, chinese.getLanguage())) {
            return chinese;
         }

         Locale japanese = Locale.JAPANESE;
         if (Intrinsics.areEqual(language, japanese.getLanguage())) {
            return japanese;
         }

         return english;
      }

      public final MediaPickerType getMediaPickerType() {
         MediaPickerType defaultType = MediaPickerType.DEFAULT;
         Integer defaultValue = defaultType.value;
         // The delegate is created on each call with the same key, so the stored value stays the
         // same between calls. The default only matters when nothing has been stored yet.
         int value = readMediaPickerType_delegate$lambda$25(new PreferenceDelegate("MEDIA_PICKER_TYPE", defaultValue));
         EnumEntries entries = MediaPickerType.$ENTRIES;
         CollectionIterator iterator = KotlinHelpers.entriesIterator(entries, entries);
         MediaPickerType mediaPickerType = null;

         while (iterator.hasNext()) {
            MediaPickerType candidate = (MediaPickerType) iterator.next();
            if (candidate.value == value) {
               mediaPickerType = candidate;
               break;
            }
         }

         // A stored value that matches no MediaPickerType falls back to DEFAULT instead of
         // failing.
         if (mediaPickerType == null) {
            return defaultType;
         }

         return mediaPickerType;
      }

      public final RemindRepeat getRemindRepeat() {
         Integer defaultValue = RemindRepeat.DEFAULT.value;
         // Turning the stored integer back into an enum is done by FormatterC.remindRepeatOf.
         return FormatterC.remindRepeatOf(readRemindRepeat_delegate$lambda$17(new PreferenceDelegate("REMIND_REPEAT", defaultValue)));
      }

      public final RemindTime getRemindTime() {
         Integer defaultValue = RemindTime.DEFAULT.value;
         // Turning the stored integer back into an enum is done by
         // BoxCategoryRepository.remindTimeOf.
         return BoxCategoryRepository.remindTimeOf(readRemindTime_delegate$lambda$21(new PreferenceDelegate("REMIND_TIME", defaultValue)));
      }

      public final boolean isAllowRecommend() {
         return (Boolean) isAllowRecommend$delegate.getValue($$delegatedProperties[5]);
      }

      public final boolean isFocusFeed() {
         return (Boolean) isFocusFeed$delegate.getValue($$delegatedProperties[4]);
      }

      public final boolean isGuideCompleted() {
         return (Boolean) isGuideCompleted$delegate.getValue($$delegatedProperties[6]);
      }

      public final boolean isJustAddBox() {
         return (Boolean) isJustAddBox$delegate.getValue($$delegatedProperties[10]);
      }

      public final boolean isJustAddBoxCategory() {
         return (Boolean) isJustAddBoxCategory$delegate.getValue($$delegatedProperties[12]);
      }

      public final boolean isJustAddItem() {
         return (Boolean) isJustAddItem$delegate.getValue($$delegatedProperties[11]);
      }

      public final boolean isRemindOpen() {
         return (Boolean) isRemindOpen$delegate.getValue($$delegatedProperties[17]);
      }

      public final boolean isSimpleMode() {
         return (Boolean) isSimpleMode$delegate.getValue($$delegatedProperties[3]);
      }

      public final void setAllowRecommend(boolean value) {
         isAllowRecommend$delegate.setValue(value, $$delegatedProperties[5]);
      }

      public final void setDidClickGrade(boolean value) {
         didClickGrade$delegate.setValue(value, $$delegatedProperties[7]);
      }

      public final void setDidClickSetting(boolean value) {
         didClickSetting$delegate.setValue(value, $$delegatedProperties[9]);
      }

      public final void setDidClickTutorial(boolean value) {
         didClickTutorial$delegate.setValue(value, $$delegatedProperties[8]);
      }

      public final void setDidFixSortMode(boolean value) {
         didFixSortMode$delegate.setValue(value, $$delegatedProperties[14]);
      }

      public final void setDidReloadDataOnVersionUp(boolean value) {
         didReloadDataOnVersionUp$delegate.setValue(value, $$delegatedProperties[13]);
      }

      public final void setDidSetLocale(boolean value) {
         didSetLocale$delegate.setValue(value, $$delegatedProperties[15]);
      }

      /**
       * This must build the same key as getDidShowTips, otherwise the tip would keep showing after
       * it is marked.
       */
      public final void setDidShowTips(TipKind type, boolean value) {
         Intrinsics.checkNotNullParameter(type, "type");
         writeDidShowTips_delegate$lambda$36(new PreferenceDelegate("TIPS_DID_SHOW_V1_" + type, Boolean.FALSE), value);
      }

      public final void setFocusFeed(boolean value) {
         isFocusFeed$delegate.setValue(value, $$delegatedProperties[4]);
      }

      public final void setGuideCompleted(boolean value) {
         isGuideCompleted$delegate.setValue(value, $$delegatedProperties[6]);
      }

      public final void setImageUploadToOssDirectly(boolean value) {
         imageUploadToOssDirectly$delegate.setValue(value, $$delegatedProperties[16]);
      }

      public final void setJustAddBox(boolean value) {
         isJustAddBox$delegate.setValue(value, $$delegatedProperties[10]);
      }

      public final void setJustAddBoxCategory(boolean value) {
         isJustAddBoxCategory$delegate.setValue(value, $$delegatedProperties[12]);
      }

      public final void setJustAddItem(boolean value) {
         isJustAddItem$delegate.setValue(value, $$delegatedProperties[11]);
      }

      public final void setLastSendPhoneCodeTime(long value) {
         lastSendPhoneCodeTime$delegate.setValue(value, $$delegatedProperties[0]);
      }

      public final void setLastUpdateFavoritedInfoTime(String value) {
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         lastUpdateFavoritedInfoTime$delegate.setValue(value, $$delegatedProperties[2]);
      }

      public final void setLastUserAgreeUserPolicyTime(String value) {
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         lastUserAgreeUserPolicyTime$delegate.setValue(value, $$delegatedProperties[1]);
      }

      public final void setLocale(Locale locale) {
         Intrinsics.checkNotNullParameter(locale, "locale");
         // Only the language part is stored, so region and variant are dropped. getLocale
         // recognises only zh and ja; any other code reads back as English.
         writeLocale_delegate$lambda$40(new PreferenceDelegate("LANG", Locale.ENGLISH.getLanguage()), locale.getLanguage());
      }

      public final void setMediaPickerType(MediaPickerType type) {
         Intrinsics.checkNotNullParameter(type, "type");
         Integer defaultValue = MediaPickerType.DEFAULT.value;
         // The default passed here only affects reads. Writing always stores type.value.
         writeMediaPickerType_delegate$lambda$28(new PreferenceDelegate("MEDIA_PICKER_TYPE", defaultValue), type.value);
      }

      public final void setRemindOpen(boolean value) {
         isRemindOpen$delegate.setValue(value, $$delegatedProperties[17]);
      }

      public final void setRemindRepeat(RemindRepeat remindRepeat) {
         Intrinsics.checkNotNullParameter(remindRepeat, "remindRepeat");
         Integer defaultValue = RemindRepeat.DEFAULT.value;
         writeRemindRepeat_delegate$lambda$20(new PreferenceDelegate("REMIND_REPEAT", defaultValue), remindRepeat.value);
      }

      public final void setRemindTime(RemindTime remindTime) {
         Intrinsics.checkNotNullParameter(remindTime, "remindTime");
         Integer defaultValue = RemindTime.DEFAULT.value;
         writeRemindTime_delegate$lambda$24(new PreferenceDelegate("REMIND_TIME", defaultValue), remindTime.value);
      }

      public final void setSimpleMode(boolean value) {
         isSimpleMode$delegate.setValue(value, $$delegatedProperties[3]);
      }
   }
}
