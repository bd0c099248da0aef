/*
 * Runs sign-in and sign-up for the auth screens. It keeps mutable form fields that the views fill
 * in and reports results through the optional authListener. The button handlers validate
 * email/password input before login or signUp call UserRepository inside Coroutines.main, and a
 * status-1 signup chains into login. Google and Facebook activity results reach this class only if
 * the screen forwards them to handleOnActivityResult. A Google result fills the fields and calls
 * loginFB, which falls back to signUpFB when the server answers status 2.
 */
package tn.winwinjeux.ui.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di.facebook.graph.GraphProfileCallback
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.json.JSONException
import tn.winwinjeux.MVVMApplication
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.User
import tn.winwinjeux.data.repositories.UserRepository
import tn.winwinjeux.util.ApiException
import tn.winwinjeux.util.Coroutines
import tn.winwinjeux.util.LocaleHelper
import tn.winwinjeux.util.NoInternetException
import tn.winwinjeux.util.isValidEmail

/**
 * The application supplies the context for the Google client and for localized messages in
 * loginFB, where no view is available.
 */
class AuthViewModel(
    private val userRepository: UserRepository,
    private val application: MVVMApplication
) : ViewModel() {
    /**
     * The views write these form fields and the validators and repository calls read them. The
     * Google path overwrites them before calling loginFB.
     */
    var name: String? = null
    var email: String? = null
    var password: String? = null
    var phone: String? = null
    var isTermsAccepted: Boolean = false
    var authListener: AuthListener? = null
    /**
     * getLoginManager exposes this so the screen can start a Facebook login whose result comes
     * back to the callback registered in init.
     */
    private val loginManager: LoginManager = LoginManager.getInstance()

    /**
     * This receives Facebook results only through handleOnActivityResult. If the screen does not
     * forward them there, facebookCallback never fires.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    companion object {
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()

        // handleOnActivityResult matches this code to send a result to Google handling instead of
        // callbackManager.
        const val RC_GOOGLE_SIGN_IN_CODE = 2555
    }


    fun getLoginManager(): LoginManager {
        return this.loginManager
    }

    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onCancel() {
            // Cancellation is reported as an ordinary failure with a fixed message.
            authListener?.onFailure("Cancel")

        }

        override fun onError(error: FacebookException) {
            Log.d("error", error.localizedMessage)
            authListener?.onFailure(error.localizedMessage)

        }

        override fun onSuccess(result: LoginResult) {
            // On success, no login happens yet. The profile is requested first, asynchronously.
            handleFacebookAccessToken(result.accessToken!!)
        }

    }

    /**
     * The client is created lazily, on the first googleSignIn call, from the shared gso options.
     */
    private val googleSignInClient by lazy {
        GoogleSignIn.getClient(application, gso)
    }

    init {
        // Registering in init binds facebookCallback to this instance's callbackManager for the
        // life of the ViewModel.
        loginManager.registerCallback(callbackManager, facebookCallback)
    }

    // Requests the Facebook profile fields of the logged-in user
    private fun handleFacebookAccessToken(token: AccessToken) {
        val request =
            GraphRequest.newMeRequest(token, GraphProfileCallback(this))
        val parameters = Bundle()
        // This limits the Graph response to these profile fields, with a large picture variant.
        parameters.putString("fields", "first_name,last_name,email,id,picture.type(large)")
        request.setParameters(parameters)
        request.executeAsync()
    }

    /**
     * The getter calls getUser on each access, so callers should keep the returned LiveData rather
     * than reading the property again.
     */
    val loggedInUser: LiveData<User> get() = userRepository.getUser()
    /**
     * Status 1 triggers onStarted. Any other status, or an ApiException, triggers onFailure with
     * an empty message. Only NoInternetException passes its own message on.
     */
    fun getMode() {
        Coroutines.main {
            try {
                val mode = userRepository.getMode()
                if (mode.status == 1) {
                    authListener?.onStarted()

                } else {
                    authListener?.onFailure("")
                }
            } catch (e: ApiException) {
                authListener?.onFailure("")
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

    fun googleSignIn(): Intent = googleSignInClient.signInIntent


    fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Google handling runs only when the code matches and data is present. Every other result
        // is offered to callbackManager, which returns true when it consumed a Facebook result.
        if (requestCode == RC_GOOGLE_SIGN_IN_CODE && data != null) {
            try {
                val completedTask = GoogleSignIn.getSignedInAccountFromIntent(data)
                // getResult throws when sign-in failed, and a null result fails the non-null
                // assertion. The outer catch reports both, using an empty message if
                // localizedMessage is null.
                val googleSignInAccount: GoogleSignInAccount =
                    completedTask?.getResult(Exception::class.java)!!


                try {
                    name = googleSignInAccount.displayName
                    email = googleSignInAccount.id
                    password = googleSignInAccount.email
                    // A single-space phone is non-null, so the phone!! in signUpFB does not throw.
                    phone = " "
                    loginFB()

                } catch (e: JSONException) {
                    e.printStackTrace()
                }


            } catch (e: Exception) {

                authListener?.onFailure(e.localizedMessage ?: "")
            }

        } else if (callbackManager.onActivityResult(requestCode, resultCode, data)) {

            println("Result should be handled")
        }

    }

    /**
     * A null email is sent as an empty string. password!! relies on onLoginButtonClick having
     * rejected null or short passwords first.
     */
    fun login(view: View) {
        Coroutines.main {
            try {
                val authResponse = userRepository.userLogin(
                    email ?: "",
                    password!!
                )
                // A returned user is passed to the listener before it is saved, then the coroutine
                // ends. Without a user, status 2 maps to the not-exist message and any other
                // status to the wrong-password message.
                authResponse.user?.let {
                    authListener?.onSuccess(it)
                    userRepository.saveUser(it)
                    return@main
                }
                if (authResponse.status == 2) {
                    authListener?.onFailure(view.context.getString(R.string.erreur_user_not_exist))
                } else {
                    authListener?.onFailure(view.context.getString(R.string.erreur_user_wrong_pass))
                }

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

    /**
     * This matches login except that status 2 creates the account through signUpFB instead of
     * failing. It takes its message from the application context because no view is passed in.
     */
    fun loginFB() {
        Coroutines.main {
            try {
                val authResponse = userRepository.userLogin(
                    email!!,
                    password!!
                )
                authResponse.user?.let {
                    authListener?.onSuccess(it)
                    userRepository.saveUser(it)
                    return@main
                }
                if (authResponse.status == 2) {
                    signUpFB()
                } else {
                    authListener?.onFailure(LocaleHelper.onAttach(application).getString(R.string.erreur_user_wrong_pass))
                }


            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

    fun onLogin(view: View) {
        Intent(view.context, LoginActivity::class.java).also {
            view.context.startActivity(it)
        }
    }

    fun onLoginButtonClick(view: View) {
        authListener?.onStarted()
        // Only the password is checked here. For example, "abc12" has 5 characters and is rejected
        // before any network call.
        if (password.isNullOrEmpty() || password!!.length < 6) {
            authListener?.onFailure(view.context.getString(R.string.erreur_pass))
        } else {
            login(view)
        }
    }

    /**
     * The checks run in order, and the first one that fails reports and returns. Name needs at
     * least 4 characters, password at least 6, and phone exactly 8, so "2012345" with 7 fails. The
     * terms must also be accepted.
     */
    fun onSignUpButtonClick(view: View) {
        authListener?.onStarted()
        if (!isValidEmail(email)) {
            authListener?.onFailure(view.context.getString(R.string.erreur_email))
            return
        }
        if (name.isNullOrEmpty() || name!!.length < 4) {
            authListener?.onFailure(view.context.getString(R.string.erreur_name))
            return
        }
        if (password.isNullOrEmpty() || password!!.length < 6) {
            authListener?.onFailure(view.context.getString(R.string.erreur_pass))
            return
        }
        if (phone.isNullOrEmpty() || phone!!.length != 8) {
            authListener?.onFailure(view.context.getString(R.string.erreur_phone))
            return
        }

        if (!isTermsAccepted) {
            authListener?.onFailure(view.context.getString(R.string.erreur_terms))
            return
        }
        signUp(view)
    }

    fun onSignup(view: View) {
        Intent(view.context, SignupActivity::class.java).also {
            view.context.startActivity(it)
        }
    }

    fun signUp(view: View) {
        Coroutines.main {
            try {
                val authResponse = userRepository.userSignup(
                    email!!,
                    password!!,
                    name!!,
                    phone!!

                )


                // Status 1 logs in with the same fields, reusing the view for messages. Status 2
                // and every other status map to different error strings.
                when (authResponse.status) {
                    1 -> {
                        login(view)
                        return@main
                    }
                    2 -> {
                        authListener?.onFailure(view.context.getString(R.string.erreur_user_signup))
                    }
                    else -> {
                        authListener?.onFailure(view.context.getString(R.string.erreur_server))
                    }
                }

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

    fun signUpFB() {
        Coroutines.main {
            try {
                val authResponse = userRepository.userSignup(
                    email!!,
                    password!!,
                    name!!,
                    phone!!

                )


                // Status 1 retries loginFB with the same fields. Any other status reports a fixed
                // message.
                when (authResponse.status) {
                    1 -> {
                        loginFB()
                        return@main
                    }
                    else -> {
                        authListener?.onFailure("SOS Server")
                    }
                }

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

}
