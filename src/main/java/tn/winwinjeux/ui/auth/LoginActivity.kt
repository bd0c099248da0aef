/*
 * Login screen: it builds an AuthViewModel through the injected factory, binds it to the layout
 * and registers itself as the model's listener. As a result, onStarted, onSuccess and onFailure
 * drive the progress bar and the error snackbar. The Facebook and Google buttons start their
 * sign-in flows, and their results come back through onActivityResult to the view model. Once
 * loggedInUser emits a non-null user, MainActivity opens as a new task with the old one cleared.
 */
package tn.winwinjeux.ui.auth

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.User
import tn.winwinjeux.databinding.ActivityLoginBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.comm.MainActivity
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class LoginActivity : BaseActivity(), AuthListener, KodeinAware {

    private val factory: AuthViewModelFactory by instance()
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // ViewModelProvider keeps one model per activity scope, so a recreated activity gets the
        // same instance back.
        val viewModel = ViewModelProvider(this, factory).get(AuthViewModel::class.java)
        binding.viewmodel = viewModel
        viewModel.authListener = this

        viewModel.loggedInUser.observe(this, Observer { user ->
            if (user != null) {
                val intent = Intent(this, MainActivity::class.java).apply {
                    // CLEAR_TASK only takes effect together with NEW_TASK; together they leave
                    // MainActivity as the only screen, so Back does not return here.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }
        })

        binding.btnFB.setOnClickListener {
            viewModel.getLoginManager().logInWithReadPermissions(this, listOf("email", "public_profile"))
        }
        binding.btnGoogle.setOnClickListener {
            startActivityForResult(viewModel.googleSignIn(), AuthViewModel.RC_GOOGLE_SIGN_IN_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Relies on onCreate having set viewmodel; the !! throws if it is null.
        binding.viewmodel!!.handleOnActivityResult(requestCode, resultCode, data)
    }

    override fun onStarted() {
        binding.progressBar.show()
    }

    override fun onSuccess(user: User) {
        binding.progressBar.hide()
    }

    override fun onFailure(message: String) {
        binding.progressBar.hide()
        binding.rootLayout.snackbar(message)
    }
}
