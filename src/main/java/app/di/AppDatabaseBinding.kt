/*
 * Builds the AppDatabase for Kodein by resolving the untagged Context binding and passing it to
 * the database constructor.
 */
package app.di

import android.content.Context
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic

object AppDatabaseBinding : (NoArgSimpleBindingKodein<*>) -> tn.winwinjeux.data.db.AppDatabase {
    override operator fun invoke(aware: NoArgSimpleBindingKodein<*>) = aware.dkodein.Instance(
        generic<Context>(),
        null
    ).run { tn.winwinjeux.data.db.AppDatabase(
        this 
    ) }
}
