/*
 * Maps the remote API's result objects into the app's model objects through extension functions,
 * named convert for one object and listConvert for a list. Composite results reach their parts by
 * calling the converters for those parts. For example, a login result converts its user, items and
 * boxes, and a feed converts its user, item, box, ads and moment. Nested parts declared nullable
 * are converted with ?., so a missing part stays null, while required parts are converted
 * directly. Several raw encodings are normalized on the way: an integer flag becomes a boolean by
 * comparing it to 1, comma-joined strings become lists, and date strings go through toDate. The
 * functions hold no shared state, so they can be called in any order.
 */
package com.belralio.box.datasources.remote

import com.belralio.box.constants.AdType
import com.belralio.box.constants.FeedType
import com.belralio.box.datasources.remote.result.AdvertisementResult
import com.belralio.box.datasources.remote.result.BarcodeGoodResult
import com.belralio.box.datasources.remote.result.BarcodeIsbnResult
import com.belralio.box.datasources.remote.result.BoxCategoryResult
import com.belralio.box.datasources.remote.result.BoxResult
import com.belralio.box.datasources.remote.result.CommentDetailResult
import com.belralio.box.datasources.remote.result.CommentItemResult
import com.belralio.box.datasources.remote.result.CommentResult
import com.belralio.box.datasources.remote.result.CommentUserResult
import com.belralio.box.datasources.remote.result.CreateWechatOrderResult
import com.belralio.box.datasources.remote.result.FavroitedDataResult
import com.belralio.box.datasources.remote.result.FeedResult
import com.belralio.box.datasources.remote.result.GetConfigResult
import com.belralio.box.datasources.remote.result.GetExploreResult
import com.belralio.box.datasources.remote.result.GetGroupsInGourpsResult
import com.belralio.box.datasources.remote.result.GetUserFavoritedDatasResult
import com.belralio.box.datasources.remote.result.GroupResult
import com.belralio.box.datasources.remote.result.InterestResult
import com.belralio.box.datasources.remote.result.ItemResult
import com.belralio.box.datasources.remote.result.LikedItemResult
import com.belralio.box.datasources.remote.result.LikedResult
import com.belralio.box.datasources.remote.result.LikedUserResult
import com.belralio.box.datasources.remote.result.LoginResult
import com.belralio.box.datasources.remote.result.LoginResultV2
import com.belralio.box.datasources.remote.result.MessageCommentResult
import com.belralio.box.datasources.remote.result.MessageItemResult
import com.belralio.box.datasources.remote.result.MessageReplyResult
import com.belralio.box.datasources.remote.result.MessageResult
import com.belralio.box.datasources.remote.result.MessageUserResult
import com.belralio.box.datasources.remote.result.MomentResult
import com.belralio.box.datasources.remote.result.MyDatasResult
import com.belralio.box.datasources.remote.result.QAResult
import com.belralio.box.datasources.remote.result.ReplyResult
import com.belralio.box.datasources.remote.result.ReplyToResult
import com.belralio.box.datasources.remote.result.UserInFavoritedDataResult
import com.belralio.box.datasources.remote.result.UserResult
import com.belralio.box.extensions.toDate
import com.belralio.box.models.Advertisement
import com.belralio.box.models.BarcodeGoodInfo
import com.belralio.box.models.BarcodeIsbnInfo
import app.model2.Box
import com.belralio.box.models.BoxCategory
import com.belralio.box.models.Comment
import com.belralio.box.models.CommentDetail
import app.model2.ConfigInfo
import com.belralio.box.models.CreateWechatOrderInfo
import com.belralio.box.models.ExploreInfo
import com.belralio.box.models.FavoritedData
import com.belralio.box.models.Feed
import com.belralio.box.models.Group
import com.belralio.box.models.GroupsInGroups
import com.belralio.box.models.Interest
import app.model2.Item
import app.model2.ItemGroup
import com.belralio.box.models.Liked
import com.belralio.box.models.LikedItem
import com.belralio.box.models.LikedUser
import com.belralio.box.models.Message
import com.belralio.box.models.MessageComment
import com.belralio.box.models.MessageItem
import com.belralio.box.models.MessageReply
import com.belralio.box.models.MessageUser
import com.belralio.box.models.Moment
import com.belralio.box.models.MyDatasInfo
import com.belralio.box.models.QA
import com.belralio.box.models.Reply
import com.belralio.box.models.ReplyTo
import com.belralio.box.models.User
import com.belralio.box.models.UserDatasInfo
import com.belralio.box.models.UserDatasInfoV2
import com.belralio.box.models.UserFavoritedDatasInfo

