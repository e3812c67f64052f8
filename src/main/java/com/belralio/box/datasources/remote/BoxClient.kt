/*
 * Builds Retrofit ApiService instances on an OkHttp client configured from
 * BoxApplication.shared.config. Each retrofit call creates a new OkHttp client and Moshi instance,
 * so changes to the app config apply only to services created afterwards. Requests pass through
 * the interceptors in the order they are added: headers are attached first, then an offline check
 * can abort the call. Finally, a response with status 401 posts an auth-error event on the default
 * EventBus, and the response is still returned to the caller.
 */
package com.belralio.box.datasources.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.belralio.box.BoxApplication
import com.belralio.box.constants.Events
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.hasNetwork
import app.image.DeviceUtil
import com.belralio.box.utils.LogUtil

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.random.Random

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object BoxClient {

    /**
     * Evaluated on every access, so each request sees the current network state rather than a
     * value captured when the object loaded.
     */
    private val isOnline: Boolean
        get() = BoxApplication.shared.hasNetwork()

    @JvmStatic @JvmOverloads
    fun retrofit(contentType: String = "application/json; charset=utf-8", configUrl: String? = null) : ApiService {

        val appConfig = BoxApplication.shared.config

        val okhttpClientBuilder = OkHttpClient.Builder().apply {
            connectTimeout(appConfig.connectTimeout, TimeUnit.SECONDS)
            writeTimeout(appConfig.writeTimeout, TimeUnit.SECONDS)
            readTimeout(appConfig.readTimeout, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            // Application interceptors run in the order added, so the header interceptor wraps the
            // other two, and its headers are already on the request when the offline check runs.
            addInterceptor(createHeaderInterceptor(contentType))
            addInterceptor(createNetworkConnectionInterceptor())
            addInterceptor(createTokenExpiredIntercepter())
        }

        // addLast places the reflective Kotlin factory after DateJsonAdapter.FACTORY, so Date
        // fields are handled by the custom date patterns.
        val moshi = Moshi.Builder()
            .add(DateJsonAdapter.FACTORY)
            .addLast(KotlinJsonAdapterFactory())
            .build()


        val retrofitUrl = configUrl ?: appConfig.baseUrl

        // Retrofit requires the base URL to end with a slash and throws IllegalArgumentException
        // otherwise; RxJava2CallAdapterFactory lets ApiService methods return RxJava types.
        return Retrofit.Builder()
            .baseUrl(retrofitUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okhttpClientBuilder.build())
            .build()
            .create(ApiService::class.java)
    }


    /**
     * 请求Header定制
     * @param contentType
     */
    private fun createHeaderInterceptor(contentType: String): Interceptor {
        // The config is captured once, when the interceptor is built, while the token, user id,
        // rid and timestamp are read inside the lambda for each request.
        val appConfig = BoxApplication.shared.config
        return Interceptor { chain ->
            val value = "Bearer ${AppLocalDataSource.accessToken}"
            // addHeader appends rather than replaces, so a request that already has one of these
            // header names carries both values. The ts header holds the current time in epoch
            // milliseconds.
            chain.proceed(chain.request().newBuilder()
                .addHeader("Content-Type", contentType)
                .addHeader("Authorization", value)
                .addHeader("s",appConfig.secretToken)
                .addHeader("sys", "Android")
                .addHeader("sysVer",DeviceUtil.SDK_VERSION.toString())
                .addHeader("uid",AppLocalDataSource.userId.toString())
                .addHeader("rid",rid)
                .addHeader("ts",Date().time.toString())
                .method(chain.request().method, chain.request().body)
                .build())
        }
    }

    /**
     * log 拦截器
     */
    private fun createLogInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    /**
     * For a current time t in milliseconds and a draw of 12345, this yields "t-12345"; the upper
     * bound of nextInt is exclusive, so the suffix ranges from 10000 to 99998.
     */
    private val rid : String
        get() = "${Date().time}-${Random.nextInt(10000, 99999)}"


    private fun createJsonLogIntercepter(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            val response = chain.proceed(request)
            response.body?.let { body ->
                body.string()?.let { bodyString ->
                    try {
                        LogUtil.i("json response", JSONObject(bodyString).toString(4))
                    } catch (e: Exception) {
                    }
                    response.newBuilder().body(bodyString.toResponseBody(body.contentType())).build()
                } ?: response
            } ?: response
        }
    }

    /**
     * Fails before any network work when hasNetwork reports offline; the thrown ApiError carries
     * code "400", and chain.proceed is not reached.
     */
    private fun createNetworkConnectionInterceptor(): Interceptor {
        return Interceptor { chain ->
            if (!isOnline) {
                throw ApiError("400", "网络连接失败")
            }
            chain.proceed(chain.request())
        }
    }

    /**
     * The 401 response is passed through unchanged, so the caller still receives it, while an
     * AuthErrorEvent is posted to the default EventBus for each such response.
     */
    private fun createTokenExpiredIntercepter(): Interceptor {
        return Interceptor { chain ->
            val response = chain.proceed(chain.request())
            if (response.code == 401) {
                val event = Events.AuthErrorEvent()
                EventBus.getDefault().post(event)
            }
            response
        }
    }

}
