package tn.winwinjeux.ui.comm

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.activity_adult.*
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.preferences.PreferenceProvider
import tn.winwinjeux.databinding.ActivityAdultBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.auth.LoginActivity
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory

/**
 * This class is responsible for asking whether the player is an adult and,
 * once the player confirms, recording it and redirecting them to the login page.
 */
class AdultActivity : BaseActivity(),KodeinAware {

    //ViewModel factory Dependency injection

    private val factory: GameViewModelFactory by instance()

    /**
     * The onCreate method displays the adult question and when the user
     * hits validate it passes them through to login.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAdultBinding = DataBindingUtil.setContentView(this, R.layout.activity_adult)
        // The view model is only bound to the layout here; the button handler does not use it.
        val viewModel = ViewModelProvider(this, factory).get(GameViewModel::class.java)
        binding.viewmodel = viewModel



        btnValide.setOnClickListener {
            // The adult choice is stored before leaving so it is already saved when login opens.
            PreferenceProvider(this).adultSelected(true)
            Intent(this, LoginActivity::class.java).also {
                startActivity(it)
                // Finishing removes this screen from the back stack, so pressing back from login
                // does not ask the question again.
                finish()
            }
        }
    }
}
