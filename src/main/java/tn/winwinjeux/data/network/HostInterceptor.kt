package tn.winwinjeux.data.network

import android.content.Context

import okhttp3.HttpUrl.Companion.toHttpUrl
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
        // Read the volatile field once so the null check and the rewrite see the same value; only
        // the host of the stored base URL is used.
        val updateHost = hostUrl
        if (updateHost != null) {
            val newUrl = request.url.newBuilder()
                    .host(updateHost.toHttpUrl().host)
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
    fun setHostBaseUrl(country: Countries?) {
        when (country) {
            Countries.TND -> {
                // The API's own base URL, which the "api.base.url" setting can point elsewhere
                hostUrl = System.getProperty("api.base.url", "https://admin.games.example/api/")
            }
            Countries.ALG -> {
                hostUrl = "https://al.games.example/api/al/"
            }
            else -> {

            }

        }
    }
}
