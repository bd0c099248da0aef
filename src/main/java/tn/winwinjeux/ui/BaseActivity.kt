/*
 * Gives every game screen its win and lose endings: a sound, a full-screen dialog, and then either
 * closing the screen or opening another game. onCreate must run before either dialog is shown,
 * because it builds the GameViewModel from the injected factory and creates both MediaPlayers.
 * onDestroy releases the players. The base context is passed through LocaleHelper before anything
 * else, so the activity's resources follow the chosen language.
 */
package tn.winwinjeux.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

import tn.winwinjeux.R
import tn.winwinjeux.ui.bingo.BingoGameActivity
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory
import tn.winwinjeux.ui.lotto.GameLottoActivity
import tn.winwinjeux.util.LocaleHelper

open class BaseActivity: AppCompatActivity(),KodeinAware {
    /**
     * Null until onCreate, and still null if MediaPlayer.create fails, which is why every use goes
     * through ?.
     */
    private var winPlayer: MediaPlayer? = null
    private var losePlayer: MediaPlayer? = null
    /**
     * Kodein container from the nearest context; the factory below is resolved through it.
     */
    override val kodein by closestKodein()
    /**
     * Assigned in onCreate; showLoseDialog calls it, so it must not run before then.
     */
    lateinit var viewModel: GameViewModel
    private val factory: GameViewModelFactory by instance()
    /**
     * Made on first use, once the activity has its context.
     */
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    /**
     * Date-time pattern that subclasses can use.
     */
    val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"


    override fun attachBaseContext(newBase: Context?) {
        // Throws if the system passes a null context; otherwise the activity runs on the context
        // that LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
    }

    /**
     * Logs a LOSING analytics event, plays the lose sound and reports the lost card to the view
     * model. It then shows a dialog that the user can leave only by Try Again or Back, and both of
     * these finish the activity.
     */
    protected fun showLoseDialog() {
        val bundle = Bundle()
        bundle.putString("method", "LosingCards")
        firebaseAnalytics.logEvent("LOSING", bundle)

        losePlayer?.start()

        viewModel.lostCard()
        val dialog = Dialog(this)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_failed)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // Touching outside the dialog does nothing, so the button and Back are the only ways out.
        dialog.setCanceledOnTouchOutside(false)
        val tryAgain = dialog.findViewById<AppCompatImageView>(R.id.btnTryAgain)
        tryAgain.setOnClickListener{
            losePlayer?.stop()
            finish()
        }
        // Returns true for every key, so the dialog consumes all key events; only Back acts.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                losePlayer?.stop()
                finish()
                dialog.dismiss()
            }
            true
        }

        dialog.show()
    }

    /**
     * Has the single-View signature of a layout onClick handler and just closes the activity.
     */
    fun onBack(view: View) {
        finish()
    }

    /**
     * Both players are released before the superclass teardown.
     */
    override fun onDestroy() {
        winPlayer?.release()
        losePlayer?.release()
        super.onDestroy()
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, factory).get(GameViewModel::class.java)
        winPlayer = MediaPlayer.create(this, R.raw.win)
        losePlayer = MediaPlayer.create(this, R.raw.lose)
    }

    /**
     * winwin names the prize and is shown in the dialog text. For BINGO or LOTTO, in any letter
     * case, the button reads play-now and starts that game with carteNumber as the "cart" extra;
     * for example, "lotto" opens GameLottoActivity. Any other value just finishes the activity.
     */
    fun showWinDialog(winwin: String, carteNumber: String) {
        winPlayer?.start()

        val dialog = Dialog(this)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_win)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.setCanceledOnTouchOutside(false)
        if (winwin.equals("BINGO", true)||winwin.equals(
                "LOTTO",
                true
            )
        ) {
            val button = dialog.findViewById<AppCompatButton>(R.id.btnPlayGames)
            button.text = getString(R.string.playnow)
        }
        // Looked up again after the optional relabel, so the click handler is attached in every
        // case.
        val playGames = dialog.findViewById<AppCompatButton>(R.id.btnPlayGames)
        playGames.setOnClickListener {
            dialog.dismiss()
            winPlayer?.stop()
            if (winwin.equals("BINGO", true)) {

                val intent = Intent(this@BaseActivity, BingoGameActivity::class.java)
                intent.putExtra("cart", carteNumber)
                intent.putExtra("fromR", "fromR")
                startActivity(intent)
                finish()
            } else if (winwin.equals("LOTTO", true)) {

                val intent = Intent(this@BaseActivity, GameLottoActivity::class.java)
                intent.putExtra("cart", carteNumber)
                intent.putExtra("fromR", "fromR")
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
        val winner = dialog.findViewById<MaterialTextView>(R.id.txtWinner)
        winner.text = getString(R.string.winwin, winwin)

        // As in the lose dialog, every key is consumed, and Back stops the sound and closes the
        // activity.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                winPlayer?.stop()
                finish()
                dialog.dismiss()
            }
            true
        }

        dialog.show()
    }
}
