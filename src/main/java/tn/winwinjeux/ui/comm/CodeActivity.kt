/*
 * Takes an 8-character card code and checks it through GameViewModel, choosing the logo, the check
 * and the next screen from whichever game extra the launching intent carries ("ScratchWin",
 * "carWin", "LottoWin", "BingoWin", or none). onCreate binds the view model and registers this
 * activity as its GameListener, so the view model reports back through onStarted, onFailure and
 * the two onSuccess overloads. The onSuccess taking card data sends the user to QuizActivity. The
 * one without arguments opens the result screen or a bingo or lotto game. Each navigation finishes
 * this activity.
 */
package tn.winwinjeux.ui.comm

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.android.synthetic.main.activity_code.*

import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.DataCards
import tn.winwinjeux.databinding.ActivityCodeBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.bingo.BingoGameActivity
import tn.winwinjeux.ui.home.GameActivity
import tn.winwinjeux.ui.home.GameListener
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory
import tn.winwinjeux.ui.lotto.GameLottoActivity
import tn.winwinjeux.ui.success.ActivityResult
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class CodeActivity : BaseActivity(), GameListener, KodeinAware {
    /**
     * Injected lazily through Kodein and first read in onCreate, where it lets ViewModelProvider
     * build GameViewModel.
     */
    private val factory: GameViewModelFactory by instance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityCodeBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_code)
        val viewModel = ViewModelProvider(this, factory).get(
            GameViewModel::class.java
        )
        binding.viewmodel = viewModel
        // Registering the listener lets the checks started by the button report progress, errors
        // and success back to this activity.
        viewModel.gameListener = this
        // The extras are tested in a fixed order, so ScratchWin wins if several are present. With
        // none of them the roulette logo is shown, and the button later takes the checkCodeCard
        // path.
        if (intent.hasExtra("ScratchWin")) {
            imgLogo.setImageResource(R.drawable.ic_logo_mini)
        } else if (intent.hasExtra("carWin")) {
            imgLogo.setImageResource(R.drawable.ic_logo_car)
        } else if (intent.hasExtra("LottoWin")) {
            imgLogo.setImageResource(R.drawable.ic_logo_lotto)
        } else if (intent.hasExtra("BingoWin")) {
            imgLogo.setImageResource(R.drawable.ic_logo_bingo)
        } else {
            imgLogo.setImageResource(R.drawable.ic_logo_roulette)
        }
        btnValide.setOnClickListener { view ->
            // The card code must be exactly 8 characters long
            if (otp_view.otp == null || otp_view.otp!!.isEmpty() || otp_view.otp!!.length != 8) {
                onFailure(getString(R.string.erreur_code_input))
            } else {
                // The purchase event is logged for every code that passes the length check, before
                // the view model has checked it.
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.PURCHASE,
                    bundleOf(Pair(FirebaseAnalytics.Param.METHOD, "PlayedCard"))
                )

                if (intent.hasExtra("ScratchWin")) {
                    viewModel.checkCodeCard(view, otp_view.otp!!)
                } else if (intent.hasExtra("carWin")) {
                    viewModel.playCar(view, otp_view.otp!!)
                } else if (intent.hasExtra("LottoWin")) {
                    // Lotto and Bingo share the same view-model check; they split only later, in
                    // the no-argument onSuccess.
                    viewModel.checkCodeCardValide(view, otp_view.otp!!)
                } else if (intent.hasExtra("BingoWin")) {
                    viewModel.checkCodeCardValide(view, otp_view.otp!!)
                } else {
                    viewModel.checkCodeCard(view, otp_view.otp!!)
                }
            }
        }
    }

    override fun onFailure(message: String) {
        progress_bar.hide()
        // Clearing the input makes the user type the code again after any error; progress_bar is
        // hidden first so the spinner stops.
        otp_view.setOTP("")
        rootLayout.snackbar(message)
    }

    override fun onStarted() {
        progress_bar.show()
    }


    fun goToQuiz(cartData: DataCards?, key: String?) {
        Intent(this, QuizActivity::class.java).also {
            // The key is used as both extra name and value, so QuizActivity sees "carWin" the same
            // way this screen does.
            key?.let { name ->
                it.putExtra(name, key)
            }
            // The card number is read from otp_view here, so it must still hold the code that was
            // just checked.
            it.putExtra("data", cartData)
            it.putExtra("carteNumber", otp_view.otp)
            startActivity(it)
            finish()

        }
    }

    override fun onSuccess(cartData: DataCards?) {
        progress_bar.hide()
        // The car and scratch games pass their extra on to QuizActivity. Every other game (lotto,
        // bingo, roulette) passes a null key, so no game extra is added.
        if (intent.hasExtra("carWin")) {
            goToQuiz(cartData, "carWin")
        } else if (intent.hasExtra("ScratchWin")) {
            goToQuiz(cartData, "ScratchWin")
        } else {
            goToQuiz(cartData, null)
        }

    }

    override fun onSuccess() {


        // Only car goes to the result screen and bingo to its own game. Every other case,
        // including scratch and roulette, opens GameLottoActivity.
        if (intent.hasExtra("carWin")) {
            Intent(this, ActivityResult::class.java).also {
                it.putExtra("car", "car")
                startActivityForResult(it, 1)
                finish()
            }
        } else if (intent.hasExtra("BingoWin")) {
            val gameIntent = Intent(this, BingoGameActivity::class.java)
            gameIntent.putExtra("cart", otp_view.otp!!)
            gameIntent.putExtra(
                "countDown",
                intent.getLongExtra("countDown", 0)
            )
            gameIntent.putExtra("money", intent.getStringExtra("money"))
            startActivity(gameIntent)
            finish()


        } else {


            val gameIntent = Intent(this, GameLottoActivity::class.java)
            gameIntent.putExtra("cart", otp_view.otp!!)
            gameIntent.putExtra(
                "countDown",
                intent.getLongExtra("countDown", 0)
            )
            gameIntent.putExtra("money", intent.getStringExtra("money"))
            startActivity(gameIntent)
            finish()

        }

    }
}