/**
 * Builds the logged-in user's data from the login result. The user is required and converted
 * directly, items and boxes go through their list converters, and the three favorite lists are
 * passed through unconverted.
 */
@JvmName("userDatasInfoConvert")
fun LoginResult.convert(): UserDatasInfo {
    return UserDatasInfo(
        accessToken = this.accessToken,
        user = this.user.convert(),
        items = this.items.listConvert(),
        boxes = this.boxes.listConvert(),
        favoriteUsers = this.favoriteUsers,
        favoriteItems = this.favoriteItems,
        favoriteBoxes = this.favoriteBoxes
    )
}

/**
 * The V2 login result carries only the token and the user, so the item, box and favorite data of
 * the first version are not filled here.
 */
@JvmName("userDatasInfoV2Convert")
fun LoginResultV2.convert(): UserDatasInfoV2 {
    return UserDatasInfoV2(
        accessToken = this.accessToken,
        user = this.user.convert()
    )
}

/**
 * Converts the user's full data set. Items and boxes go through the same converters as at login,
 * and box categories become BoxCategory objects.
 */
@JvmName("myDatasInfoConvert")
fun MyDatasResult.convert(): MyDatasInfo {
    return MyDatasInfo(
        items = this.items.listConvert(),
        boxes = this.boxes.listConvert(),
        favoriteUsers = this.favoriteUsers,
        favoriteItems = this.favoriteItems,
        favoriteBoxes = this.favoriteBoxes,
        boxCategories = this.boxCategories.listConvert(),
        // A group's items carry only id, title, cover and sort; the group's own sort starts at 0.
        itemGroups = this.itemGroups.map { group ->
            ItemGroup(group.id, group.title, group.tags, 0, group.items.map {
                // Each group item gets userId -1L. Every Item field not named here takes the
                // default from the Item constructor.
                Item(itemId = it.itemId, userId = -1L, title = it.title, cover = it.cover, sort = it.sort)
            })
        },
    )
}

/**
 * toMutableList builds a new list, so later edits to the category's params do not change the list
 * held by the result.
 */
@JvmName("boxCategoryConvert")
fun BoxCategoryResult.convert() : BoxCategory{
    return BoxCategory(
        boxCategoryId = this.id,
        title = this.title,
        itemParams = this.itemParams.toMutableList(),
    )
}

/**
 * Every list converter has a JvmName because all List<X>.listConvert() functions erase to the same
 * JVM signature taking a List. Without distinct names they would clash on the platform.
 */
@JvmName("boxCategoryListConvert")
fun List<BoxCategoryResult>.listConvert() : List<BoxCategory>{
    return this.map { it.convert() }
}


/**
 * Converts another user's favorites view. The user is required here, and the box and item id lists
 * are copied unchanged.
 */
fun GetUserFavoritedDatasResult.convert() : UserFavoritedDatasInfo {
    return UserFavoritedDatasInfo(
        userFavoritedCount = this.userFavoritedCount,
        favoriteBoxIds = this.favoriteBoxIds,
        favoriteItemIds = this.favoriteItemIds,
        items = this.items.listConvert(),
        boxes = this.boxes.listConvert(),
        user = this.user.convert(),
    )
}

/**
 * Each of the five group lists may be absent. A null list stays null, an empty one converts to an
 * empty list, and each element goes through the group converter.
 */
@JvmName("groupsInGroupsConvert")
fun GetGroupsInGourpsResult.convert() : GroupsInGroups {
    return GroupsInGroups(
        myGroups = this.myGroups?.listConvert(),
        groupsJoined = this.groupsJoined?.listConvert(),
        groupsRecommend = this.groupsRecommend?.listConvert(),
        groupsTop = this.groupsTop?.listConvert(),
        groupsHot = this.groupsHot?.listConvert()
    )
}

/**
 * Each explore section is optional and is converted by the listConvert that matches its element
 * type, so a null section stays null rather than becoming empty.
 */
@JvmName("myBoxesConvert")
fun GetExploreResult.convert() : ExploreInfo {
    return ExploreInfo(
        people = this.people?.listConvert(),
        groups = this.groups?.listConvert(),
        moments = this.moments?.listConvert(),
        boxes = this.boxes?.listConvert(),
        items = this.items?.listConvert()
    )
}

