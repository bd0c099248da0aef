package app.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.generic

/**
 * Resolves the untagged String binding and passes it to HostInterceptor, so only one untagged
 * String may be bound.
 */
object HostInterceptorBinding : (NoArgSimpleBindingKodein<*>) -> tn.winwinjeux.data.network.HostInterceptor {
    override operator fun invoke(aware: NoArgSimpleBindingKodein<*>) = aware.dkodein.Instance(
        generic<String>(),
        null
    ).run { tn.winwinjeux.data.network.HostInterceptor(
        this 
    ) }
}
