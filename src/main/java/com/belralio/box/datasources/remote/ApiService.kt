/*
 * Declares the app's HTTP endpoints as a Retrofit interface, from which a Retrofit instance
 * generates the implementation that builds one request per call out of the annotations. Path
 * values are put into the URL, Query values are appended to it, Field values are sent
 * form-encoded, and Body values are serialized by the converter the Retrofit instance is built
 * with. Relative paths resolve against the base URL, while paths starting with a slash replace the
 * base URL's path. Each returned Single is cold, so no request is sent until something subscribes.
 */
package com.belralio.box.datasources.remote

import app.item.AddBoxBody
import app.item.AddBoxCategoryBody
import app.item.AddCommentBody
import app.item.AddFavoriteBody
import app.item.AddItemBody
import app.item.AddItemsBody
import app.item.AddLikeBody
import app.item.AddTagBody
import app.item.CopyItemsBody
import app.item.CreateItemGroupBody
import app.item.CreateShareBody
import app.item.CreateWechatOrderBodyV2
import app.item.DeleteItemsBody
import app.item.EditBoxBody
import app.item.EditBoxCategoryBody
import app.item.EditItemBody
import app.item.EditItemTagBody
import app.item.EditItemsAttributeBody
import app.item.EditTagBody
import app.item.EditUserBody
import app.item.LoginBody
import app.item.MoveItemsBody
import app.item.RegistWithPhoneCodeBody
import app.item.ReportBody
import app.item.ResetPasswordBody
import app.item.ReviewItemBody
import app.item.ReviewItemsBody
import app.item.SendPhoneCodeBody
import app.item.SetUserRecommendBody
import app.item.SuggestBody
import app.item.UpdateUserLoginInfoBody
import com.belralio.box.constants.Category
import com.belralio.box.datasources.remote.body.BindPhoneBody
import com.belralio.box.datasources.remote.body.CreateWechatOrderBody
import com.belralio.box.datasources.remote.body.ExchangeTokenBody
import com.belralio.box.datasources.remote.base.HttpListResult
import com.belralio.box.datasources.remote.base.HttpResult
import com.belralio.box.datasources.remote.result.AdminStatisticInfoResult
import com.belralio.box.datasources.remote.result.BarcodeGoodResult
import com.belralio.box.datasources.remote.result.BarcodeIsbnResult
import com.belralio.box.datasources.remote.result.BoxResult
import com.belralio.box.datasources.remote.result.CommentDetailResult
import com.belralio.box.datasources.remote.result.CommentResult
import com.belralio.box.datasources.remote.result.CreateWechatOrderResult
import com.belralio.box.datasources.remote.result.FeedResult
import com.belralio.box.datasources.remote.result.GetExploreResult
import com.belralio.box.datasources.remote.result.GetGroupsInGourpsResult
import com.belralio.box.datasources.remote.result.GetConfigResult
import com.belralio.box.datasources.remote.result.GetUserFavoritedDatasResult
import com.belralio.box.datasources.remote.result.ItemGroupResult
import com.belralio.box.datasources.remote.result.ItemResult
import com.belralio.box.datasources.remote.result.LikedResult
import com.belralio.box.datasources.remote.result.LoginResult
import com.belralio.box.datasources.remote.result.LoginResultV2
import com.belralio.box.datasources.remote.result.MessageResult
import com.belralio.box.datasources.remote.result.MyDatasResult
import com.belralio.box.datasources.remote.result.OssPreUploadResult
import com.belralio.box.datasources.remote.result.QAResult
import com.belralio.box.datasources.remote.result.ReplyResult
import com.belralio.box.datasources.remote.result.UserResult
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

/**
 * Retrofit interface; each call returns a Single wrapping the response, with HttpResult for single
 * values and HttpListResult for lists.
 */
interface ApiService {

    /**
     * 用户相关 API
     */

    // 更新用户登录信息
    @POST("v1/user/login/info")
    fun updateUserLoginInfo(@Body body: UpdateUserLoginInfoBody): Single<HttpResult<Any>>

    // 登出
    @FormUrlEncoded
    @POST("v1/user/logout")
    fun logout(@Field("userId") userId: Long): Single<HttpResult<Any>>

