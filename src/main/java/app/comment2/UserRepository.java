package app.comment2;

import app.item.AddFavoriteBody;
import app.item.EditUserBody;
import app.login.DelegatingConsumer;

import com.belralio.box.datasources.remote.base.HttpListResult;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.result.MyDatasResult;
import com.belralio.box.datasources.remote.result.UserResult;

import ha.Intrinsics;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

/**
 * Repository for user calls over the JSON service of BoxClient.
 */
public final class UserRepository {

    /**
     * miss inverts the flag: true sends 0 and false sends 1. The leading 1 is passed as the body's
     * first field.
     */
    public final h9.b_2 setFavorite(final long id, final boolean miss) {
        final y8.i<HttpResult<Object>> result = BoxClient.retrofit().favorite(
                new AddFavoriteBody(1, id, miss ? 0 : 1)
        );

        return new h9.b_2(new ApiResultMapper(result, 0), 0);
    }

    public final k9.e_2 loadFavoritedUsers(final long uid) {
        y8.i<HttpListResult<UserResult>> listResult = BoxClient.retrofit().getFavoritedUser(uid);
        Intrinsics.f(listResult, "listResult");

        // Mapper 21 is paired with ActionDispatcher type 3, so the dispatcher runs it through
        // apply as a ResultMapper.
        final ResultMapper mapper = new ResultMapper(21);
        final k9.e_2 resultHolder = new k9.e_2(
                new j9.k_2(new ApiResultMapper(listResult, 2), 1),
                new ActionDispatcher(mapper, 3),
                1
        );
        return resultHolder;
    }

    public final k9.e_2 loadMyDatas() {
        final y8.i<HttpResult<MyDatasResult>> result = BoxClient.retrofit().getMyDatas();

        Intrinsics.f(result, "result");
        // Mapper 18 goes through a DelegatingConsumer with type 29.
        final ResultMapper mapper = new ResultMapper(18);
        return new k9.e_2(
                new j9.k_2(new ApiResultMapper(result, 1), 1),
                new DelegatingConsumer(mapper, 29),
                1
        );
    }

    public final k9.e_2 loadUserInfo(final long id) {
        final y8.i<HttpResult<UserResult>> result = BoxClient.retrofit().getUserInfo(id);
        Intrinsics.f(result, "result");

        // ActionDispatcher type 1 casts its target to ResultMapper, which matches the mapper
        // passed here.
        final ResultMapper mapper = new ResultMapper(19);
        final k9.e_2 userInfo = new k9.e_2(
                new j9.k_2(new ApiResultMapper(result, 1), 1),
                new ActionDispatcher(mapper, 1),
                1
        );
        return userInfo;
    }

    /**
     * Only the nickname is set; the other fields stay null and 30 is passed as shown.
     */
    public final h9.b_2 editNickname(final long uid, final String nickname) {
        Intrinsics.f(nickname, "nickname");

        final y8.i<HttpResult<Object>> result = BoxClient.retrofit().editUserInfo(
                new EditUserBody(nickname, null, null, null, null, 30, null),
                uid
        );

        Intrinsics.f(result, "result");
        return new h9.b_2(new ApiResultMapper(result, 0), 0);
    }
}