/**
 * Copies the config field by field. The only renamed field is apiUrl, which becomes baseUrl, and
 * no value is checked or defaulted.
 */
@JvmName("myBoxesConvert")
fun GetConfigResult.convert() : ConfigInfo {
    return ConfigInfo(
        hasNewVersion = this.hasNewVersion,
        forceUpdate = this.forceUpdate,
        lastVersion = this.lastVersion,
        whatIsNew = this.whatIsNew,
        baseUrl = this.apiUrl,
        ossUrl = this.ossUrl,
        updateUrl = this.updateUrl,
        qqGroup = this.qqGroup,
        wechatGroup = this.wechatGroup,

        weibo = this.weibo,
        customerService = this.customerService,
        lastUserAgreementDate = this.lastUserAgreementDate,
        isInMaintaince = this.isInMaintaince,
        maintainceMessage = this.maintainceMessage,

        notice = this.notice,
        shareBaseUrl = this.shareBaseUrl,
        pricePerYear = this.pricePerYear,
        feedEnable = this.feedEnable,
    )
}

/**
 * Converts each feed in order, keeping the list's size and order.
 */
@JvmName("feedsConvert")
fun List<FeedResult>.listConvert() : List<Feed>{
    return this.map { it.convert() }
}

/**
 * The raw type goes through FeedType.of, and every nested part is optional. A null createDatetime
 * gives a null createDate instead of reaching toDate, and ads is a list converted element by
 * element.
 */
@JvmName("feedConvert")
fun FeedResult.convert() : Feed {
    return Feed(
        feedId = this.id,
        type = FeedType.of(this.type),
        user = this.user?.convert(),
        item = this.item?.convert(),
        items = this.items?.listConvert(),
        box = this.box?.convert(),
        ad = this.ad?.convert(),
        ads = this.ads?.listConvert(),
        moment = this.moment?.convert(),
        createDate =  this.createDatetime?.toDate()
    )
}

/**
 * Used wherever a list of full users appears, such as feed or explore people.
 */
@JvmName("usersConvert")
fun List<UserResult>.listConvert() : List<User>{
    return this.map { it.convert() }
}

/**
 * The user's nested interests are optional, and gradeExpireDate from the result is stored as
 * gradeExpireTime.
 */
@JvmName("userConvert")
fun UserResult.convert() : User {
    return User(
        userId = this.id,
        nickname = this.nickName,
        avatar = this.avatar,
        slogan = this.slogan,
        gender = this.gender,
        initGrade = this.initGrade,
        grade = this.grade,
        gradeExpireTime = this.gradeExpireDate,
        favoritedCount = this.favoritedCount,
        favoriteUserCount = this.favoriteUserCount,
        favoriteBoxCount = this.favoriteBoxCount,
        favoriteItemCount = this.favoriteItemCount,
        interests = this.interests?.listConvert(),
        likedCount = this.likedCount,
    )
}

/**
 * Converts each interest, keeping order.
 */
@JvmName("interestsConvert")
fun List<InterestResult>.listConvert() : List<Interest>{
    return this.map { it.convert() }
}

/**
 * Interests carry a title key rather than a title, and the key is copied as is.
 */
@JvmName("interestConvert")
fun InterestResult.convert() : Interest {
    return Interest(
        interestId = this.interestId,
        titleKey = this.titleKey,
        icon = this.icon
    )
}

/**
 * Converts each moment, keeping order.
 */
@JvmName("momentsConvert")
fun List<MomentResult>.listConvert() : List<Moment>{
    return this.map { it.convert() }
}

/**
 * A moment keeps its userId even when its user object is absent, because user is converted only
 * when present.
 */
@JvmName("momentConvert")
fun MomentResult.convert() : Moment{
    return Moment(
        momentId = this.momentId,
        userId = this.userId,
        cover = this.cover,
        title = this.title,
        user = this.user?.convert()
    )
}

/**
 * Converts each advertisement, keeping order.
 */
@JvmName("adsConvert")
fun List<AdvertisementResult>.listConvert() : List<Advertisement>{
    return this.map { it.convert() }
}

/**
 * The raw ad type is mapped through AdType.of, and the other fields are copied unchanged.
 */
