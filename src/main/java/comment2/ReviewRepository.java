/*
 * Sends the given item ids and id as one ReviewItemsBody through the client's reviewItems call. It
 * returns that result wrapped in an ApiResultMapper and then h9.b_2.
 */
package comment2;

import com.belralio.box.datasources.remote.base.HttpResult;

import app.item.ReviewItemsBody;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

import java.util.ArrayList;

public final class ReviewRepository {

	public final h9.b_2 reviewItems(ArrayList itemIds, long id) {
		ha.h_2.f(itemIds, "itemIds");
		ReviewItemsBody reviewItemsBody = new ReviewItemsBody(itemIds, id);
		y8.i<HttpResult<Object>> result = BoxClient.retrofit().reviewItems(reviewItemsBody);
		ha.h_2.f(result, "result");
		ApiResultMapper apiResultMapper = new ApiResultMapper(result, 0);
		return new h9.b_2(apiResultMapper, 0);
	}

}
