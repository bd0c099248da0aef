/*
 * Drives the sign-in path of the app under Robolectric, from the language picker through age check
 * and onboarding to log in and sign up, and then checks the repository's error messages directly.
 * The screens use data binding, so the helpers fetch each screen's binding, fill its fields, tap
 * its button and wait until the progress bar is GONE before reading the snackbar or the next
 * started activity. Tests that log in first create the account through the repository with
 * runBlocking, so it exists before the screen is launched. Results are judged by the activity
 * started next, by the snackbar text and by the name storedUser() reports.
 */
package tn.winwinjeux

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import app.di.facebook.graph.GraphProfileCallback
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import tn.winwinjeux.data.db.entities.User
import tn.winwinjeux.data.preferences.PreferenceProvider
import tn.winwinjeux.databinding.ActivityLoginBinding
import tn.winwinjeux.databinding.ActivitySignupBinding
import tn.winwinjeux.ui.auth.AuthViewModel
import tn.winwinjeux.ui.auth.LoginActivity
import tn.winwinjeux.ui.auth.SignupActivity
import tn.winwinjeux.ui.comm.AdultActivity
import tn.winwinjeux.ui.comm.MainActivity
import tn.winwinjeux.ui.spalsh.LangScreenActivity
import tn.winwinjeux.ui.spalsh.OnBoardingActivity
import tn.winwinjeux.util.ApiException
import tn.winwinjeux.util.LocaleHelper
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** Language, age, onboarding, log in (plain, Facebook, Google), sign up; and the rules they rest on. */
class AuthTest : AppTest() {

    /**
     * Data binding inflates the layout root as the first child of android.R.id.content, and
     * getBinding on that view returns its binding or null; the !! makes a screen without a bound
     * layout fail at this point.
     */
    private fun <B : ViewDataBinding> binding(activity: Activity): B =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Runs to completion before the caller launches any screen, so the account already exists when
     * the login request arrives; the phone number is fixed and only user name, password and
     * display name vary.
     */
    private fun signUpOnServer(username: String, password: String, name: String) =
        runBlocking { repository.userSignup(username, password, name, "22123456") }

    /** Types into the login screen (a null email is left untouched), taps log in, waits for the answer and returns the message shown. */
    private fun login(screen: LoginActivity, email: String?, password: String): String? {
        val b = binding<ActivityLoginBinding>(screen)
        // loginRulesAndErrors passes null on a freshly launched screen, so that attempt is sent
        // with the email field as the layout starts it.
        email?.let { b.inputEmail.setText(it) }
        b.inputPass.setText(password)
        b.btnLoginIn.performClick()
        // The snackbar is read only once the progress bar has gone, so the message returned
        // belongs to this attempt and not to a request still running.
        idleUntil { b.progressBar.visibility == View.GONE }
        return snackbar(screen)
    }

    /**
     * Same fill, tap and wait sequence as login(), but it returns nothing: callers read the
     * outcome from snackbar(), next() or started(); terms sets the privacy checkbox.
     */
    private fun signup(screen: SignupActivity, name: String, email: String, password: String, phone: String, terms: Boolean) {
        val b = binding<ActivitySignupBinding>(screen)
        b.inputFullName.setText(name)
        b.inputEmail.setText(email)
        b.inputPass.setText(password)
        b.inputPhone.setText(phone)
        b.cbPrivacy.isChecked = terms
        b.btnSignUp.performClick()
        idleUntil { b.progressBar.visibility == View.GONE }
    }

    /** Answers the sign-in screen that the login screen opened for a result; returns its request code. */
    private fun answer(screen: Activity, resultCode: Int, data: Intent?): Int {
        // The pending start-for-result is taken first so its intent and request code stay paired
        // with the answer given below.
        val request = shadowOf(screen).nextStartedActivityForResult
        // Consumes the same start, so after an answer next(screen) no longer returns the sign-in
        // screen; googleKnownAccount relies on this when it expects null.
        next(screen)
        // Robolectric finds the request by this intent and delivers resultCode and data to the
        // screen's onActivityResult, as if the sign-in screen had finished.
        shadowOf(screen).receiveResult(request.intent, resultCode, data)
        return request.requestCode
    }

    @Test
    fun choosesLanguage() {
        // Each language gets a freshly launched picker, and each pair ties a button to the code
        // that both LocaleHelper and the JVM default Locale must report once it is tapped, for
        // example R.id.txtIT to "it".
        for ((button, lang) in listOf(R.id.txtFR to "fr", R.id.txtAR to "ar", R.id.txtENG to "en", R.id.txtIT to "it", R.id.txtES to "es")) {
            val screen = launch(LangScreenActivity::class.java)
            click(screen, button)
            assertEquals(AdultActivity::class.java.name, started(screen).component!!.className)
            assertEquals(lang, LocaleHelper.getLanguage(app))
            assertEquals(lang, Locale.getDefault().language)
        }
        // Checked after the loop, so these preferences are the state left once all five choices
        // have been made, the last being "es".
        assertTrue(PreferenceProvider(app).isLangSelected())
        assertEquals("TND", PreferenceProvider(app).getCountry())
        // the chosen country's host now rewrites the app's requests, which still reach the server
        assertEquals("Player One", signIn().name)
    }

