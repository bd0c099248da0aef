/*
 * Assembles MyApi from two untagged bindings, HostInterceptor and NetworkConnectionInterceptor,
 * resolving both through the same dkodein before constructing the API.
 */
package app.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic

object MyApiBinding : (NoArgSimpleBindingKodein<*>) -> tn.winwinjeux.data.network.MyApi {
    override operator fun invoke(aware: NoArgSimpleBindingKodein<*>): tn.winwinjeux.data.network.MyApi {
        // The host interceptor is resolved first; MyApi takes the connection interceptor first.
        val hostInterceptor = aware.dkodein.Instance(
            generic<tn.winwinjeux.data.network.HostInterceptor>(),
            null
        )
        // If either interceptor binding is missing, Kodein throws here or above, so MyApi is never
        // built half-configured.
        val connectionInterceptor = aware.dkodein.Instance(
            generic<tn.winwinjeux.data.network.NetworkConnectionInterceptor>(),
            null
        )
        return tn.winwinjeux.data.network.MyApi(
            connectionInterceptor,
            hostInterceptor
        )
    }
}