    // 设置登录密码
    @FormUrlEncoded
    @POST("v1/user/loginpassword")
    fun setLoginPassword(
        @Field("userId") userId: Long,
        @Field("accessToken") accessToken: String,
        @Field("loginPassword") loginPassword: String
    ): Single<HttpResult<Any>>

    // 设置锁密码
    @FormUrlEncoded
    @POST("v1/user/lockpassword")
    fun setLockPassword(
        @Field("userId") userId: Long,
        @Field("accessToken") accessToken: String,
        @Field("lockPassword") lockPassword: String
    ): Single<HttpResult<Any>>

    // 编辑用户信息
    @PUT("v1/user/{userId}")
    fun editUserInfo(@Body userInfo: EditUserBody, @Path("userId") userId: Long): Single<HttpResult<Any>>

    // 获取用户信息
    @GET("v1/user/{userId}")
    fun getUserInfo(@Path("userId") userId: Long): Single<HttpResult<UserResult>>

    // 删除用户
    @DELETE("v1/user/{userId}")
    fun deleteUser(@Path("userId") userId: Long): Single<HttpResult<Any>>

    // 搜索用户
    @GET("v1/users")
    fun searchUsers(@Query("type") type: Int, @Query("key") key: String): Single<HttpListResult<UserResult>>

    // 设置用户推荐开关
    @PUT("v1/user/recommend/permission")
    fun setUserRecommendAllow(@Body body: SetUserRecommendBody): Single<HttpResult<Any>>

    // 发送邮箱验证码
    @FormUrlEncoded
    @POST("v1/email/validate")
    fun sendMailCode(@Field("email") email: String): Single<HttpResult<Any>>

    // 获取该用户喜欢的用户
    @GET("v1/users/favorite/{userId}")
    fun getFavoriteUsers(@Path("userId") userId: Long): Single<HttpListResult<UserResult>>

    // 获取喜欢该用户的用户
    @GET("v1/users/favorited/{userId}")
    fun getFavoritedUser(@Path("userId") userId: Long): Single<HttpListResult<UserResult>>

    // 找回登录密码
    @POST("v2/user/password/reset")
    fun resetPasswordV2(@Body body: ResetPasswordBody): Single<HttpResult<Any>>

    // 发送手机验证码
    @POST("v1/sms/phone")
    fun sendPhoneCode(@Body body: SendPhoneCodeBody): Single<HttpResult<Any>>

    // 注册用户
    @POST("v2/user/regist")
    fun signupV2(@Body body: RegistWithPhoneCodeBody): Single<HttpResult<LoginResultV2>>

    // 创建微信支付订单
    @POST("v2/order/wechat")
    fun createWechatOrderV2(@Body body: CreateWechatOrderBodyV2): Single<HttpResult<CreateWechatOrderResult>>

    // 创建微信支付订单
    @POST("v1/order/wechat")
    fun createWechatOrder(@Body body: CreateWechatOrderBody): Single<HttpResult<CreateWechatOrderResult>>

    // 微信查单
    @GET("v1/order/wechat/{orderNo}")
    fun queryWechatOrder(@Path("orderNo") orderNo: String): Single<HttpResult<String>>

    // 登录
    @POST("v2/user/login")
    fun loginV2(@Body body: LoginBody): Single<HttpResult<LoginResultV2>>

    // 第三方登录
    @POST("v1/user/login/social")
    fun socialLogin(@Body body: ExchangeTokenBody): Single<HttpResult<LoginResult>>

    // 绑定手机
    @POST("v1/user/phone/bind")
    fun bindPhone(@Body body: BindPhoneBody): Single<HttpResult<LoginResult>>

    /**
     * The body object is serialized as the request entity, and the reply carries a Long payload.
     */
    @POST("v1/tag")
    fun addTag(@Body body: AddTagBody): Single<HttpResult<Long>>

    @DELETE("v1/tag/{tagId}")
    fun deleteTag(@Path("tagId") tagId: Long): Single<HttpResult<Any>>

    /**
     * Parameter order does not matter, because the path value and the body are matched by their
     * annotations, not by position.
     */
    @PUT("v1/tag/{tagId}")
    fun editTag(@Path("tagId") tagId: Long, @Body body: EditTagBody): Single<HttpResult<Any>>

