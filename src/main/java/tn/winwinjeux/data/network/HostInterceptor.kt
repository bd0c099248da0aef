package tn.winwinjeux.data.network

import android.content.Context

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Rewrites only the host of each request; path, query and scheme pass through unchanged.
 */
class HostInterceptor(context: Context) : Interceptor {

    @Volatile
    private var appContext: Context = context.applicationContext

    @Volatile
    private var hostUrl: String? = null

    enum class Countries {
        TND,
        ALG
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val oldHost = request.url.host
        // Read the volatile field once so the null check and the rewrite see the same value.
        val updateHost = hostUrl
        if (updateHost != null) {
            val newUrl = request.url.newBuilder()
                    .host(updateHost)
                    .build()
            request = request.newBuilder()
                    .url(newUrl)
                    .build()
        }

        return chain.proceed(request)
    }

    /**
     * A null or unmatched country leaves the current host in place.
     */
    fun setHostBaseUrl(coutry: Countries?) {
        when (coutry) {
            Countries.TND -> {
                hostUrl = "https://admin.games.example/api/"
            }
            Countries.ALG -> {
                hostUrl = "https://al.games.example/api/al/"
            }
            else -> {

            }

        }
    }
}
