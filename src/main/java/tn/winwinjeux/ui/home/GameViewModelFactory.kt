/*
 * Factory handing the repository to each new GameViewModel.
 */
package tn.winwinjeux.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tn.winwinjeux.data.repositories.UserRepository

class GameViewModelFactory(
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not checked: any requested class gets a GameViewModel, cast unchecked to
        // T.
        return GameViewModel(repository) as T
    }
}
