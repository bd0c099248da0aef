/*
 * Creates a NetworkConnectionInterceptor from the untagged Context binding, which Kodein resolves
 * each time this binding's invoke runs.
 */
package app.di

import android.content.Context
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic

object NetworkInterceptorBinding : (NoArgSimpleBindingKodein<*>) -> tn.winwinjeux.data.network.NetworkConnectionInterceptor {
    override operator fun invoke(aware: NoArgSimpleBindingKodein<*>) = aware.dkodein.Instance(
        generic<Context>(),
        null
    ).run { tn.winwinjeux.data.network.NetworkConnectionInterceptor(
        this 
    ) }
}
