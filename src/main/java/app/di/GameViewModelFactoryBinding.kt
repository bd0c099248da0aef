package app.di

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic

/**
 * Needs a UserRepository binding with no tag; resolution fails if none is registered.
 */
object GameViewModelFactoryBinding : (NoArgBindingKodein<*>) -> tn.winwinjeux.ui.home.GameViewModelFactory {
    override operator fun invoke(aware: NoArgBindingKodein<*>) = aware.dkodein.Instance(
        generic<tn.winwinjeux.data.repositories.UserRepository>(),
        null
    ).run { tn.winwinjeux.ui.home.GameViewModelFactory(
        this 
    ) }
}
