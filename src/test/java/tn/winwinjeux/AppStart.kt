package tn.winwinjeux

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import tn.winwinjeux.data.preferences.PreferenceProvider

/**
 * The start command (see README): the launcher activity of the manifest, opened in MVVMApplication
 * against the game-server stand-in, followed through the screens it opens; prints the screen it reaches.
 * Not a test: run it by name (-Dtest=AppStart).
 */
class AppStart : AppTest() {

    /**
     * Depth-first in child order. A hidden view hides its whole subtree.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    @Test
    fun start() {
        println("game server stand-in: ${server.baseUrl()}")
        // -Dstart.player=NAME: start as a returning player (language and age chosen, signed in on the stand-in)
        System.getProperty("start.player")?.let {
            PreferenceProvider(app).langSelected(true)
            PreferenceProvider(app).adultSelected(true)
            signIn(name = it)
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            // component!! expects an explicit intent. Each screen is created, started and resumed
            // before the next one is looked for.
            screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            intent = try {
                started(screen)
            } catch (e: AssertionError) {
                null
            }
        }
        // The last screen created is the one reported.
        println("screen: ${screen!!.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  $it") }
    }
}
