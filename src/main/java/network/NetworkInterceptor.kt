package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.model.UnauthorizedEvent
import com.belralio.box.datasources.remote.ApiError
import org.greenrobot.eventbus.EventBus
import okhttp3.Interceptor
import okhttp3.Response
import matching.ActivityUtils

/**
 * Type 0 only lets requests through on a cellular or Wi-Fi connection;
 * any other type posts an [UnauthorizedEvent] when the server answers 401.
 */
class NetworkInterceptor(
    val type: Int
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return when (type) {
            0 -> {
                val activity = ActivityUtils.application()
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = cm.activeNetwork
                val nc = activeNetwork?.let { cm.getNetworkCapabilities(it) }
                // A missing active network, or one with no capabilities, fails with the "400"
                // ApiError before any request is sent.
                val inavailable = activeNetwork == null || nc == null
                if (inavailable) throw ApiError("400", "网络连接失败")
                val isWifi =  nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                val isCelluar = nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                // Only Wi-Fi or cellular transports pass. A network with neither, such as Ethernet
                // alone, throws the same exception.
                if (!isWifi && !isCelluar)  throw ApiError("400", "网络连接失败")
                chain.proceed(chain.request())
            }
            else -> {
                val request = chain.request()
                val originalResponse = chain.proceed(request)
                // The 401 response is still returned to the caller. The event only tells
                // listeners, and the chain is not stopped.
                if (originalResponse.code == 401) {
                    EventBus.getDefault().post(UnauthorizedEvent())
                }
                originalResponse
            }
        }
    }
}
