/*
 * Runs a timed three-answer quiz for the card passed in the "data" extra, then routes the player
 * onward on a right answer or shows the lose dialog on a wrong answer or timeout. Extras in the
 * launching intent decide both the logo shown and the next screen. Answer clicks and the countdown
 * share the answered flag, so the timeout only counts if no button was tapped first. GameViewModel
 * reports progress and failures back through the GameListener callbacks here.
 */
package tn.winwinjeux.ui.comm

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.DataCards
import tn.winwinjeux.databinding.ActivityQuizBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.home.GameActivity
import tn.winwinjeux.ui.home.GameListener
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory
import tn.winwinjeux.ui.home.ScratchGameActivity
import tn.winwinjeux.ui.success.ActivityResult
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class QuizActivity : BaseActivity(), GameListener, KodeinAware {
    private val factory: GameViewModelFactory by instance()
    /**
     * Counts down on its own by 100 per tick rather than reading the timer's millisUntilFinished,
     * and drives the seconds label.
     */
    var remainingMillis = 15000 // 15 seconds in milliseconds
    /**
     * Set by any answer click; onFinish reads it to skip the lose dialog once the player has
     * answered.
     */
    var answered = false
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityQuizBinding = DataBindingUtil.setContentView(this, R.layout.activity_quiz)
        viewModel = ViewModelProvider(this,factory).get(GameViewModel::class.java)
        binding.viewmodel =viewModel
        viewModel.gameListener =this

        // Only the presence of each extra matters, not its value, and they are tested in this
        // order; with none of the three set, the roulette logo is shown.
        if (intent.hasExtra("ScratchWin")){
            findViewById<AppCompatImageView>(R.id.imgLogo).setImageResource(R.drawable.ic_logo_mini)
        }else if (intent.hasExtra("carWin")){
            findViewById<AppCompatImageView>(R.id.imgLogo).setImageResource(R.drawable.ic_logo_car)
        }else if (intent.hasExtra("LottoWin")){
            findViewById<AppCompatImageView>(R.id.imgLogo).setImageResource(R.drawable.ic_logo_lotto)
        }else{
            findViewById<AppCompatImageView>(R.id.imgLogo).setImageResource(R.drawable.ic_logo_roulette)
        }


        // Retrieve card object from intent
        val card = intent.getSerializableExtra("data") as DataCards
         // The cast needs the "data" extra to be present and to be a DataCards, or it throws
         // before any view is filled.
         viewModel.cardID =card.id
        // Set question and answer texts
        findViewById<MaterialTextView>(R.id.txtQuestion).text = card.Question
        findViewById<MaterialButton>(R.id.btnAsw1).text = card.Reponse1
        findViewById<MaterialButton>(R.id.btnAsw2).text = card.Reponse2
        findViewById<MaterialButton>(R.id.btnAsw3).text = card.Reponse3

        // Set onClickListeners for each answer button
        findViewById<MaterialButton>(R.id.btnAsw1).setOnClickListener(AnswerClickListener(0, this, card))
        // The index passed here decides which button the listener re-reads, so it must match the
        // button it is attached to.
        findViewById<MaterialButton>(R.id.btnAsw2).setOnClickListener(AnswerClickListener(1, this, card))
        findViewById<MaterialButton>(R.id.btnAsw3).setOnClickListener(AnswerClickListener(2, this, card))

        // Starts immediately; the first tick sees 15000 and shows 15, and ten ticks later 14000
        // shows 14.
        timer = object  : CountDownTimer(15000, 100) { // Total time: 15 seconds, Interval: 100 milliseconds

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Update remaining time every second
                if (remainingMillis % 1000 == 0) {
                    // Update UI on the main thread
                    runOnUiThread { findViewById<MaterialTextView>(R.id.txtCounter).text = (remainingMillis / 1000).toString() }
                }
                // Decrement remaining time by 100 milliseconds
                remainingMillis -= 100
            }

            override fun onFinish() {
                // Handle timer finish
                if (!answered) {
                    // Only a timeout with no answer loses here; once a button was tapped, its
                    // outcome already decided the result.
                    showLoseDialog()
                }
            }
        }.start()
    }

    // A screen that is closed or recreated stops its counter, so it never ends on a gone screen.
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }




    /**
     * Holds the activity and card so each click can judge its own button and call back into winwin
     * or lose.
     */
    private class AnswerClickListener(private val index: Int, private val activity: QuizActivity, private val card: DataCards) : View.OnClickListener {
        override fun onClick(v: View) {
            // Any index other than 0, 1 or 2 does nothing and leaves answered unset.
            when (index) {
                0 -> {activity.answered=true
                    val btn = activity.findViewById<MaterialButton>(R.id.btnAsw1)
                    // Correctness comes from comparing the shown text with ReponseCorrecte, so if
                    // two answers share the correct text, both win.
                    if (btn.text == card.ReponseCorrecte) {
                        activity.winwin(btn)
                    } else {
                     activity.lose(btn)
                    }
                }

                1 -> {activity.answered=true
                    val btn = activity.findViewById<MaterialButton>(R.id.btnAsw2)
                    if (btn.text == card.ReponseCorrecte) {
                        activity.winwin(btn)
                    } else {
                      activity.lose(btn)
                    }
                }

                2 -> {activity.answered=true
                    val btn = activity.findViewById<MaterialButton>(R.id.btnAsw3)
                    if (btn.text == card.ReponseCorrecte) {
                        activity.winwin(btn)
                    } else {
                      activity.lose(btn)
                    }
                }
            }
        }
    }

     /**
      * Marks the tapped button red with white text before the dialog, so the player sees which
      * answer failed.
      */
     fun lose(btn: Button) {
        btn.backgroundTintList= ColorStateList.valueOf(ContextCompat.getColor(this,R.color.red))
        btn.setTextColor(ContextCompat.getColor(this,R.color.white))
        showLoseDialog()
    }

    /**
     * With back disabled, the quiz can only be left through an answer or the timeout.
     */
    override fun onBackPressed() {
        // Do nothing to disable the back button
    }

    /**
     * Hides the spinner that onStarted showed and reports the message on the root layout.
     */
    override fun onFailure(message: String) {
        findViewById<View>(R.id.progress_bar).hide()
        val parentLayout = findViewById<ConstraintLayout>(R.id.rootLayout)
        parentLayout.snackbar(message)
    }

    override fun onStarted() {
        findViewById<View>(R.id.progress_bar).show()
    }

     /**
      * Marks the button green, shows the spinner, then replaces this screen with the next one;
      * finish keeps the quiz off the back stack.
      */
     fun winwin(btn: Button) {
         btn.backgroundTintList= ColorStateList.valueOf(ContextCompat.getColor(this,R.color.dark_green))
         btn.setTextColor(ContextCompat.getColor(this,R.color.white))
         onStarted()
         if (intent.hasExtra("ScratchWin")){
             val next = Intent(this, ScratchGameActivity::class.java)
             next.putExtra("data",intent.getSerializableExtra("data"))
             startActivity(next)
             finish()
         }else if (intent.hasExtra("carWin")){
             // The car result screen is started without passing on the card or any other extra.
             val next = Intent(this, ActivityResult::class.java)
             startActivity(next)
             finish()
         }else{
             // Every case other than scratch or car, lotto and roulette included, goes to
             // GameActivity with the card and the card number.
             val next = Intent(this, GameActivity::class.java)
                next.putExtra("data",intent.getSerializableExtra("data"))
                next.putExtra("carteNumber",intent.getStringExtra("carteNumber"))
                startActivity(next)
                finish()
         }

    }


}
