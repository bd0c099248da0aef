/*
 * Builds a UserRepository from two untagged bindings, MyApi resolved first and AppDatabase second.
 */
package app.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic

object UserRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> tn.winwinjeux.data.repositories.UserRepository {
    override operator fun invoke(aware: NoArgSimpleBindingKodein<*>) = aware.dkodein.Instance(
        generic<tn.winwinjeux.data.network.MyApi>(),
        null
    ).let {
        // Inside run, it is the MyApi from the outer let and this is the AppDatabase, so the
        // repository receives the API first.
        aware.dkodein.Instance(
            generic<tn.winwinjeux.data.db.AppDatabase>(),
            null
        ).run { tn.winwinjeux.data.repositories.UserRepository(
            it, this 
        ) }
    }
}
