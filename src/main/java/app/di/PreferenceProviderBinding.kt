/*
 * Creates a PreferenceProvider by resolving the untagged Context binding from Kodein and handing
 * it to the provider's constructor.
 */
package app.di

import android.content.Context
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic

object PreferenceProviderBinding : (NoArgSimpleBindingKodein<*>) -> tn.winwinjeux.data.preferences.PreferenceProvider {
    override operator fun invoke(aware: NoArgSimpleBindingKodein<*>) = aware.dkodein.Instance(
        generic<Context>(),
        null
    ).run { tn.winwinjeux.data.preferences.PreferenceProvider(
        this 
    ) }
}