    @Test
    fun confirmsAge() {
        // Tapping the confirm button must set the adult flag, open login and finish the age
        // screen, so going back does not return to it.
        val screen = launch(AdultActivity::class.java)
        click(screen, R.id.btnValide)
        assertTrue(PreferenceProvider(app).isAdult())
        assertEquals(LoginActivity::class.java.name, next(screen)!!.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun onboarding() {
        val screen = launch(OnBoardingActivity::class.java)
        val pager = screen.findViewById<ViewPager>(R.id.viewPage)
        val indicator = screen.findViewById<ViewGroup>(R.id.indicator)
        val titles = mutableSetOf<String>()
        assertEquals(3, pager.adapter!!.count)
        // Pages are visited from last to first, and titles are collected from every child the
        // pager currently holds, so pages kept attached next to the current one also add to the
        // set.
        for (page in 2 downTo 0) {
            pager.currentItem = page
            // The condition is already true, so this only gives the page change a chance to settle
            // before the views are read.
            idleUntil { true }
            for (i in 0 until pager.childCount) titles += pager.getChildAt(i).findViewById<android.widget.TextView>(R.id.mTitle).text.toString()
            // Exactly one indicator dot is selected, the one for the current page; on page 1 the
            // expected list is [false, true, false].
            assertEquals((0..2).map { it == page }, (0..2).map { indicator.getChildAt(it).isSelected })
        }
        // Compared as sets, so the order titles were seen in and pages read more than once make no
        // difference.
        assertEquals(setOf(R.string.register, R.string.buy_card, R.string.win).map { screen.getString(it) }.toSet(), titles)
        click(screen, R.id.btnLoginIn)
        assertEquals(LoginActivity::class.java.name, next(screen)!!.component!!.className)
    }

    @Test
    fun logsIn() {
        signUpOnServer("player@example.com", "secret1", "Player One")
        // publish() runs on whichever thread logs the request, which need not be the test thread,
        // so the list is one that tolerates concurrent writes and reads.
        val logged = CopyOnWriteArrayList<String>()
        // OkHttp's log lines reach this java.util.logging logger when running on the JVM, as the
        // two assertions at the end depend on.
        val okhttp = Logger.getLogger("okhttp3.OkHttpClient")
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        okhttp.addHandler(handler)
        val screen = launch(LoginActivity::class.java)
        login(screen, "player@example.com", "secret1")
        // The handler is removed right after the login, so only this test's request lines are
        // captured.
        okhttp.removeHandler(handler)
        assertEquals(MainActivity::class.java.name, started(screen).component!!.className)
        assertEquals("Player One", storedUser())
        // the request was logged, its password was not
        assertTrue(logged.any { "/api/login" in it })
        assertTrue(logged.none { "secret1" in it })
    }

    @Test
    fun loginRulesAndErrors() {
        signUpOnServer("player@example.com", "secret1", "Player One")
        val screen = launch(LoginActivity::class.java)
        // Five characters break the password rule while seven, as in "secret1", pass it;
        // signupRules uses the same boundary.
        assertEquals(screen.getString(R.string.erreur_pass), login(screen, "player@example.com", "12345"))
        // A well-formed password for an unknown email gets the unknown-user message, and the right
        // email with the wrong password gets a different one.
        assertEquals(screen.getString(R.string.erreur_user_not_exist), login(screen, "nobody@example.com", "secret1"))
        assertEquals(screen.getString(R.string.erreur_user_wrong_pass), login(screen, "player@example.com", "secret2"))
        // A new screen is used so the email typed by the earlier attempts is not there; with no
        // email the answer is the unknown-user message.
        assertEquals(screen.getString(R.string.erreur_user_not_exist), login(launch(LoginActivity::class.java), null, "secret1"))
        // no network: NetworkConnectionInterceptor's message reaches the screen
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        assertEquals("لا يوجد اتصال بالإنترنت", login(screen, "player@example.com", "secret1"))
        // None of the failed attempts, including the offline one, stored a user.
        assertNull(storedUser())
    }

    @Test
    fun facebookCancelThenNewAccount() {
        val screen = launch(LoginActivity::class.java)
        click(screen, R.id.btnFB)
        // A cancelled Facebook screen comes back with no data, and the login screen shows
        // "Cancel".
        answer(screen, Activity.RESULT_CANCELED, null)
        assertEquals("Cancel", snackbar(screen))
        // the SDK's Graph /me answer for an account the server does not know: signed up, then logged in
        GraphProfileCallback(binding<ActivityLoginBinding>(screen).viewmodel!!).onCompleted(
            JSONObject("""{"id":"1040","first_name":"Sami","last_name":"Ben Ali","email":"sami@example.com"}"""), null)
        // An account unknown to the server is created and then logged in, and the stored name
        // joins first and last name with a space: "Sami" and "Ben Ali" give "Sami Ben Ali".
        assertEquals(MainActivity::class.java.name, started(screen).component!!.className)
        assertEquals("Sami Ben Ali", storedUser())
    }

    @Test
    fun googleKnownAccount() {
        // the Google path logs in with the account id as user name and the email as password
        signUpOnServer("g-1001", "ana@example.com", "Ana Gomes")
        val screen = launch(LoginActivity::class.java)
        click(screen, R.id.btnGoogle)
        // The returned request code shows the screen started Google sign-in with
        // RC_GOOGLE_SIGN_IN_CODE; the cancelled status travels in the result intent under
        // "googleSignInStatus".
        assertEquals(AuthViewModel.RC_GOOGLE_SIGN_IN_CODE, answer(screen, Activity.RESULT_CANCELED,
            Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))))
        // The snackbar carries the numeric status code, so only its presence in the text is
        // checked.
        assertTrue(snackbar(screen)!!.contains("${GoogleSignInStatusCodes.SIGN_IN_CANCELLED}"))
        // A cancel opens no screen and stores no user.
        assertNull(next(screen))
        assertNull(storedUser())
        // tapped again; Play services' answer: the signed-in account as it serialises it
        click(screen, R.id.btnGoogle)
        val account = GoogleSignInAccount.zaa("""{"id":"g-1001","email":"ana@example.com","displayName":"Ana Gomes",
            "expirationTime":"4102444800","obfuscatedIdentifier":"g-1001","grantedScopes":["email","profile"]}""")
        // The account's id and email must equal the user name and password given to
        // signUpOnServer, or the login that follows fails.
        answer(screen, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        assertEquals(MainActivity::class.java.name, started(screen).component!!.className)
        assertEquals("Ana Gomes", storedUser())
    }

    @Test
    fun signsUp() {
        val login = launch(LoginActivity::class.java)
        binding<ActivityLoginBinding>(login).btnSignUp.performClick()
        // The signup screen is launched with the very intent the login screen's sign-up button
        // produced, so it starts as it would when opened from there.
        val screen = launch(SignupActivity::class.java, next(login)!!)
        signup(screen, "Player One", "player@example.com", "secret1", "22123456", true)
        assertEquals(MainActivity::class.java.name, started(screen).component!!.className)
        assertEquals("Player One", storedUser())
    }

    @Test
    fun signupRules() {
        signUpOnServer("taken@example.com", "secret1", "Player Two")
        val screen = launch(SignupActivity::class.java)
        // Each row starts from valid values and breaks one rule, then expects that rule's message:
        // "player@" as email, "Pla" as name, "12345" as password, "2212345" (seven digits) as
        // phone, an empty fifth item to leave terms unticked; the last row is valid but uses an
        // email already registered.
        for ((input, message) in listOf(
            listOf("Player One", "player@", "secret1", "22123456", "y") to R.string.erreur_email,
            listOf("Pla", "player@example.com", "secret1", "22123456", "y") to R.string.erreur_name,
            listOf("Player One", "player@example.com", "12345", "22123456", "y") to R.string.erreur_pass,
            listOf("Player One", "player@example.com", "secret1", "2212345", "y") to R.string.erreur_phone,
            listOf("Player One", "player@example.com", "secret1", "22123456", "") to R.string.erreur_terms,
            listOf("Player One", "taken@example.com", "secret1", "22123456", "y") to R.string.erreur_user_signup
        )) {
            // The same screen is reused, and signup() overwrites every field on each pass, so no
            // earlier row's values leak into the next.
            signup(screen, input[0], input[1], input[2], input[3], input[4].isNotEmpty())
            assertEquals(screen.getString(message), snackbar(screen))
        }
        // None of the six attempts opened a screen or stored a user.
        assertNull(next(screen))
        assertNull(storedUser())
    }

    @Test
    fun apiErrors() {
        // 401: a stored token the server does not know
        runBlocking { repository.saveUser(User(7, "Ghost", "ghost@example.com", "22123456", "bad-token")) }
        // A 401 turns into an ApiException carrying this fixed message instead of the server's
        // body.
        assertEquals("الرجاء تسجيل الدخول إلى حسابك مرة أخرى",
            assertThrows(ApiException::class.java) { runBlocking { repository.getUserDetails() } }.message)
        // another error code with a JSON error body: the server answers 400 to a card code that is no token
        signIn()
        val error = assertThrows(ApiException::class.java) { runBlocking { repository.checkCodeValide("12345678") } }.message!!
        // The message is built from the JSON error body followed by "\nError Code: " and the
        // status; the error itself is passed as the assertion message so a failure shows what came
        // back.
        assertTrue(error, error.startsWith("bad request: ") && error.endsWith("\nError Code: 400"))
        // success: the body
        assertEquals("Player One", runBlocking { repository.getUserDetails() }.user!!.name)
    }
}