    // 增加道具
    @POST("v2/item")
    fun addItem(@Body body: AddItemBody): Single<HttpResult<Long>>

    // 获取文件上传的阿里云oss预读信息
    @GET("/v1/oss/pre-upload")
    fun ossPreUpload(
        @Query("type") type: String,
        @Query("imageType") imageType: String,
        @Query("width") width: Int,
        @Query("height") height: Int
    ): Single<HttpResult<OssPreUploadResult>>


    // 获取概览数据
    @GET("/v1/admin/statistic/info")
    fun getStatisticInfo(): Single<HttpListResult<AdminStatisticInfoResult>>

    // 获取待审核的物品数据
    @GET("/v1/admin/review/items")
    fun getReviewItems(@Query("lastId") lastId: Long): Single<HttpListResult<ItemResult>>

    // 审核物品
    @POST("/v1/admin/review/items")
    fun reviewItems(@Body body: ReviewItemsBody): Single<HttpResult<Any>>

    // 审核物品
    @POST("/v1/admin/review/item")
    fun reviewItem(@Body body: ReviewItemBody): Single<HttpResult<Any>>

    // 获取配置
    @GET("v1")
    fun getConfig(
        @Query("version") version: String,
        @Query("os") os: String,
        @Query("channel") channel: String
    ): Single<HttpResult<GetConfigResult>>

    // 上传文件
    @Multipart
    @POST("v1/upload/{type}")
    fun upload(
        @Part file: MultipartBody.Part,
        @Path("type") type: String,
        @Query("width") width: Int,
        @Query("height") height: Int
    ): Single<HttpResult<List<String>>>

    // OSS 直传
    @POST("?1=1")
    fun ossUpload(@Body body: MultipartBody): Single<Any>


    /**
     * The Long payload is read from the reply just as in the other add calls.
     */
    @POST("v1/box-category")
    fun addBoxCategory(@Body body: AddBoxCategoryBody): Single<HttpResult<Long>>

    @HTTP(method = "DELETE", path = "v1/item/all/{itemIds}", hasBody = true)
    fun deleteItems(@Path("itemIds") itemIds: String, @Body body: DeleteItemsBody): Single<HttpResult<Any>>

    // 编辑物品属性（仅列表）
    @PUT("v1/item/attribute")
    fun editItemsAttribute(@Body body: EditItemsAttributeBody): Single<HttpResult<Any>>

    /**
     * Deletes one item by numeric id and sends no body, unlike deleteItems.
     */
    @DELETE("v1/item/{itemId}")
    fun deleteItem(@Path("itemId") itemId: Long): Single<HttpResult<Any>>

    /**
     * No id appears in the URL, so everything the server needs has to be in the body.
     */
    @PUT("v1/item/tag")
    fun editItemTag(@Body body: EditItemTagBody): Single<HttpResult<Any>>

    /**
     * Uses the v2 path, while getItem reads the same item from a v1 path.
     */
    @PUT("v2/item/{itemId}")
    fun editItem(@Path("itemId") itemId: Long, @Body body: EditItemBody): Single<HttpResult<Any>>

    /**
     * A PUT whose URL has no parameters, so the body alone describes the move.
     */
    @PUT("v1/items/move")
    fun moveItems(@Body body: MoveItemsBody): Single<HttpResult<Any>>

    /**
     * The reply payload is a list of Long values, one list for the whole copy request.
     */
    @POST("v1/item/copy")
    fun copyItems(@Body body: CopyItemsBody): Single<HttpResult<List<Long>>>

    /**
     * Both values go into the path as decimal text, so boxId 5 with flag 1 becomes v1/box/5/1.
     */
    @DELETE("v1/box/{boxId}/{alsoDeleteItems}")
    fun deleteBox(@Path("boxId") boxId: Long, @Path("alsoDeleteItems") alsoDeleteItems: Int): Single<HttpResult<Any>>

    /**
     * The category id is a path segment, and no body is sent.
     */
    @DELETE("v1/box-category/{boxCategoryId}")
    fun deleteBoxCategory(@Path("boxCategoryId") boxCategoryId: Long): Single<HttpResult<Any>>