@JvmName("adConvert")
fun AdvertisementResult.convert() : Advertisement {
    return Advertisement(
        type = AdType.of(this.type),
        title = this.title,
        link = this.link,
        cover = this.cover,
        description = this.description
    )
}

/**
 * Builds a User from the small user summary in a favorites result. userId is set to -1L, and only
 * grade, grade expiry and the two counts are filled. Nickname, avatar and the other fields take
 * the User constructor's defaults.
 */
@JvmName("UserInFavoritedDataConvert")
fun UserInFavoritedDataResult.convert() : User {
    return User(
        userId = -1L,
        grade = this.grade,
        gradeExpireTime = this.gradeExpireTime,
        favoritedCount = this.favoritedCount,
        likedCount = this.likedCount
    )
}

/**
 * Converts each box, keeping order.
 */
@JvmName("boxesConvert")
fun List<BoxResult>.listConvert() : List<Box>{
    return this.map { it.convert() }
}

/**
 * isPublic becomes true only for 1, so 0 or 2 give false. A missing favoritedCount becomes 0.
 * covers is split on commas: "a.jpg,b.jpg" gives ["a.jpg","b.jpg"], and null or "" gives an empty
 * list. split keeps empty pieces and spaces, so "a," gives ["a",""]. The box's user is converted
 * only when present.
 */
@JvmName("boxConvert")
fun BoxResult.convert() : Box{
    return Box(
        boxId = this.id,
        userId = this.userId,
        title = this.title,
        boxCategoryId = this.boxCategoryId,
        isPublic = this.isPublic == 1,
        sort = this.sort,
        itemsCount = this.itemsCount,
        likedCount = this.likedCount,
        favoritedCount = this.favoritedCount ?: 0,
        covers = if (this.covers.isNullOrEmpty()) emptyList() else this.covers?.split(","),
        user = this.user?.convert(),
        cover = this.cover
    )
}

/**
 * Converts each item, keeping order.
 */
@JvmName("itemsConvert")
fun List<ItemResult>.listConvert() : List<Item>{
    return this.map { it.convert() }
}

/**
 * images and otherImages are split on commas with the same rules as box covers, so null or ""
 * gives an empty list. isPublic is true only for 1. Missing favorited and liked flags become
 * false, and missing counts become 0. The nested box goes through the box converter, which in turn
 * converts its own user when present.
 */
@JvmName("itemConvert")
fun ItemResult.convert() : Item {
    return Item(
        itemId = this.id,
        userId = this.userId,
        boxId = this.boxId,
        boxTitle = this.boxTitle,
        title = this.title,
        description = this.description,
        images = if (this.images.isNullOrEmpty()) emptyList() else this.images.split(","),
        cover = this.cover,
        no = this.no,
        brand = this.brand,
        size = this.size,
        color = this.color,
        newLevel = this.newLevel,
        tags = this.tags,
        rate = this.rate,
        author = this.author,
        manufacturer = this.manufacturer,
        quantity = this.quantity,
        buyPrice = this.buyPrice,
        oriPrice = this.oriPrice,
        currency = this.currency,
        buyDate = this.buyDate,
        purchasedFrom = this.purchasedFrom,
        buyLink = this.buyLink,
        madeDate = this.madeDate,
        expireDate = this.expireDate,
        openDate = this.openDate,
        remindDate = this.remindDate,
        usedCount = this.usedCount,
        location = this.location,
        residualQuantity = this.residualQuantity,
        totalCapacity = this.totalCapacity,
        usedCapacity = this.usedCapacity,
        capacityUnit = this.capacityUnit,
        note = this.note,
        sort = this.sort,
        otherImages = if (this.otherImages.isNullOrEmpty()) emptyList() else this.otherImages.split(","),
        isPublic = this.isPublic == 1,
        backup1 = this.backup1,
        backup2 = this.backup2,
        backup3 = this.backup3,
        backup4 = this.backup4,
        backup5 = this.backup5,
        sellDate = this.sellDate,
        depositPrice = this.depositPrice,
        isDepositPricePay = this.isDepositPricePay,
        leftPrice = this.leftPrice,
        isLeftPricePay = this.isLeftPricePay,
        postagePrice = this.postagePrice,
        isPostagePricePay = this.isPostagePricePay,
        createDateTime = this.createDateTime,
        favorited = this.favorited ?: false,
        favoritedCount = this.favoritedCount ?: 0,
        liked = this.liked ?: false,
        likedCount = this.likedCount ?: 0,
        box = this.box?.convert(),
        user = this.user?.convert()
    )
}

