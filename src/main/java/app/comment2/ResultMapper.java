/*
 * Converts one value into another inside a single invoke method, choosing the conversion by the
 * integer passed to the constructor, so one class serves as many different Function1 instances.
 * Most cases take a network result (a page wrapper, a single result or an HttpResult envelope) and
 * build app model objects, using DrawableUtils helpers for users, items, boxes and comments and
 * DateFormatter for timestamps. Paged cases copy lastId and totalCount into a ListModel next to
 * the converted list. The error cases hand the Throwable to com.bumptech.glide.d_2.y and yield
 * Unit. The input must match the selected case, since each case casts its argument without
 * checking.
 */
package app.comment2;

import android.view.View;

import com.belralio.box.datasources.remote.base.HttpListResult;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.result.BoxCategoryResult;
import com.belralio.box.datasources.remote.result.CommentDetailResult;
import com.belralio.box.datasources.remote.result.CommentItemResult;
import com.belralio.box.datasources.remote.result.CommentResult;
import com.belralio.box.datasources.remote.result.CreateWechatOrderResult;
import com.belralio.box.datasources.remote.result.GetConfigResult;
import com.belralio.box.datasources.remote.result.GetUserFavoritedDatasResult;
import com.belralio.box.datasources.remote.result.ItemGroupItemResult;
import com.belralio.box.datasources.remote.result.ItemGroupResult;
import com.belralio.box.datasources.remote.result.ItemResult;
import com.belralio.box.datasources.remote.result.LikedItemResult;
import com.belralio.box.datasources.remote.result.LikedResult;
import com.belralio.box.datasources.remote.result.LikedUserResult;
import com.belralio.box.datasources.remote.result.LoginResultV2;
import com.belralio.box.datasources.remote.result.MessageCommentResult;
import com.belralio.box.datasources.remote.result.MessageItemResult;
import com.belralio.box.datasources.remote.result.MessageReplyResult;
import com.belralio.box.datasources.remote.result.MessageResult;
import com.belralio.box.datasources.remote.result.MessageUserResult;
import com.belralio.box.datasources.remote.result.MyDatasResult;
import com.belralio.box.datasources.remote.result.QAResult;
import com.belralio.box.datasources.remote.result.ReplyResult;
import com.belralio.box.datasources.remote.result.ReplyToResult;
import com.belralio.box.datasources.remote.result.UserResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model2.AuthUserInfo;
import app.model2.BoxCategory;
import app.model2.Comment;
import app.model2.CommentDetail;
import app.model2.ConfigInfo;
import app.model2.FaqItem;
import app.model2.Item;
import app.model2.ItemGroup;
import app.model2.Liked;
import app.model2.LikedItem;
import app.model2.LikedUser;
import app.model2.ListModel;
import app.model2.Message;
import app.model2.MessageComment;
import app.model2.MessageItem;
import app.model2.MyDatasInfo;
import app.model2.PrepayInfo;
import app.model2.Reply;
import app.model2.Reply2;
import app.model2.ReplyTo;
import app.model2.User;
import app.model2.User2;
import app.model2.UserFavoritedDatasInfo;

