/*
 * Checks where the splash screen sends the user as start-up state builds up, and that it starts
 * nothing when the server refuses or is down.
 */
package tn.winwinjeux

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import tn.winwinjeux.ui.comm.AdultActivity
import tn.winwinjeux.ui.comm.MainActivity
import tn.winwinjeux.ui.spalsh.LangScreenActivity
import tn.winwinjeux.ui.spalsh.OnBoardingActivity
import tn.winwinjeux.ui.spalsh.SplashScreenActivity
import tn.winwinjeux.data.preferences.PreferenceProvider

class StartTest : AppTest() {

    /**
     * Launches a fresh splash, waits until it starts a screen and returns that screen's class
     * name.
     */
    private fun route(): String? {
        val splash = launch(SplashScreenActivity::class.java)
        var started: String? = null
        idleUntil { next(splash)?.component?.className?.also { started = it } != null }
        return started
    }

    @Test
    fun routesByState() {
        // Each flag set below moves the route one step further, and signing in finally leads to
        // the main screen.
        assertEquals(LangScreenActivity::class.java.name, route())
        PreferenceProvider(app).langSelected(true)
        assertEquals(AdultActivity::class.java.name, route())
        PreferenceProvider(app).adultSelected(true)
        assertEquals(OnBoardingActivity::class.java.name, route())
        signIn()
        assertEquals(MainActivity::class.java.name, route())
    }

    @Test
    fun refusingOrDownServerShowsMessage() {
        PreferenceProvider(app).langSelected(true)
        PreferenceProvider(app).adultSelected(true)
        // Mode 0 makes the server answer the mode call with status 0, and the splash must then
        // stay put.
        server.setMode(0)
        val refused = launch(SplashScreenActivity::class.java)
        assertEquals("", snackbar(refused, 10))
        assertNull(next(refused))

        server.stop()
        val down = launch(SplashScreenActivity::class.java)
        assertEquals("لا يوجد اتصال بالإنترنت", snackbar(down, 10))
        assertNull(next(down))
    }
}
