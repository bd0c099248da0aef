/*
 * Checks the main menu once a user is signed in: the shown name and version, the screen each game
 * button opens, log out, the buttons the stored country hides, and the in-app update banner.
 * Country comes from PreferenceProvider before each launch, so one test can compare two menus. The
 * update test replaces Play Core's update manager with its FakeAppUpdateManager through reflection
 * and steps it through the store's states, putting the real one back in a finally block.
 */
package tn.winwinjeux

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.internal.co
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tn.winwinjeux.data.preferences.PreferenceProvider
import tn.winwinjeux.databinding.ActivityMainBinding
import tn.winwinjeux.ui.auth.LoginActivity
import tn.winwinjeux.ui.bingo.BingoMainActivity
import tn.winwinjeux.ui.car.CarMainActivity
import tn.winwinjeux.ui.comm.MainActivity
import tn.winwinjeux.ui.home.HomeActivity
import tn.winwinjeux.ui.lotto.LottoMainActivity
import tn.winwinjeux.ui.profil.ProfileActivity
import tn.winwinjeux.ui.profil.ShopActivity

/** The main menu. */
class MainMenuTest : AppTest() {

    private fun visibility(menu: MainActivity, id: Int) = menu.findViewById<View>(id).visibility

    @Test
    fun mainMenu() {
        signIn()
        // With country TND all six buttons below are visible.
        PreferenceProvider(app).saveCountry("TND")
        val menu = launch(MainActivity::class.java)
        idleUntil { text(menu, R.id.txtFullName) == "Player One" }
        assertEquals("V4.0.2", text(menu, 0x7f090055)) // appVersion, by the number its binding uses
        for ((button, screen) in listOf(R.id.btnPlayLotto to LottoMainActivity::class.java,
                R.id.btnPlayRollete to HomeActivity::class.java, R.id.btnPlayCar to CarMainActivity::class.java,
                R.id.btnPlayBingo to BingoMainActivity::class.java, R.id.btnProfile to ProfileActivity::class.java,
                R.id.btnShop to ShopActivity::class.java)) {
            assertEquals(View.VISIBLE, visibility(menu, button))
            click(menu, button)
            assertEquals(screen.name, next(menu)!!.component!!.className)
        }
        // The log-out button is tapped through the binding.
        DataBindingUtil.getBinding<ActivityMainBinding>(menu.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .btnLogOut.performClick()
        val login = next(menu)!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The login intent clears the task, so back cannot return to the menu.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        // The stored user is removed after the tap, not at once, so the test waits for it.
        idleUntil { storedUser() == null }

        // With country ALG the roulette and car buttons are hidden while lotto and bingo stay.
        PreferenceProvider(app).saveCountry("ALG")
        val alg = launch(MainActivity::class.java)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.btnPlayRollete, R.id.btnPlayCar, R.id.btnPlayLotto, R.id.btnPlayBingo).map { visibility(alg, it) })
    }

    /**
     * Puts Play Core's own test double behind AppUpdateManagerFactory (its cached component, Play Core 1.9.0),
     * so the screen gets the store's answer without a hook in the app; null restores the real one.
     */
    private fun useStore(manager: AppUpdateManager?) {
        val factory = Class.forName("com.google.android.play.core.appupdate.w")
        // Reset in both cases; with a null manager nothing more is done.
        factory.getDeclaredField("a").apply { isAccessible = true }.set(null, null)
        if (manager == null) return
        // The static method, called with the app context, returns the instance whose field then
        // receives the given manager.
        val component = factory.getDeclaredMethod("a", Context::class.java).apply { isAccessible = true }.invoke(null, app)
        component.javaClass.getDeclaredField("f").apply { isAccessible = true }.set(component, co<AppUpdateManager> { manager })
    }

    @Test
    fun updateBanner() {
        signIn()
        val store = FakeAppUpdateManager(app)
        // The finally block puts the real manager back even when an assertion fails, so later
        // tests do not see the fake.
        try {
            useStore(store)
            store.setUpdateNotAvailable()
            val current = launch(MainActivity::class.java)
            idleUntil { true }
            // With no update available the banner stays hidden.
            assertEquals(View.GONE, visibility(current, R.id.llDownloadUpdate))

            // The fake now reports an update with version code 2, and a newly launched menu shows
            // the banner.
            store.setUpdateAvailable(2)
            val menu = launch(MainActivity::class.java)
            idleUntil { visibility(menu, R.id.llDownloadUpdate) == View.VISIBLE }
            click(menu, R.id.btnDownloadInstall)
            // The first tap on the button starts the flow, which the fake records as its
            // confirmation dialog being shown.
            assertTrue(store.isConfirmationDialogVisible)
            store.userAcceptsUpdate()
            store.downloadStarts()
            idleUntil { visibility(menu, R.id.llUpdateDownloadProgress) == View.VISIBLE }
            // While downloading, the progress block shows and the action block is hidden.
            assertEquals(View.GONE, visibility(menu, R.id.llUpdateAction))
            store.downloadCompletes()
            idleUntil { visibility(menu, R.id.llUpdateAction) == View.VISIBLE }
            assertEquals(menu.getString(R.string.app_update_downloaded), text(menu, R.id.tvUpdateAvailable))
            // Once the download completes the action block returns with the downloaded text, and
            // the same button now reads install.
            assertEquals(menu.getString(R.string.install), text(menu, R.id.btnDownloadInstall))
            click(menu, R.id.btnDownloadInstall)
            // A second tap on the same button starts the install, which the fake records as its
            // install splash screen being visible.
            assertTrue(store.isInstallSplashScreenVisible)
        } finally {
            useStore(null)
        }
    }
}