/**
 * Converts each favorited-data entry, keeping order.
 */
@JvmName("favoritedDatasConvert")
fun List<FavroitedDataResult>.listConvert() : List<FavoritedData>{
    return this.map { it.convert() }
}

/**
 * Keeps only the id and its favorited count.
 */
@JvmName("favoritedDataConvert")
fun FavroitedDataResult.convert() : FavoritedData {
    return FavoritedData(
        id = this.id,
        favoritedCount = this.favoritedCount
    )
}

/**
 * Converts each group, keeping order.
 */
@JvmName("groupsConvert")
fun List<GroupResult>.listConvert() : List<Group>{
    return this.map { it.convert() }
}

/**
 * As with moments, userId is kept even when the nested user is absent.
 */
@JvmName("groupConvert")
fun GroupResult.convert() : Group {
    return Group(
        groupId = this.groupId,
        userId = this.userId,
        cover = this.cover,
        title = this.title,
        user = this.user?.convert()
    )
}

/**
 * Converts each liked entry, keeping order.
 */
@JvmName("likedsConvert")
fun List<LikedResult>.listConvert() : List<Liked>{
    return this.map { it.convert() }
}

@JvmName("likedConvert")
fun LikedResult.convert() : Liked {
    // createDatetime is converted without a null check, unlike in a feed. The user is converted only
    // when present.
    return Liked(
        likedId = this.likedId,
        relationId = this.relationId,
        type = this.type,
        createDate = this.createDatetime.toDate(),
        user = this.user?.convert(),
        item = this.item?.convert()
    )
}

/**
 * A slim item view with only id, cover and title.
 */
@JvmName("likedItemConvert")
fun LikedItemResult.convert() : LikedItem {
    return LikedItem(
        itemId = this.itemId,
        cover = this.cover,
        title = this.title
    )
}

/**
 * A slim user view with only id, grade, nickname and avatar.
 */
@JvmName("likedUserConvert")
fun LikedUserResult.convert() : LikedUser {
    return LikedUser(
        userId = this.userId,
        grade = this.grade,
        nickName = this.nickName,
        avatar = this.avatar
    )
}

/**
 * Converts each message, keeping order.
 */
@JvmName("messagesConvert")
fun List<MessageResult>.listConvert() : List<Message>{
    return this.map { it.convert() }
}

/**
 * The message type is copied as a raw value, unlike feeds, which go through FeedType. The user is
 * required, and reply, comment and item are each optional.
 */
@JvmName("MessageConvert")
fun MessageResult.convert() : Message {
    return Message(
        type = this.type,
        reply = this.reply?.convert(),
        comment = this.comment?.convert(),
        item = this.item?.convert(),
        user = this.user.convert()
    )
}

/**
 * Copies the message sender's summary fields unchanged.
 */
@JvmName("MessageUserConvert")
fun MessageUserResult.convert() : MessageUser {
    return MessageUser(
        userId = this.userId,
        grade = this.grade,
        nickName = this.nickName,
        avatar = this.avatar
    )
}

/**
 * Copies the message's item summary unchanged.
 */
@JvmName("MessageItemConvert")
fun MessageItemResult.convert() : MessageItem {
    return MessageItem(
        itemId = this.itemId,
        cover = this.cover,
        title = this.title
    )
}

/**
 * The comment's createDatetime is passed to toDate directly, with no null guard.
 */
@JvmName("MessageCommentConvert")
fun MessageCommentResult.convert() : MessageComment {
    return MessageComment(
        commentId = this.commentId,
        relationId = this.relationId,
        message = this.message,
        ipFrom = this.ipFrom,
        repliedCount = this.repliedCount,
        createDate = this.createDatetime.toDate()
    )
}

/**
 * Has the same fields as a message comment except repliedCount, which replies do not carry.
 */
@JvmName("MessageReplyConvert")
fun MessageReplyResult.convert() : MessageReply {
    return MessageReply(
        commentId = this.commentId,
        relationId = this.relationId,
        message = this.message,
        ipFrom = this.ipFrom,
        createDate = this.createDatetime.toDate()
    )
}

/**
 * The comment itself is required, while the item, the comment replied to and the reply target are
 * each optional.
 */
