/*
 * Unwraps server response envelopes from Single sources into plain RxJava results. Each converter
 * subscribes to its source when the returned Single or Completable is subscribed. It emits the
 * payload or completes when the envelope reports success, and turns a reported failure into an
 * ApiError carrying the server code and message. Transport errors from the source are logged and
 * passed on unchanged.
 */
package com.belralio.box.datasources.remote

import com.belralio.box.datasources.remote.base.HttpListResult
import com.belralio.box.datasources.remote.base.HttpResult
import com.belralio.box.utils.LogUtil

import io.reactivex.Completable
import io.reactivex.Single

object ApiConvertor {
    /**
     * Example: success=true with data null yields ApiError("E0001", "response data null"), whose
     * descrption stays that message because E0001 has no entry in ApiError's code table.
     */
    fun <T> convertSingle(result: Single<HttpResult<T>>): Single<T> =
        Single.create { observer ->
            result.subscribe(
                { r ->
                    if (r!!.success) {
                        r.data?.let {
                            observer.onSuccess(it)
                        } ?: let {
                            observer.onError(ApiError("E0001", "response data null"))
                        }
                    } else {
                        LogUtil.i("request fail : ${r.errorMessage}")
                        observer.onError(ApiError(r.errorCode, r.errorMessage))
                    }
                },
                { e ->
                    LogUtil.i("request error  -> ${e.message ?: "null error message"}")
                    // Skipping onError once the downstream has disposed keeps the error from
                    // reaching RxJava's global error handler as undeliverable.
                    if (!observer.isDisposed) {
                        observer.onError(e)
                    }
                })
        }

    /**
     * Emits the envelope's data object of type HttpListResult.Result, not the envelope itself; a
     * null data object fails as in convertSingle.
     */
    fun <T> listConvertSingle(listResult: Single<HttpListResult<T>>): Single<HttpListResult.Result<T>> =
        Single.create { observer ->
            listResult.subscribe(
                { r ->
                    if (r!!.success) {
                        r.data?.let {
                            observer.onSuccess(it)
                        } ?: let {
                            observer.onError(ApiError("E0001", "response data null"))
                        }
                    } else {
                        LogUtil.i("request fail : ${r.errorMessage}")
                        observer.onError(ApiError(r.errorCode, r.errorMessage))
                    }
                },
                { e ->
                    LogUtil.i("request fail error  -> ${e.message ?: "null error message"}")
                    if (!observer.isDisposed) {
                        observer.onError(e)
                    }
                })
        }

    fun <T> convertCompleted(result: Single<HttpResult<T>>): Completable =
        Completable.create { observer ->
            result.subscribe(
                { r ->
                    if (r!!.success) {
                        // Completes without reading data, so a null payload is not an error here,
                        // unlike in the two Single converters.
                        observer.onComplete()
                    } else {
                        LogUtil.i("request fail : ${r.errorMessage}")
                        observer.onError(ApiError(r.errorCode, r.errorMessage))
                    }
                },
                { e ->
                    LogUtil.i("request fail error  -> ${e.message ?: "null error message"}")
                    if (!observer.isDisposed) {
                        observer.onError(e)
                    }
                })
        }

}