import app.common.AppState;
import app.date.DateFormatter;
import app.mapper.DrawableUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Maps remote results to models; classId selects which mapping is applied.
public final class ResultMapper
implements Function1 {
   /**
    * Fixed at construction and read by invoke on every call. Values 0 to 28 each have a case,
    * several with identical bodies, and any other value falls to the default branch.
    */
   public final int classId;

   /**
    * CommentRepository builds instances with 1 for a posted comment's id and 3 for a page of
    * replies.
    */
   public ResultMapper(int classId) {
      this.classId = classId;
   }

   /**
    * A wrong argument type for the selected case fails with ClassCastException before any mapping,
    * for example a UserResult given to an instance built with 3. Each case assigns result once and
    * breaks, so no case falls through into the next.
    */
   @Override
   public final Object invoke(Object object) {
      Object result;
      switch (this.classId) {
         // Cases 28, 27, 25 and 24 share this body. The Throwable must be non-null, otherwise
         // Intrinsics.checkNotNull throws, and the result is Unit rather than a model.
         case 28: {
            Throwable it = (Throwable) object;
            Intrinsics.checkNotNull(it);
            com.bumptech.glide.d_2.y(it);
            result = Unit.INSTANCE;
            break;
         }
         case 27: {
            Throwable it = (Throwable) object;
            Intrinsics.checkNotNull(it);
            com.bumptech.glide.d_2.y(it);
            result = Unit.INSTANCE;
            break;
         }
         // The View argument is cast but never read. A non-View argument fails the cast, a null
         // passes it, and Unit is returned.
         case 26: {
            View view = (View) object;
            result = Unit.INSTANCE;
            break;
         }
         case 25: {
            Throwable it = (Throwable) object;
            Intrinsics.checkNotNull(it);
            com.bumptech.glide.d_2.y(it);
            result = Unit.INSTANCE;
            break;
         }
         case 24: {
            Throwable it = (Throwable) object;
            Intrinsics.checkNotNull(it);
            com.bumptech.glide.d_2.y(it);
            result = Unit.INSTANCE;
            break;
         }
         // Copies the four order fields into PrepayInfo in the order prepayId, orderNo, timeStamp,
         // sign. All four are String, so swapping two arguments would compile but pass the wrong
         // values.
         case 23: {
            CreateWechatOrderResult orderResult = (CreateWechatOrderResult) object;
            Intrinsics.checkNotNullParameter(orderResult, "it");
            String prepayId = orderResult.getPrepayId();
            String orderNo = orderResult.getOrderNo();
            String timeStamp = orderResult.getTimeStamp();
            String sign = orderResult.getSign();
            result = new PrepayInfo(prepayId, orderNo, timeStamp, sign);
            break;
         }
         // Same body as case 17. The token is kept as given, and the nested user goes through
         // DrawableUtils.toUserInfo, the same converter case 19 uses for a bare UserResult.
         case 22: {
            LoginResultV2 loginResult = (LoginResultV2) object;
            Intrinsics.checkNotNullParameter(loginResult, "it");
            String accessToken = loginResult.getAccessToken();
            User2 user = DrawableUtils.toUserInfo(loginResult.getUser());
            result = new AuthUserInfo(accessToken, user);
            break;
         }
         // Cases 21, 20 and 16 share this body. Only the page's list is kept, so lastId and
         // totalCount are dropped, unlike in the ListModel cases.
         case 21: {
            HttpListResult.Result listResult = (HttpListResult.Result) object;
            Intrinsics.checkNotNullParameter(listResult, "it");
            result = DrawableUtils.toUserList(listResult.getList());
            break;
         }
         case 20: {
            HttpListResult.Result listResult = (HttpListResult.Result) object;
            Intrinsics.checkNotNullParameter(listResult, "it");
            result = DrawableUtils.toUserList(listResult.getList());
            break;
         }
         case 19: {
            UserResult userResult = (UserResult) object;
            Intrinsics.checkNotNullParameter(userResult, "it");
            result = DrawableUtils.toUserInfo(userResult);
            break;
         }
         // Builds MyDatasInfo from one response. Items and boxes go through DrawableUtils, item
         // groups and box categories are converted inline, and the three favorite id lists are
         // passed through as returned.
         case 18: {
            MyDatasResult datasResult = (MyDatasResult) object;
            Intrinsics.checkNotNullParameter(datasResult, "it");
            ArrayList items = DrawableUtils.toItems(datasResult.getItems());
            ArrayList boxes = DrawableUtils.toBoxes(datasResult.getBoxes());
            Iterable itemGroups = datasResult.getItemGroups();
            Intrinsics.checkNotNullParameter(itemGroups, "<this>");
            // collectionSizeOrDefault uses the real size when itemGroups is a Collection and 10
            // otherwise. It only presizes the ArrayList and does not limit how many groups are
            // added.
            int groupCount = CollectionsKt.collectionSizeOrDefault(itemGroups, 10);
            ArrayList<ItemGroup> groups = new ArrayList<>(groupCount);
            for (ItemGroupResult itemGroupResult : (Iterable<ItemGroupResult>) itemGroups) {
                Intrinsics.checkNotNullParameter(itemGroupResult, "<this>");
                long id = itemGroupResult.getId();
                String title = itemGroupResult.getTitle();
                List<String> tags = itemGroupResult.getTags();
                // No sort value is read from itemGroupResult, so every group gets 0, and groups
                // keep the order in which the response list iterates.
                Integer sort = 0;
                Iterable groupItemResults = itemGroupResult.getItems();
                int itemCount = CollectionsKt.collectionSizeOrDefault(groupItemResults, 10);
                ArrayList<Item> groupItems = new ArrayList<>(itemCount);
                // Items inside a group get no Intrinsics check like the outer loops have, so a
                // null element fails at getItemId with a NullPointerException rather than at a
                // named check.
                for (ItemGroupItemResult itemGroupItemResult : (Iterable<ItemGroupItemResult>) groupItemResults) {
                    long itemId = itemGroupItemResult.getItemId();
                    String itemTitle = itemGroupItemResult.getTitle();
                    String cover = itemGroupItemResult.getCover();
                    Integer itemSort = itemGroupItemResult.getSort();
                    // Only id, title, cover and sort are known here; the masks leave all other fields at their defaults.
                    groupItems.add(new Item(itemId, -1L, null, null, itemTitle, null, null, cover, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, itemSort, null, false,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, 0, false, 0, null, null, -148, 67108855, null));
                }
                groups.add(new ItemGroup(id, title, tags, sort, groupItems));
            }
            List<Long> favoriteUsers = datasResult.getFavoriteUsers();
            List<Long> favoriteBoxes = datasResult.getFavoriteBoxes();
            List<Long> favoriteItems = datasResult.getFavoriteItems();
            Iterable boxCategories = datasResult.getBoxCategories();
            Intrinsics.checkNotNullParameter(boxCategories, "<this>");
            int categoryCount = CollectionsKt.collectionSizeOrDefault(boxCategories, 10);
            ArrayList<BoxCategory> categories = new ArrayList<>(categoryCount);
            // Box categories carry only id, title and itemParams, and the itemParams list is
            // handed over as returned.
            for (BoxCategoryResult boxCategoryResult : (Iterable<BoxCategoryResult>) boxCategories) {
                Intrinsics.checkNotNullParameter(boxCategoryResult, "<this>");
                long id = boxCategoryResult.getId();
                String title = boxCategoryResult.getTitle();
                List<Integer> itemParams = boxCategoryResult.getItemParams();
                categories.add(new BoxCategory(id, title, itemParams));
            }
            // The constructor takes favoriteItems before favoriteBoxes, the reverse of the order
            // the getters are called above. Argument position, not the variable order, decides
            // which list lands where.
            result = new MyDatasInfo(items, boxes, groups, favoriteUsers, favoriteItems, favoriteBoxes, categories);
            break;
         }
         case 17: {
            LoginResultV2 loginResult = (LoginResultV2) object;
            Intrinsics.checkNotNullParameter(loginResult, "it");
            String accessToken = loginResult.getAccessToken();
            User2 user = DrawableUtils.toUserInfo(loginResult.getUser());
            result = new AuthUserInfo(accessToken, user);
            break;
         }
         case 16: {
            HttpListResult.Result listResult = (HttpListResult.Result) object;
            Intrinsics.checkNotNullParameter(listResult, "it");
            result = DrawableUtils.toUserList(listResult.getList());
            break;
         }
         // Items and boxes both go through DrawableUtils.toItemList, so boxes end up as the same
         // model type as items. The favorited count and both id lists are copied unchanged.
         case 15: {
            GetUserFavoritedDatasResult favoritedResult = (GetUserFavoritedDatasResult) object;
            Intrinsics.checkNotNullParameter(favoritedResult, "it");
            int userFavoritedCount = favoritedResult.getUserFavoritedCount();
            List<Long> favoriteBoxIds = favoritedResult.getFavoriteBoxIds();
            List<Long> favoriteItemIds = favoritedResult.getFavoriteItemIds();
            ArrayList items = DrawableUtils.toItemList(favoritedResult.getItems());
            ArrayList boxes = DrawableUtils.toItemList(favoritedResult.getBoxes());
            User2 user = DrawableUtils.toUserInfo(favoritedResult.getUser());
            result = new UserFavoritedDatasInfo(userFavoritedCount, favoriteBoxIds, favoriteItemIds, items, boxes, user);
            break;
         }
         // Returns whatever u9.n_2.U gives for the list, cast to String. A non-String value fails
         // the cast here, while null passes through.
         case 14: {
            List list = (List) object;
            Intrinsics.checkNotNullParameter(list, "it");
            result = (String) u9.n_2.U(list);
            break;
         }
         // Builds a plain list of FaqItem rather than a ListModel, so the page's lastId and
         // totalCount are not kept. Question and answer come from getQ and getA, with the link and
         // link text copied next to them.
         case 13: {
            HttpListResult.Result listResult = (HttpListResult.Result) object;
            Intrinsics.checkNotNullParameter(listResult, "it");
            Iterable list = listResult.getList();
            Intrinsics.checkNotNullParameter(list, "<this>");
            int size = CollectionsKt.collectionSizeOrDefault(list, 10);
            ArrayList faqItems = new ArrayList<>(size);
            for (QAResult qaResult : (Iterable<QAResult>) list) {
                Intrinsics.checkNotNullParameter(qaResult, "<this>");
                String question = qaResult.getQ();
                String answer = qaResult.getA();
                String link = qaResult.getLink();
                String linkText = qaResult.getLinkText();
                faqItems.add(new FaqItem(question, answer, link, linkText));
            }
            result = faqItems;
            break;
         }
         case 12: {
            HttpListResult.Result listResult = (HttpListResult.Result) object;
            Intrinsics.checkNotNullParameter(listResult, "it");
            Long lastId = listResult.getLastId();
            int totalCount = listResult.getTotalCount();
            Iterable list = listResult.getList();
            Intrinsics.checkNotNullParameter(list, "<this>");
            int size = CollectionsKt.collectionSizeOrDefault(list, 10);
            ArrayList<Object> likedList = new ArrayList<>(size);
            for (LikedResult likedResult : (Iterable<LikedResult>) list) {
                Intrinsics.checkNotNullParameter(likedResult, "<this>");
                long likedId = likedResult.getLikedId();
                long relationId = likedResult.getRelationId();
                int type = likedResult.getType();
                Date date = DateFormatter.parseDate(likedResult.getCreateDatetime());
                LikedUserResult likedUserResult = likedResult.getUser();
                LikedUser likedUser;
                // A liked entry may lack a user or an item. Each missing part stays null in Liked
                // rather than the entry being skipped, so consumers must check both.
                if (likedUserResult != null) {
                    long userId = likedUserResult.getUserId();
                    int grade = likedUserResult.getGrade();
                    String nickName = likedUserResult.getNickName();
                    String avatar = likedUserResult.getAvatar();
                    likedUser = new LikedUser(userId, grade, nickName, avatar);
                } else {
                    likedUser = null;
                }
                LikedItemResult likedItemResult = likedResult.getItem();
                LikedItem likedItem;
                if (likedItemResult != null) {
                    long itemId = likedItemResult.getItemId();
                    String cover = likedItemResult.getCover();
                    String title = likedItemResult.getTitle();
                    likedItem = new LikedItem(itemId, cover, title);
                } else {
                    likedItem = null;
                }
                likedList.add(new Liked(likedId, relationId, type, date, likedUser, likedItem));
            }
            result = new ListModel(lastId, totalCount, likedList);
            break;
         }
         // Cases 11 and 10 share this body. The page becomes a flat item list through
         // DrawableUtils.toItems, the same converter case 18 uses for its items.
         case 11: {
            HttpListResult.Result listResult = (HttpListResult.Result) object;
            Intrinsics.checkNotNullParameter(listResult, "it");
            result = DrawableUtils.toItems(listResult.getList());
            break;
         }
         case 10: {
            HttpListResult.Result listResult = (HttpListResult.Result) object;
            Intrinsics.checkNotNullParameter(listResult, "it");
            result = DrawableUtils.toItems(listResult.getList());
            break;
         }
         // Converts a single ItemResult with DrawableUtils.toItem, the one-item counterpart of
         // cases 10 and 11.
         case 9: {
            ItemResult itemResult = (ItemResult) object;
            Intrinsics.checkNotNullParameter(itemResult, "it");
            result = DrawableUtils.toItem(itemResult);
            break;
         }
         // Unwraps the envelope's data as a Long. If getData returns null, the cast lets it
         // through and the result is null.
         case 8: {
            HttpResult httpResult = (HttpResult) object;
            Intrinsics.checkNotNullParameter(httpResult, "it");
            result = (Long) httpResult.getData();
            break;
         }
         // Cases 7 and 6 share this body. The paging fields are kept and the whole comment list is
         // converted in one DrawableUtils.toCommentList call, whereas case 2 converts each
         // CommentResult with toComment.
         case 7: {
            HttpListResult.Result listResult = (HttpListResult.Result) object;
            Intrinsics.checkNotNullParameter(listResult, "it");
            Long lastId = listResult.getLastId();
            int totalCount = listResult.getTotalCount();
            ArrayList list = DrawableUtils.toCommentList(listResult.getList());
            result = new ListModel(lastId, totalCount, list);
            break;
         }
         case 6: {
            HttpListResult.Result listResult = (HttpListResult.Result) object;
            Intrinsics.checkNotNullParameter(listResult, "it");
            Long lastId = listResult.getLastId();
            int totalCount = listResult.getTotalCount();
            ArrayList list = DrawableUtils.toCommentList(listResult.getList());
            result = new ListModel(lastId, totalCount, list);
            break;
         }
         // Here the input is the whole HttpResult envelope. A null payload yields a null
         // ConfigInfo instead of an exception, so callers of this mapping must accept null.
         case 5: {
            HttpResult httpResult = (HttpResult) object;
            Intrinsics.checkNotNullParameter(httpResult, "it");
            GetConfigResult data = (GetConfigResult) httpResult.getData();
            ConfigInfo configInfo;
            if (data != null) {
                boolean hasNewVersion = data.getHasNewVersion();
                Boolean forceUpdate = data.getForceUpdate();
                String lastVersion = data.getLastVersion();
                String whatIsNew = data.getWhatIsNew();
                String apiUrl = data.getApiUrl();
                String ossUrl = data.getOssUrl();
                String updateUrl = data.getUpdateUrl();
                String qqGroup = data.getQqGroup();
                String wechatGroup = data.getWechatGroup();
                String weibo = data.getWeibo();
                String customerService = data.getCustomerService();
                String lastUserAgreementDate = data.getLastUserAgreementDate();
                Boolean inMaintaince = data.isInMaintaince();
                String maintainceMessage = data.getMaintainceMessage();
                String notice = data.getNotice();
                String shareBaseUrl = data.getShareBaseUrl();
                String pricePerYear = data.getPricePerYear();
                Boolean feedEnable = data.getFeedEnable();
                // Eighteen values are passed by position and fourteen of them are String, so a
                // reordering in the ConfigInfo constructor would still compile and silently
                // mismatch fields.
                configInfo = new ConfigInfo(hasNewVersion, forceUpdate, lastVersion, whatIsNew, apiUrl, ossUrl, updateUrl,
                        qqGroup, wechatGroup, weibo, customerService, lastUserAgreementDate, inMaintaince,
                        maintainceMessage, notice, shareBaseUrl, pricePerYear, feedEnable);
            } else {
                configInfo = null;
            }
            result = configInfo;
            break;
         }
         // The main comment is converted without a null check. The item, commentTo and replyTo
         // parts are optional and become null when absent.
         case 4: {
            CommentDetailResult detailResult = (CommentDetailResult) object;
            Intrinsics.checkNotNullParameter(detailResult, "it");
            int type = detailResult.getType();
            CommentItemResult itemResult = detailResult.getItem();
            MessageItem messageItem;
            if (itemResult != null) {
                long itemId = itemResult.getItemId();
                String cover = itemResult.getCover();
                String title = itemResult.getTitle();
                messageItem = new MessageItem(itemId, cover, title);
            } else {
                messageItem = null;
            }
            Comment comment = DrawableUtils.toComment(detailResult.getComment());
            CommentResult commentToResult = detailResult.getCommentTo();
            Comment commentTo = commentToResult != null ? DrawableUtils.toComment(commentToResult) : null;
            CommentResult replyToResult = detailResult.getReplyTo();
            Comment replyTo = replyToResult != null ? DrawableUtils.toComment(replyToResult) : null;
            result = new CommentDetail(type, messageItem, comment, commentTo, replyTo);
            break;
         }
         // Each ReplyResult becomes a Reply2 with its author converted by DrawableUtils.toUser2
         // and an optional ReplyTo. The page's lastId and totalCount are kept in the ListModel,
         // and loadReplies takes a lastId for its request.
         case 3: {
            HttpListResult.Result listResult = (HttpListResult.Result) object;
            Intrinsics.checkNotNullParameter(listResult, "it");
            Long lastId = listResult.getLastId();
            int totalCount = listResult.getTotalCount();
            Iterable list = listResult.getList();
            Intrinsics.checkNotNullParameter(list, "<this>");
            int size = CollectionsKt.collectionSizeOrDefault(list, 10);
            ArrayList<Object> replies = new ArrayList<>(size);
            for (ReplyResult replyResult : (Iterable<ReplyResult>) list) {
                Intrinsics.checkNotNullParameter(replyResult, "<this>");
                long commentId = replyResult.getCommentId();
                long relationId = replyResult.getRelationId();
                String message = replyResult.getMessage();
                String ipFrom = replyResult.getIpFrom();
                int repliedCount = replyResult.getRepliedCount();
                Date date = DateFormatter.parseDate(replyResult.getCreateDatetime());
                User2 user = DrawableUtils.toUser2(replyResult.getUser());
                ReplyToResult replyToResult = replyResult.getReplyTo();
                ReplyTo replyTo;
                if (replyToResult != null) {
                    long replyToCommentId = replyToResult.getCommentId();
                    String replyToMessage = replyToResult.getMessage();
                    String nickname = replyToResult.getNickname();
                    // The deleted flag arrives as an int and only 1 counts as deleted. A value of
                    // 0 gives false, and so does any other value such as 2.
                    boolean deleted = replyToResult.getDeleted() == 1;
                    // ReplyTo takes nickname before message, the reverse of the order in which
                    // they are read above.
                    replyTo = new ReplyTo(replyToCommentId, nickname, replyToMessage, deleted);
                } else {
                    replyTo = null;
                }
                replies.add(new Reply2(commentId, relationId, message, ipFrom, repliedCount, date, user, replyTo));
            }
            result = new ListModel(lastId, totalCount, replies);
            break;
         }
         // Each CommentResult is converted one at a time with DrawableUtils.toComment, the same
         // converter case 4 uses, and lastId and totalCount are kept.
         case 2: {
            HttpListResult.Result listResult = (HttpListResult.Result) object;
            Intrinsics.checkNotNullParameter(listResult, "it");
            Long lastId = listResult.getLastId();
            int totalCount = listResult.getTotalCount();
            Iterable list = listResult.getList();
            Intrinsics.checkNotNullParameter(list, "<this>");
            int size = CollectionsKt.collectionSizeOrDefault(list, 10);
            ArrayList<Object> comments = new ArrayList<>(size);
            for (CommentResult commentResult : (Iterable<CommentResult>) list) {
                comments.add(DrawableUtils.toComment(commentResult));
            }
            result = new ListModel(lastId, totalCount, comments);
            break;
         }
         // The Long passes through unchanged, but a null value makes the check throw instead of
         // yielding null.
         case 1: {
            Long value = (Long) object;
            Intrinsics.checkNotNullParameter(value, "it");
            result = value;
            break;
         }
         // Builds a ListModel of Message entries. The reply, item and comment parts are optional
         // and stay null when missing, while the user part is required.
         case 0: {
            HttpListResult.Result listResult = (HttpListResult.Result) object;
            Intrinsics.checkNotNullParameter(listResult, "it");
            Long lastId = listResult.getLastId();
            int totalCount = listResult.getTotalCount();
            Iterable list = listResult.getList();
            Intrinsics.checkNotNullParameter(list, "<this>");
            int size = CollectionsKt.collectionSizeOrDefault(list, 10);
            ArrayList<Object> messages = new ArrayList<>(size);
            for (MessageResult messageResult : (Iterable<MessageResult>) list) {
                Intrinsics.checkNotNullParameter(messageResult, "<this>");
                int type = messageResult.getType();
                MessageReplyResult replyResult = messageResult.getReply();
                Reply reply;
                if (replyResult != null) {
                    long commentId = replyResult.getCommentId();
                    long relationId = replyResult.getRelationId();
                    String message = replyResult.getMessage();
                    String ipFrom = replyResult.getIpFrom();
                    Date date = DateFormatter.parseDate(replyResult.getCreateDatetime());
                    reply = new Reply(commentId, relationId, message, ipFrom, date);
                } else {
                    reply = null;
                }
                MessageItemResult itemResult = messageResult.getItem();
                MessageItem messageItem;
                if (itemResult != null) {
                    long itemId = itemResult.getItemId();
                    String cover = itemResult.getCover();
                    String title = itemResult.getTitle();
                    messageItem = new MessageItem(itemId, cover, title);
                } else {
                    messageItem = null;
                }
                MessageCommentResult commentResult = messageResult.getComment();
                MessageComment messageComment;
                if (commentResult != null) {
                    long commentId = commentResult.getCommentId();
                    long relationId = commentResult.getRelationId();
                    String message = commentResult.getMessage();
                    String ipFrom = commentResult.getIpFrom();
                    int repliedCount = commentResult.getRepliedCount();
                    Date date = DateFormatter.parseDate(commentResult.getCreateDatetime());
                    messageComment = new MessageComment(commentId, relationId, message, ipFrom, repliedCount, date);
                } else {
                    messageComment = null;
                }
                MessageUserResult userResult = messageResult.getUser();
                // Unlike the three optional parts, the user is checked, so a message without a
                // user throws and aborts the whole page instead of being skipped.
                Intrinsics.checkNotNullParameter(userResult, "<this>");
                long userId = userResult.getUserId();
                int grade = userResult.getGrade();
                String nickName = userResult.getNickName();
                String avatar = userResult.getAvatar();
                User user = new User(userId, grade, nickName, avatar);
                messages.add(new Message(type, reply, messageItem, messageComment, user));
            }
            result = new ListModel(lastId, totalCount, messages);
            break;
         }
         // Reached for any classId outside 0 to 28, including negative values. The argument must
         // be an Integer: another type fails the cast, and a null throws at getClass.
         // AppState.currentValue is then read into a local, and Unit is returned.
         default: {
            ((Integer) object).getClass();
            int currentValue = AppState.currentValue;
            result = Unit.INSTANCE;
            break;
         }
      }
      return result;
   }
}
