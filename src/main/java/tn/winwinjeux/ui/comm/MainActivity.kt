/*
 * Hosts the game menu: it binds GameViewModel to the layout, shows the logged-in user's name,
 * opens game, profile and shop screens on tap, and drives an in-app update banner. Review info is
 * requested once in onCreate and kept in reviewInfo. It is used later in onActivityResult, when a
 * result comes back OK, to launch the review flow after a delay. InAppUpdateUtils is built in
 * onCreate with onStateUpdateChange as its callback, called again in onResume and after a declined
 * update result, and unregistered in onDestroy. Because it is lateinit, those later calls depend
 * on onCreate having run first.
 */
package tn.winwinjeux.ui.comm

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

import tn.winwinjeux.R
import tn.winwinjeux.data.preferences.PreferenceProvider
import tn.winwinjeux.databinding.ActivityMainBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.bingo.BingoMainActivity
import tn.winwinjeux.ui.car.CarMainActivity
import tn.winwinjeux.ui.home.GameListener
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory
import tn.winwinjeux.ui.home.HomeActivity
import tn.winwinjeux.ui.lotto.LottoMainActivity
import tn.winwinjeux.ui.profil.ProfileActivity
import tn.winwinjeux.ui.profil.ShopActivity
import tn.winwinjeux.util.InAppUpdateUtils
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.snackbar

class MainActivity : BaseActivity(), GameListener,KodeinAware {
    /**
     * Resolved lazily through Kodein, so it is first read in onCreate when the ViewModel is built.
     */
    private val factory : GameViewModelFactory by instance()

    override fun onStarted() {

    }

    /**
     * Both outcomes hide the progress bar; only a failure also shows its message in a snackbar on
     * the root layout.
     */
    override fun onSuccess(value: String) {
        findViewById<View>(R.id.progress_bar).hide()

    }

    override fun onFailure(message: String) {
        findViewById<View>(R.id.progress_bar).hide()
        findViewById<ConstraintLayout>(R.id.root_layout).snackbar(message)
    }

    /**
     * Stays null until the review request in onCreate completes successfully.
     */
    private var reviewInfo: ReviewInfo? = null
    private lateinit var reviewManager: ReviewManager
    private lateinit var inAppUpdateUtils: InAppUpdateUtils

