/*
 * Lets ViewModelProvider build AuthViewModel instances with the injected UserRepository and
 * application.
 */
package tn.winwinjeux.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tn.winwinjeux.MVVMApplication
import tn.winwinjeux.data.repositories.UserRepository

class AuthViewModelFactory(
    private val repository: UserRepository,
    private val application: MVVMApplication
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * Returns a new AuthViewModel for any requested class, cast to T without a check.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return AuthViewModel(
            repository,
            application
        ) as T
    }
}
