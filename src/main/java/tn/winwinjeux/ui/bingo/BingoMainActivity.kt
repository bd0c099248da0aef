/*
 * Runs the bingo screen. It loads the player's name, the prize and the next draw time through
 * GameViewModel, which reports back through this activity's GameListener callbacks, and it counts
 * down to the draw. Playing opens CodeActivity for a result, and a successful result can show an
 * in-app review using the ReviewInfo requested at creation. InAppUpdateUtils reports install
 * statuses to onStateUpdateChange, which shows or hides the update panel. onCreate must run first
 * because it assigns the lateinit reviewManager and inAppUpdateUtils that onResume,
 * onActivityResult and onDestroy use.
 */
package tn.winwinjeux.ui.bingo

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.activity_main_bingo.*

import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

import tn.winwinjeux.R
import tn.winwinjeux.data.network.responses.BingoMoneyResponse
import tn.winwinjeux.databinding.ActivityMainBingoBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.comm.CodeActivity
import tn.winwinjeux.ui.comm.RulesActivity
import tn.winwinjeux.ui.home.GameListener
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory
import tn.winwinjeux.util.InAppUpdateUtils
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.snackbar

class BingoMainActivity : BaseActivity(), GameListener, KodeinAware {

    /**
     * Kodein resolves this lazily on first access, which happens when onCreate builds the view
     * model.
     */
    private val factory: GameViewModelFactory by instance()
    /**
     * Stays null until the review request from onCreate succeeds, and stays null if it fails.
     * While it is null, the delayed review prompt does nothing.
     */
    private var reviewInfo: ReviewInfo? = null
    lateinit var reviewManager: ReviewManager
    lateinit var inAppUpdateUtils: InAppUpdateUtils
    /**
     * Milliseconds from the server time to the draw time, set in onSuccess. It is 0 until a
     * response parses, and a failed parse keeps the previous value.
     */
    var countDown: Long = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityMainBingoBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_main_bingo)
        viewModel = ViewModelProvider(this, factory).get(
            GameViewModel::class.java
        )

        binding.viewmodel = viewModel
        // Results from the view model come back through onStarted, onSuccess and onFailure in this
        // activity.
        viewModel.gameListener = this

        viewModel.loggedInUser.observe(this, Observer {
            // A null user leaves the previously shown name in place.
            if (it != null) {
                txtFullName.text = it.name
            }
        })

        // In App Review
        reviewManager = ReviewManagerFactory.create(this)
        // The request is asynchronous, so reviewInfo may still be null when a play result arrives.
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            reviewInfo = if (task.isSuccessful) {
                task.result
            } else {
                null
            }
        }
        // onResume calls this again, so the first launch requests the prize data twice.
        viewModel.topPlayedBingo()
        btnBack.setOnClickListener {
            finish()
        }
        btnPlay.setOnClickListener {
            // The play screen receives the signed countDown and the prize exactly as displayed,
            // including the " DT" suffix.
            val intentReady = Intent(this, CodeActivity::class.java)
            intentReady.putExtra("BingoWin", "")
            intentReady.putExtra("countDown", countDown)
            intentReady.putExtra("money", txtWinMoney.text.toString())
            // Request code 1 is the code that onActivityResult checks to schedule the review.
            startActivityForResult(intentReady, 1)
        }

        btnInfo.setOnClickListener {
            val intentInfo = Intent(this, RulesActivity::class.java)
            intentInfo.putExtra("BingoWin", "")
            startActivity(intentInfo)
        }

        btnPlayedNumbers.setOnClickListener {
            val intentInfo = Intent(this, BingoNumbersActivity::class.java)
            startActivity(intentInfo)
        }
        // Each install status reported by the utility is passed to onStateUpdateChange.
        inAppUpdateUtils = InAppUpdateUtils(this) {
            onStateUpdateChange(it)
        }
        inAppUpdateUtils.initAppUpdaterAndCheckForUpdate(llDownloadUpdate)
        btnDownloadInstall.setOnClickListener {
            val sMsg = btnDownloadInstall.text
            // The action is chosen by comparing the button's text with string resources. The
            // downloaded status changes that text to install, which changes what a click does.
            if (sMsg == getString(R.string.update))
                inAppUpdateUtils.startForInAppUpdate()
            else if (sMsg == getString(R.string.install))
                inAppUpdateUtils.completeUpdate()
        }
        btnLater.setOnClickListener {
            // This only hides the panel. No update call is made.
            llDownloadUpdate.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.topPlayedBingo()
        // Runs on every return to the screen, so an update that finished downloading in the
        // background is acted on here.
        inAppUpdateUtils.ifUpdateDownloadedThenInstall()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both the OK result and request code 1 are required. A cancelled play schedules nothing.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // A successful result of the play request schedules the review prompt two seconds
            // later. Nothing runs if the review request had not succeeded when this fires.
            Handler(Looper.getMainLooper()).postDelayed({
                reviewInfo?.let {
                    // The flow is launched with this activity while reviewInfo is captured as
                    // non-null by let.
                    val flow = reviewManager.launchReviewFlow(this, it)
                    flow.addOnSuccessListener {
                        Toast.makeText(this, getString(R.string.thxyou), Toast.LENGTH_LONG).show()
                    }
                    flow.addOnFailureListener { exception ->
                        Toast.makeText(this, exception.message.toString(), Toast.LENGTH_LONG).show()
                    }
                    flow.addOnCompleteListener(NoOpCompleteListener)
                }
            }, 2000)  // 2000 milliseconds = 2 seconds
        }
        // the update flow was not completed: check for the update again
        if (requestCode == 17362) {
            // Only a non-OK result triggers a new check. An OK result leaves the panel as it is.
            if (resultCode != RESULT_OK) {
                inAppUpdateUtils.checkUpdateAvailable(llDownloadUpdate)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A single shared listener that ignores completion, because success and failure are already
     * handled separately.
     */
    private object NoOpCompleteListener : OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            return
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed after super.onDestroy. This depends on onCreate having assigned
        // inAppUpdateUtils.
        inAppUpdateUtils.unregisterListener()
    }

    /**
     * Shows or hides the update panel for the status reported by InAppUpdateUtils.
     */
    @SuppressLint("SetTextI18n")
    private fun onStateUpdateChange(status: Int) {
        // The downloaded status switches the panel to the install action. Any unlisted status hides
        // the panel.
        when (status) {
            InstallStatus.PENDING -> {
                // Only the outer panel is shown. The inner action and progress sections keep their
                // previous visibility.
                llDownloadUpdate.visibility = View.VISIBLE
            }

            InstallStatus.DOWNLOADING -> {
                llDownloadUpdate.visibility = View.VISIBLE
                llUpdateAction.visibility = View.GONE
                llUpdateDownloadProgress.visibility = View.VISIBLE
            }

            InstallStatus.UNKNOWN,
            InstallStatus.INSTALLED -> {
                llDownloadUpdate.visibility = View.GONE
            }
            InstallStatus.INSTALLING -> {
                // The text is replaced only for installing. Downloading leaves whatever text was
                // already there.
                tvUpdateProgress.text = getString(R.string.installing_update)
                llDownloadUpdate.visibility = View.VISIBLE
                llUpdateAction.visibility = View.GONE
                llUpdateDownloadProgress.visibility = View.VISIBLE
            }
            InstallStatus.DOWNLOADED -> {
                // This changes the button's label, so the next click on btnDownloadInstall calls
                // completeUpdate instead of starting the update.
                btnDownloadInstall.text = getString(R.string.install)
                tvUpdateAvailable.text = getString(R.string.app_update_downloaded)
                llDownloadUpdate.visibility = View.VISIBLE
                llUpdateAction.visibility = View.VISIBLE
                llUpdateDownloadProgress.visibility = View.GONE
            }
            else -> {
                llDownloadUpdate.visibility = View.GONE
            }
        }
    }

    /**
     * Nothing is shown when loading starts. The progress bar is only hidden by the result
     * callbacks.
     */
    override fun onStarted() {
    }

    override fun onSuccess(bingo: BingoMoneyResponse) {
        progress_bar.hide()
        // The total is shown with a " DT" suffix, and the play button later passes this same text
        // on.
        txtWinMoney.text = bingo.total_players_bingo.toString() + " DT"
        try {
            val sdf = SimpleDateFormat(TIME_FORMAT)
            // Both values are parsed with the same pattern. If the draw parses to 90 seconds after
            // the server time, countDown becomes 90000.
            countDown = sdf.parse(bingo.tirage_bingo).time - sdf.parse(bingo.systemDate).time
            // The countdown ignores a negative value, so a draw already past is not counted down.
            // The signed value stays in countDown for CodeActivity.
            countdownView.start(countDown)
        } catch (e: Exception) {
            // A value that fails to parse is only logged. The countdown is not started and
            // countDown keeps its earlier value.
            e.printStackTrace()
        }
    }
    override fun onSuccess(value: String) {
        // A plain string result only hides the progress bar. Nothing else on the screen changes.
        progress_bar.hide()
    }

    override fun onFailure(message: String) {
        progress_bar.hide()
        // The failure message from the view model is shown as a snackbar on the root layout.
        root_layout.snackbar(message)
    }
}
