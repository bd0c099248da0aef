/*
 * Stops an OkHttp request before it leaves when the device has no usable network, throwing
 * NoInternetException with a fixed message; otherwise the request proceeds unchanged.
 */
package tn.winwinjeux.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkInfo
import android.os.Build

import okhttp3.Interceptor
import okhttp3.Response

import tn.winwinjeux.util.NoInternetException

class NetworkConnectionInterceptor(
    context: Context
): Interceptor {

    private val appContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        try{
            val isNetworkAvailable: Boolean
            val connectivityManager =
                appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            // From API 23, only Wi-Fi or cellular transport on the active network counts, so an
            // Ethernet-only link, a null manager or a null active network all read as unavailable.
            isNetworkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val connectivity: NetworkCapabilities? =
                    connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                (connectivity?.hasTransport(TRANSPORT_WIFI) ?: false) || (connectivity?.hasTransport(
                    TRANSPORT_CELLULAR) ?: false)
            } else {
                val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
                // Older versions also accept a network that is still connecting.
                activeNetwork?.isConnectedOrConnecting ?: false
            }
            if(!isNetworkAvailable)
                throw NoInternetException("لا يوجد اتصال بالإنترنت")
            return chain.proceed(chain.request())
        }catch (e:Exception){
            // Any exception, including a timeout or I/O failure from chain.proceed further down
            // the chain, is rethrown here as the same NoInternetException without its cause.
            throw NoInternetException("لا يوجد اتصال بالإنترنت")
        }
    }

}