    /**
     * Takes no arguments and returns one MyDatasResult rather than a list.
     */
    @GET("v2/user/datas")
    fun getMyDatas(): Single<HttpResult<MyDatasResult>>

    /**
     * itemId is sent as a query, giving v1/itemGroup?itemId=3, on the same path that
     * deleteItemGroup and createItemGroup use with other methods.
     */
    @GET("v1/itemGroup")
    fun getItemGroups(@Query("itemId") itemId: Long): Single<HttpListResult<ItemGroupResult>>

    /**
     * Shares the v1/itemGroup prefix with the GET and the POST, and differs from them by the
     * DELETE method and the id segment.
     */
    @DELETE("v1/itemGroup/{itemGroupId}")
    fun deleteItemGroup(@Path("itemGroupId") itemGroupId: Long): Single<HttpResult<Any>>

    /**
     * A POST to the bare v1/itemGroup path, answered with a Long payload.
     */
    @POST("v1/itemGroup")
    fun createItemGroup(@Body body: CreateItemGroupBody): Single<HttpResult<Long>>

    /**
     * Returns one ItemResult wrapped in HttpResult, not in a list.
     */
    @GET("v1/item/{itemId}")
    fun getItem(@Path("itemId") itemId: Long): Single<HttpResult<ItemResult>>

    /**
     * The reply payload is a String rather than an id.
     */
    @POST("v1/share")
    fun createShare(@Body body: CreateShareBody): Single<HttpResult<String>>

    /**
     * A PUT keyed by boxId in the path, with the changes in the body.
     */
    @PUT("v1/box/{boxId}")
    fun editBox(@Path("boxId") boxId: Long, @Body body: EditBoxBody): Single<HttpResult<Any>>

    /**
     * Mirrors editBox for categories: the id goes in the path and the changes go in the body.
     */
    @PUT("v1/box-category/{boxCategoryId}")
    fun editBoxCategory(@Path("boxCategoryId") boxCategoryId: Long, @Body body: EditBoxCategoryBody): Single<HttpResult<Any>>

    /**
     * The groups of the given user, sent as the userId query parameter.
     */
    @GET("v1/group/gourps")
    fun getGroupsInGroups(@Query("userId") userId: Long): Single<HttpResult<GetGroupsInGourpsResult>>

    /**
     * Both queries are nullable, and Retrofit leaves out any query whose value is null, so
     * getUserItems(7, null) requests v1/items?userId=7.
     */
    @GET("v1/items")
    fun getUserItems(@Query("userId") userId: Long?, @Query("boxId") boxId: Long?): Single<HttpListResult<ItemResult>>

    /**
     * Posts the comment body and gets a Long payload back.
     */
    @POST("v1/comment")
    fun addComment(@Body body: AddCommentBody): Single<HttpResult<Long>>

    /**
     * Both values are appended as queries, for example v1/comments?relationId=7&lastId=0.
     */
    @GET("v1/comments")
    fun getComments( @Query("relationId") relationId: Long,@Query("lastId") lastId: Long): Single<HttpListResult<CommentResult>>

    /**
     * Uses the singular comment path, unlike getReplies, which uses comments.
     */
    @GET("v1/comment/{commentId}")
    fun getComment(@Path("commentId") commentId: Long): Single<HttpResult<CommentDetailResult>>

    /**
     * Sends a SuggestBody to the feedback endpoint, and the payload is typed Any.
     */
    @POST("v1/feedback")
    fun feedback(@Body body: SuggestBody): Single<HttpResult<Any>>

    /**
     * The user id is a path segment here, while getBoxes sends its user id as a query.
     */
    @GET("v1/items/favorite/{userId}")
    fun getFavoriteItems(@Path("userId") userId: Long): Single<HttpListResult<ItemResult>>

    /**
     * The plural counterpart of addItem: it goes to v1/items and returns a list of Long values.
     */
    @POST("v1/items")
    fun addItems(@Body body: AddItemsBody): Single<HttpResult<List<Long>>>

