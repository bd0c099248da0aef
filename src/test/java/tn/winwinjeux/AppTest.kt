package tn.winwinjeux

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import java.time.Duration
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.GameServer
import tn.winwinjeux.data.db.AppDatabase
import tn.winwinjeux.data.db.entities.User
import tn.winwinjeux.data.repositories.UserRepository

/**
 * Starts the app as the Android host does (the manifest's content providers, then MVVMApplication),
 * with a fresh game-server stand-in on 127.0.0.1 that the app's URL settings point at.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: GameServer
    val app: MVVMApplication get() = RuntimeEnvironment.getApplication() as MVVMApplication

    @Before
    fun startServer() {
        // Port 0. The port in use is read back through baseUrl() and port().
        server = GameServer(0)
        server.start()
        // Set before the content providers below are set up, so they and the app see the local
        // server.
        System.setProperty("api.base.url", server.baseUrl())
        System.setProperty("images.base.url", "http://127.0.0.1:${server.port()}/images/thumbnails/")
        // The manifest's providers are set up in the order they are listed, as the host would.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(android.content.ContentProvider::class.java), it.authority)
        }
        // Material keeps one snackbar queue in a static; a snackbar left current by an earlier test (its
        // timeout cleared with the looper, its screen collected) would hold back every later one.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stopServer() = server.stop()

    val repository: UserRepository get() = app.kodein.direct.instance()

    /** Signs a user up and logs in through the app's repository, and stores it as the app does. */
    fun signIn(name: String = "Player One", email: String = "player@example.com", phone: String = "22123456"): User =
        runBlocking {
            // Signs up and logs in with the same password, so the login is that of the new
            // account.
            repository.userSignup(email, "secret1", name, phone)
            // user!! expects the login to return a user. It is saved as the app saves it.
            repository.userLogin(email, "secret1").user!!.also { repository.saveUser(it) }
        }

    /** Runs the main looper until the condition holds (network answers come back on other threads). */
    fun idleUntil(seconds: Int = 10, condition: () -> Boolean) {
        // For example, seconds = 10 allows 10,000 ms from now.
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The timeout is an AssertionError, which started and snackbar callers catch to mean
            // "nothing came".
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $seconds s")
            // A short pause lets answers from other threads be posted to the main looper.
            Thread.sleep(20)
        }
    }

    fun <A : Activity> launch(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Robolectric removes the intent as it returns it, so a second call gives the next one or
     * null.
     */
    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** The item view at a position of a RecyclerView, scrolled to and laid out now. */
    fun item(activity: Activity, id: Int, position: Int): View {
        val rv = activity.findViewById<RecyclerView>(id)
        rv.scrollToPosition(position)
        // Measures and lays out at the current size, so the view holder for the scrolled-to
        // position exists. The !! fails if the position is out of range.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The intent of the next screen the activity opens, once it has opened one (clock runs for animations). */
    fun started(activity: Activity): Intent {
        var intent: Intent? = null
        idleUntil {
            // Each round moves the clock 50 ms, so delayed posts and animations advance.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            next(activity).also { intent = it } != null
        }
        return intent!!
    }

    /**
     * The text of the snackbar over the activity once it has come (animations run), null if none comes. The snackbar
     * read is then dismissed, so the next one shows at once: Material holds a snackbar queued behind another only weakly.
     */
    fun snackbar(activity: Activity, seconds: Int = 3): String? {
        fun shown() = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null
        try {
            // No snackbar within the time counts as none, not as a failure.
            idleUntil(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); shown() }
        } catch (e: AssertionError) {
            return null
        }
        val message = text(activity, com.google.android.material.R.id.snackbar_text)
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); !shown() }
        return message
    }

    /** A JWT carrying one claim, as the view models build them. */
    fun jwt(name: String, value: Any): String =
        Jwts.builder().claim(name, value).signWith(Keys.secretKeyFor(SignatureAlgorithm.HS256)).compact()

    /** The name of the user the app has stored, null if none. */
    fun storedUser(): String? = app.kodein.direct.instance<AppDatabase>().openHelper.readableDatabase
        .query("SELECT name FROM user").use { if (it.moveToFirst()) it.getString(0) else null }
}