    /**
     * Any result with RESULT_OK, whatever its request code, schedules the review flow two seconds
     * later on the main looper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //if selection is OK then start the flow
        if (resultCode == RESULT_OK) {
            Handler(Looper.getMainLooper()).postDelayed({
                // If the request from onCreate has not finished yet or has failed, reviewInfo is
                // null and nothing is shown.
                reviewInfo?.let {

                    val flow = reviewManager.launchReviewFlow(this, it)

                    flow.addOnSuccessListener { Toast.makeText(this, getString(R.string.thxyou), Toast.LENGTH_LONG).show()}
                    flow.addOnFailureListener { exception -> Toast.makeText(this, exception.message.toString(), Toast.LENGTH_LONG).show() }
                    flow.addOnCompleteListener {
                    }
                }
            },2000)
        }

        //set download layout 1st time if update is not started yet and user close update dialog
        if (requestCode == 17362 && resultCode != RESULT_OK) {
            // Runs only for request code 17362 with a result other than RESULT_OK, and hands the
            // banner layout back to the helper.
            inAppUpdateUtils.checkUpdateAvailable(findViewById(R.id.llDownloadUpdate))
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * PENDING only reveals the banner. DOWNLOADING and INSTALLING swap the action row for the
     * progress row. DOWNLOADED shows the action row and relabels the button to install. Any other
     * status hides the whole banner.
     */
    private fun onStateUpdateChange(state: Int) {
        when (state) {
            InstallStatus.PENDING -> {
                findViewById<LinearLayout>(R.id.llDownloadUpdate).visibility = View.VISIBLE
            }
            InstallStatus.DOWNLOADED -> {
                // The click handler on btnDownloadInstall compares against this label, so setting
                // it here makes the next tap call completeUpdate instead of startForInAppUpdate.
                findViewById<Button>(R.id.btnDownloadInstall).text = getString(R.string.install)
                findViewById<TextView>(R.id.tvUpdateAvailable).text = getString(R.string.app_update_downloaded)
                findViewById<LinearLayout>(R.id.llDownloadUpdate).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llUpdateAction).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llUpdateDownloadProgress).visibility = View.GONE
            }
            InstallStatus.DOWNLOADING -> {
                findViewById<LinearLayout>(R.id.llDownloadUpdate).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llUpdateAction).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llUpdateDownloadProgress).visibility = View.VISIBLE
            }

            InstallStatus.INSTALLING -> {
                findViewById<TextView>(R.id.tvUpdateProgress).text = getString(R.string.installing_update)
                findViewById<LinearLayout>(R.id.llDownloadUpdate).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llUpdateAction).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llUpdateDownloadProgress).visibility = View.VISIBLE

            }
            else -> {
                findViewById<LinearLayout>(R.id.llDownloadUpdate).visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // viewModel comes from BaseActivity; the listener must be set so that onSuccess and
        // onFailure reach this activity.
        viewModel = ViewModelProvider(this,factory).get(GameViewModel::class.java)
        binding.viewmodel = viewModel
        viewModel.gameListener = this
        viewModel.loggedInUser.observe(this, Observer{
            // A null user leaves the current name text unchanged.
            if (it != null) {
                findViewById<MaterialTextView>(R.id.txtFullName).text = it.name
            }
        })

        //initialize review manager
        reviewManager = ReviewManagerFactory.create(this)

        //request review flow
        val request = reviewManager.requestReviewFlow()

        // The result arrives asynchronously, so reviewInfo stays null until this listener runs.
        request.addOnCompleteListener { req ->
            reviewInfo = if (req.isSuccessful) {
                req.result
            } else {
                null
            }
        }


        /***** To hide ALG play *****/
        val country= PreferenceProvider(this).getCountry()
        // Only the value "ALG" hides the roulette and car buttons; any other value leaves all four
        // game buttons visible.
        when(country){
            "ALG" -> {
                findViewById<View>(R.id.btnPlayRollete).hide()
                findViewById<View>(R.id.btnPlayCar).hide()
            }
        }
        // Game screens are started for result with request code 1, so coming back from one with
        // RESULT_OK triggers the review flow in onActivityResult.
        findViewById<RelativeLayout>(R.id.btnPlayLotto).setOnClickListener {
            val i = Intent(this,LottoMainActivity::class.java)
            startActivityForResult(i,1)
        }
        findViewById<RelativeLayout>(R.id.btnPlayRollete).setOnClickListener {
            val i = Intent(this,HomeActivity::class.java)
            startActivityForResult(i,1)
        }
        findViewById<RelativeLayout>(R.id.btnPlayCar).setOnClickListener {
            val i = Intent(this,CarMainActivity::class.java)
            startActivityForResult(i,1)
        }
        findViewById<RelativeLayout>(R.id.btnPlayBingo).setOnClickListener {
            val i = Intent(this,BingoMainActivity::class.java)
            startActivityForResult(i,1)
        }

        // Profile and shop are started without a request code, so onActivityResult is not called
        // for them.
        findViewById<AppCompatImageView>(R.id.btnProfile).setOnClickListener {
            val i = Intent(this,ProfileActivity::class.java)
            startActivity(i)
        }
        findViewById<AppCompatImageView>(R.id.btnShop).setOnClickListener {
            val i = Intent(this,ShopActivity::class.java)
            startActivity(i)
        }
        findViewById<MaterialTextView>(R.id.appVersion).text = "V4.0.2"
        // Must be assigned before onResume and onDestroy run, because both use this lateinit
        // property.
        inAppUpdateUtils = InAppUpdateUtils(this, onStateUpdateCallBack = ::onStateUpdateChange)
        inAppUpdateUtils.initAppUpdaterAndCheckForUpdate(findViewById(R.id.llDownloadUpdate))
        findViewById<MaterialButton>(R.id.btnDownloadInstall).setOnClickListener {

            // The action depends on the button's current text. It starts the update if the text
            // matches the update string and completes it if the text matches the install string.
            // Any other text does nothing.
            if (findViewById<MaterialButton>(R.id.btnDownloadInstall).text == getString(R.string.update)) {
                inAppUpdateUtils.startForInAppUpdate()
            } else if (findViewById<MaterialButton>(R.id.btnDownloadInstall).text == getString(R.string.install)) {
                inAppUpdateUtils.completeUpdate()
            }

        }
        findViewById<MaterialButton>(R.id.btnLater).setOnClickListener {
            // Only hides the banner; a later status callback to onStateUpdateChange can show it
            // again.
            findViewById<LinearLayout>(R.id.llDownloadUpdate).visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        inAppUpdateUtils.unregisterListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so this check repeats each time the screen
        // comes back to the foreground.
        inAppUpdateUtils.ifUpdateDownloadedThenInstall()
    }

}
