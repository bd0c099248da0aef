/*
 * Runs the signup screen by binding an AuthViewModel from the injected factory to the layout and
 * registering the activity as its AuthListener. Through that listener, the view model's start,
 * success and failure callbacks show or hide the progress bar and put failure messages in a
 * snackbar. Navigation does not happen in those callbacks. It happens when loggedInUser emits a
 * non-null user: the activity logs a Firebase SIGN_UP event and replaces the whole task with
 * MainActivity. The privacy checkbox feeds isTermsAccepted into the view model, and the privacy
 * text carries a clickable terms link.
 */
package tn.winwinjeux.ui.auth

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.activity_signup.*
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.User
import tn.winwinjeux.databinding.ActivitySignupBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.comm.MainActivity
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class SignupActivity : BaseActivity(), AuthListener, KodeinAware {

    private val factory: AuthViewModelFactory by instance()


    private val  termsLink="https://www.termsfeed.com/live/00000000-0000-0000-0000-000000000000"




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        // Inflating through DataBindingUtil must happen first, because the synthetic views used
        // below, such as txtPrivacy and cbPrivacy, only exist after the layout is set.
        val binding: ActivitySignupBinding = DataBindingUtil.setContentView(this, R.layout.activity_signup)

        val viewModel = ViewModelProvider(this, factory).get(
            AuthViewModel::class.java
        )
        binding.viewmodel = viewModel

        // Without this assignment the view model's onStarted, onSuccess and onFailure calls would
        // not reach this activity.
        viewModel.authListener = this

        // The observer is bound to this activity's lifecycle, and null emissions are ignored.
        viewModel.loggedInUser.observe(this, Observer { user ->
            if (user != null) {
                val params: Bundle = Bundle()
                params.putString(FirebaseAnalytics.Param.METHOD, "SignUpSimple");
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params)
                val intent = Intent(this, MainActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK empties the current task, so Back from
                    // MainActivity cannot return to signup.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)

            }
        })

        // The text is built as HTML: the privacy string, then the second string wrapped in a
        // colored anchor pointing to TERMS_USE_LINK.
        txtPrivacy.text= HtmlCompat.fromHtml(getString(R.string.privacy)+"<font color='#fa4034'> <a href='"+ TERMS_USE_LINK+"'>"+
                getString(R.string.privacy2)+"</a> </font>",HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)

        // Without LinkMovementMethod the anchor would render but taps on it would not open the
        // link.
        txtPrivacy.setMovementMethod(LinkMovementMethod.getInstance())

        cbPrivacy.setOnCheckedChangeListener { buttonView, isChecked ->

            viewModel.isTermsAccepted=isChecked
        }


    }
    public  val TERMS_USE_LINK: String
        get() = termsLink




    override fun onStarted() {
        progress_bar.show()

    }

    @SuppressLint("WrongViewCast")
    override fun onSuccess(user: User) {
        progress_bar.hide()

    }
    override fun onFailure(message: String) {
        progress_bar.hide()
        root_layout.snackbar(message)

    }

}
