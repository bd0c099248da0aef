/*
 * Launcher routing: without a chosen language it opens the language screen, and without the adult
 * answer it opens the adult screen, finishing itself through goTo each time. Otherwise it
 * registers as the AuthViewModel's listener and calls getMode. onStarted then watches loggedInUser
 * and forwards to MainActivity or onboarding, while onFailure shows the message in a snackbar and
 * stays on this screen.
 */
package tn.winwinjeux.ui.spalsh

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.preferences.PreferenceProvider
import tn.winwinjeux.databinding.ActivitySplashScreenBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.auth.AuthListener
import tn.winwinjeux.ui.auth.AuthViewModel
import tn.winwinjeux.ui.auth.AuthViewModelFactory
import tn.winwinjeux.ui.comm.AdultActivity
import tn.winwinjeux.ui.comm.MainActivity
import tn.winwinjeux.util.snackbar

/**
 * The launcher: routes to the language choice, the adult question, the main menu or onboarding.
 */
class SplashScreenActivity : BaseActivity(), AuthListener, KodeinAware {

    private val factory: AuthViewModelFactory by instance()
    private lateinit var binding: ActivitySplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        val viewModel = ViewModelProvider(this, factory).get(AuthViewModel::class.java)
        binding.viewmodel = viewModel

        // The language check runs first, so a user with neither flag set sees the language screen.
        if (!PreferenceProvider(this).isLangSelected()) {
            goTo(Intent(this, LangScreenActivity::class.java))
        } else if (!PreferenceProvider(this).isAdult()) {
            goTo(Intent(this, AdultActivity::class.java))
        } else {
            viewModel.authListener = this
            viewModel.getMode()
        }
    }

    private fun goTo(intent: Intent) {
        startActivity(intent)
        // finish keeps the splash off the back stack, so Back from the next screen does not return
        // here.
        finish()
    }

    // The mode is ok: a stored user goes to the main menu, anyone else to onboarding
    override fun onStarted() {
        // The !! relies on onCreate having set viewmodel before getMode can call back.
        binding.viewmodel!!.loggedInUser.observe(this, Observer { user ->
            if (user != null) {
                goTo(Intent(this, MainActivity::class.java))
            } else {
                goTo(Intent(this, OnBoardingActivity::class.java))
            }
        })
    }

    override fun onFailure(message: String) {
        binding.rootLayout.snackbar(message)
    }
}
