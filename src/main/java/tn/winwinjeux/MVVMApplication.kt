/*
 * As the Application, exposes one Kodein container, built lazily on first access, that joins the
 * AndroidX module with the bindings of app.di.
 */
package tn.winwinjeux

import android.app.Application
import app.di.AppDatabaseBinding
import app.di.AuthViewModelFactoryBinding
import app.di.GameViewModelFactoryBinding
import app.di.HostInterceptorBinding
import app.di.MyApiBinding
import app.di.NetworkInterceptorBinding
import app.di.PreferenceProviderBinding
import app.di.UserRepositoryBinding
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Joins the app's object graph from the binding objects of app.di.
 */
class MVVMApplication : Application(), KodeinAware {

    override val kodein = Kodein.lazy {
        import(androidXModule(this@MVVMApplication))

        // Each singleton creator runs at most once, on the first request for its type, and its
        // result is reused after that.
        bind() from singleton(creator = NetworkInterceptorBinding)
        bind() from singleton(creator = HostInterceptorBinding)
        bind() from singleton(creator = MyApiBinding)
        bind() from singleton(creator = AppDatabaseBinding)
        bind() from singleton(creator = PreferenceProviderBinding)
        bind() from singleton(creator = UserRepositoryBinding)
        // Provider bindings call their creator on every retrieval instead of caching; the
        // AuthViewModelFactoryBinding instance here is built once, with the Application, when the
        // block runs.
        bind() from provider(AuthViewModelFactoryBinding(this@MVVMApplication))
        bind() from provider(GameViewModelFactoryBinding)
    }
}