    /**
     * userId is sent as a query, for example v1/boxes?userId=7.
     */
    @GET("v1/boxes")
    fun getBoxes(@Query("userId") userId: Long): Single<HttpListResult<BoxResult>>

    /**
     * Sends no user parameter, so the URL is the same for every caller.
     */
    @GET("v1/boxes/mine")
    fun getMyBoxes(): Single<HttpListResult<BoxResult>>

    /**
     * Same path-style user id as getFavoriteItems, returning BoxResult entries.
     */
    @GET("v1/boxes/favorite/{userId}")
    fun getFavoriteBoxes(@Path("userId") userId: Long): Single<HttpListResult<BoxResult>>

    /**
     * Returns a Long payload like the other create calls.
     */
    @POST("v1/box")
    fun addBox(@Body body: AddBoxBody): Single<HttpResult<Long>>

    /**
     * Deletes by path id with no body.
     */
    @DELETE("v1/comment/{commentId}")
    fun deleteComment(@Path("commentId") commentId: Long): Single<HttpResult<Any>>

    /**
     * The payload is typed Any, so the converter accepts whatever the server returns.
     */
    @POST("v1/like")
    fun addLike(@Body body: AddLikeBody): Single<HttpResult<Any>>

    /**
     * The only parameter is lastId, sent as a query.
     */
    @GET("v1/likes")
    fun getLikeds(@Query("lastId") lastId: Long): Single<HttpListResult<LikedResult>>

    /**
     * Posts a ReportBody, and the result payload is typed Any.
     */
    @POST("v1/report")
    fun report(@Body body: ReportBody): Single<HttpResult<Any>>

    /**
     * The Int type goes into the path as its decimal text, for example v1/qa/2.
     */
    @GET("v1/qa/{type}")
    fun getQAs(@Path("type") type: Int): Single<HttpListResult<QAResult>>

    /**
     * Follows the same lastId query pattern as getLikeds.
     */
    @GET("v1/messages")
    fun getMessages(@Query("lastId") lastId: Long): Single<HttpListResult<MessageResult>>

    /**
     * Shares the comments prefix with getComments but puts the comment id in the path, and returns
     * ReplyResult entries.
     */
    @GET("v1/comments/{commentId}")
    fun getReplies(@Path("commentId") commentId: Long, @Query("lastId") lastId: Long): Single<HttpListResult<ReplyResult>>

    @GET("v1/barcode/book/{isbn}")
    fun getBarcodeIsbnInfo(@Path("isbn") isbn: String): Single<HttpResult<BarcodeIsbnResult>>

    /**
     * Same path handling as getBarcodeIsbnInfo, under the good segment instead of book.
     */
    @GET("v1/barcode/good/{barcode}")
    fun getBarcodeGoodInfo(@Path("barcode") barcode: String): Single<HttpResult<BarcodeGoodResult>>

    /**
     * Two queries, for example v1/feeds?lastId=0&type=1.
     */
    @GET("v1/feeds")
    fun getFeeds(@Query("lastId") lastId: Long, @Query("type") type: Int): Single<HttpListResult<FeedResult>>

    /**
     * Takes only lastId, under the mine sub-path.
     */
    @GET("v1/feeds/mine")
    fun getFeedsOfMine( @Query("lastId") lastId: Long): Single<HttpListResult<FeedResult>>

    @GET("v1/feeds/{categoryId}")
    fun getFeedsOfSubType(@Path("categoryId") subType: Long, @Query("lastId") lastId: Long): Single<HttpListResult<FeedResult>>

    // 发现
    @GET("v1/explore")
    fun getExplore(@Query("userId") userId: Long, @Query("category") category: Category): Single<HttpResult<GetExploreResult>>

    /**
     * Posts an AddFavoriteBody, and the result payload is typed Any.
     */
    @POST("v1/favorite")
    fun favorite(@Body body: AddFavoriteBody): Single<HttpResult<Any>>

    /**
     * The only v3 path in this interface; it returns one GetUserFavoritedDatasResult for the user
     * in the path.
     */
    @GET("v3/favorited/user/{userId}")
    fun getUserFavoritedDatas(@Path("userId") userId: Long): Single<HttpResult<GetUserFavoritedDatasResult>>
}
