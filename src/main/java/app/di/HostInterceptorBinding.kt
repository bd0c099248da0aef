package app.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic

/**
 * Resolves the untagged Context binding and passes it to HostInterceptor.
 */
object HostInterceptorBinding : (NoArgSimpleBindingKodein<*>) -> tn.winwinjeux.data.network.HostInterceptor {
    override operator fun invoke(aware: NoArgSimpleBindingKodein<*>) = aware.dkodein.Instance(
        generic<android.content.Context>(),
        null
    ).run { tn.winwinjeux.data.network.HostInterceptor(
        this 
    ) }
}
