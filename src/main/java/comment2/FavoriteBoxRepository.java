/*
 * Requests the favourite boxes for an id from the client that BoxClient.retrofit() returns. It
 * wraps that call in an ApiResultMapper, a converter and a consumer around ResultMapper2, and
 * returns the result.
 */
package comment2;

import com.belralio.box.datasources.remote.base.HttpListResult;
import com.belralio.box.datasources.remote.result.BoxResult;

import app.detail.ResultMapper2;
import app.login.DelegatingConsumer;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

public final class FavoriteBoxRepository {

	public final k9.e_2 loadFavoriteBoxes(long id) {
		y8.i<HttpListResult<BoxResult>> listResult = BoxClient.retrofit().getFavoriteBoxes(id);
		ha.h_2.f(listResult, "listResult");
		ApiResultMapper types = new ApiResultMapper(listResult, 2);
		j9.k_2 converter = new j9.k_2(types, 1);
		ResultMapper2 resultMapper = new ResultMapper2(28);
		DelegatingConsumer consumer = new DelegatingConsumer(resultMapper, 9);
		return new k9.e_2(converter, consumer, 1);
	}

}
