/*
 * Creates an AuthViewModelFactory from the untagged UserRepository binding, asked for on each
 * invoke, plus the application given to this binding.
 */
package app.di

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic
import tn.winwinjeux.MVVMApplication

/**
 * The application is fixed when this binding is constructed and goes to the factory as its second
 * argument.
 */
class AuthViewModelFactoryBinding(private val owner: MVVMApplication) : (NoArgBindingKodein<*>) -> tn.winwinjeux.ui.auth.AuthViewModelFactory {
    override operator fun invoke(aware: NoArgBindingKodein<*>) = aware.dkodein.Instance(
        generic<tn.winwinjeux.data.repositories.UserRepository>(),
        null
    ).run { tn.winwinjeux.ui.auth.AuthViewModelFactory(
        this, owner 
    ) }
}