@JvmName("CommentDetailConvert")
fun CommentDetailResult.convert() : CommentDetail{
    return CommentDetail(
        type = this.type,
        item = item?.convert(),
        comment = this.comment.convert(),
        commentTo = this.commentTo?.convert(),
        replyTo = this.replyTo?.convert()
    )
}

/**
 * Comment items become the same MessageItem type as message items, because both carry only id,
 * cover and title.
 */
@JvmName("CommentItemConvert")
fun CommentItemResult.convert() : MessageItem {
    return MessageItem(
        itemId = this.itemId,
        cover = this.cover,
        title = this.title
    )
}

/**
 * Converts each reply, keeping order.
 */
@JvmName("repliesConvert")
fun List<ReplyResult>.listConvert() : List<Reply>{
    return this.map { it.convert() }
}


/**
 * The reply's user is required and converted directly, and replyTo is converted only when present.
 * createDatetime goes to toDate with no null guard.
 */
@JvmName("ReplyConvert")
fun ReplyResult.convert() : Reply {
    return Reply(
        commentId = this.commentId,
        relationId = this.relationId,
        message = this.message,
        ipFrom = this.ipFrom,
        repliedCount = this.repliedCount,
        createDate = this.createDatetime.toDate(),
        user = this.user.convert(),
        replyTo = this.replyTo?.convert()
    )
}

@JvmName("ReplyToConvert")
fun ReplyToResult.convert() : ReplyTo {
    // deleted is true only for the value 1, and any other code counts as not deleted.
    return ReplyTo(
        commentId = this.commentId,
        nickname = this.nickname,
        message = this.message,
        deleted = this.deleted == 1
    )
}

/**
 * Converts each comment, keeping order.
 */
@JvmName("commentsConvert")
fun List<CommentResult>.listConvert() : List<Comment>{
    return this.map { it.convert() }
}

/**
 * The comment's user goes through the comment-user converter, so the resulting User carries only
 * id, nickname, avatar and grade.
 */
@JvmName("CommentConvert")
fun CommentResult.convert() : Comment {
    return Comment(
        commentId = this.commentId,
        relationId = this.relationId,
        message = this.message,
        ipFrom = this.ipFrom,
        repliedCount = this.repliedCount,
        createDate = this.createDatetime.toDate(),
        user = this.user.convert()
    )
}

/**
 * The other User fields take the constructor's defaults.
 */
@JvmName("CommentUserConvert")
fun CommentUserResult.convert() : User {
    return User(
        userId = this.userId,
        nickname = this.nickName,
        avatar = this.avatar,
        grade = this.grade
    )
}

/**
 * Maps a book barcode lookup, which carries an author and no brand.
 */
@JvmName("BarcodeIsbnConvert")
fun BarcodeIsbnResult.convert() : BarcodeIsbnInfo{
    return BarcodeIsbnInfo(
        title = this.title,
        cover = this.cover,
        author = this.author,
        manufacturer = this.manufacturer,
        totalCapacity = this.totalCapacity,
        price = this.price
    )
}

/**
 * Maps a goods barcode lookup, which carries a brand and no author.
 */
@JvmName("BarcodeGoodConvert")
fun BarcodeGoodResult.convert() : BarcodeGoodInfo{
    return BarcodeGoodInfo(
        title = this.title,
        cover = this.cover,
        brand = this.brand,
        manufacturer = this.manufacturer,
        totalCapacity = this.totalCapacity,
        price = this.price
    )
}

/**
 * Copies the payment order fields, including sign, exactly as received, with no check or
 * reformatting.
 */
@JvmName("BarcodeIsbnConvert")
fun CreateWechatOrderResult.convert() : CreateWechatOrderInfo{
    return CreateWechatOrderInfo(
        prepayId = this.prepayId,
        orderNo = this.orderNo,
        timeStamp = this.timeStamp,
        sign = this.sign
    )
}

/**
 * Converts each QA entry, keeping order.
 */
@JvmName("QAsConvert")
fun List<QAResult>.listConvert() : List<QA>{
    return this.map { it.convert() }
}

/**
 * The short names q and a become question and answer, and the link fields are copied unchanged.
 */
@JvmName("QAConvert")
fun QAResult.convert() : QA {
    return QA(
        question = this.q,
        answer = this.a,
        link = this.link,
        linkText = this.linkText
    )
}
