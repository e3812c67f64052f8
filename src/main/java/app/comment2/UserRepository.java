/*
 * Wraps five user calls on BoxClient.retrofit(). The writes, favoriting and editing the nickname,
 * return a Completable that only reports success or failure, while the reads unwrap the response
 * and map it to app models through ApiResultConvertorKt. The class keeps no fields, so each method
 * stands alone.
 */
package app.comment2;

import app.item.AddFavoriteBody;
import app.item.EditUserBody;

import com.belralio.box.datasources.remote.ApiConvertor;
import com.belralio.box.datasources.remote.ApiResultConvertorKt;
import com.belralio.box.datasources.remote.base.HttpListResult;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.result.MyDatasResult;
import com.belralio.box.datasources.remote.result.UserResult;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.belralio.box.datasources.remote.BoxClient;

/**
 * Repository for user calls over the JSON service of BoxClient.
 */
public final class UserRepository {

    /**
     * miss true sends 0 in the last field and false sends 1; the leading 1 is fixed for every
     * call.
     */
    public final Completable setFavorite(final long id, final boolean miss) {
        final Single<HttpResult<Object>> result = BoxClient.retrofit().favorite(
                new AddFavoriteBody(1, id, miss ? 0 : 1)
        );

        return ApiConvertor.INSTANCE.convertCompleted(result);
    }

    /**
     * listConvertSingle unwraps the list envelope, then userConvert turns each UserResult of its
     * list into a user model, so subscribers get a plain list.
     */
    public final Single loadFavoritedUsers(final long uid) {
        Single<HttpListResult<UserResult>> listResult = BoxClient.retrofit().getFavoritedUser(uid);
        Intrinsics.checkNotNullExpressionValue(listResult, "listResult");

        // Each user of the page is converted to the app's model.
        return ApiConvertor.INSTANCE.listConvertSingle(listResult)
                .map(it -> CollectionsKt.map(it.getList(), ApiResultConvertorKt::userConvert));
    }

    public final Single loadMyDatas() {
        final Single<HttpResult<MyDatasResult>> result = BoxClient.retrofit().getMyDatas();

        Intrinsics.checkNotNullExpressionValue(result, "result");
        // The unwrapped MyDatasResult is turned into the app's model by myDatasInfoConvert.
        return ApiConvertor.INSTANCE.convertSingle(result).map(ApiResultConvertorKt::myDatasInfoConvert);
    }

    public final Single loadUserInfo(final long id) {
        final Single<HttpResult<UserResult>> result = BoxClient.retrofit().getUserInfo(id);
        Intrinsics.checkNotNullExpressionValue(result, "result");

        return ApiConvertor.INSTANCE.convertSingle(result).map(ApiResultConvertorKt::userConvert);
    }

    /**
     * Only the nickname is set; the other fields stay null.
     */
    public final Completable editNickname(final long uid, final String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");

        // uid goes beside the body, not inside it.
        final Single<HttpResult<Object>> result = BoxClient.retrofit().editUserInfo(
                new EditUserBody(nickname, null, null, null, null),
                uid
        );

        Intrinsics.checkNotNullExpressionValue(result, "result");
        return ApiConvertor.INSTANCE.convertCompleted(result);
    }
}
