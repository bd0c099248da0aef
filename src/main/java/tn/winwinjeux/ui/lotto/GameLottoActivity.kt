/*
 * Shows the numbers 00 to 30 in a grid so the player can pick six different ones, then sends them,
 * along with the cart from the launching intent, through GameViewModel.playLotto. The view model
 * reports back through the GameListener callbacks: the progress bar shows when a call starts and
 * hides on each result, and failures appear in a snackbar. The prize text and countdown start from
 * intent extras. When the "fromR" extra is present, getMoney refreshes both from server times. The
 * clear and validate buttons share one listener class, told apart by an index.
 */
package tn.winwinjeux.ui.lotto

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.synthetic.main.activity_lotto.*
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.Carts
import tn.winwinjeux.data.network.responses.Money
import tn.winwinjeux.databinding.ActivityLottoBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.home.GameListener
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory
import tn.winwinjeux.ui.success.ActivityResult
import tn.winwinjeux.util.getGridManagerLastRowCenter
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class GameLottoActivity : BaseActivity(), GameListener, KodeinAware {

    private val factory: GameViewModelFactory by instance<GameViewModelFactory>()

    /**
     * Display strings filled by initNumberList; their order is the grid order and the adapter's
     * data.
     */
    var numbers = arrayListOf<String>()
    /**
     * Selection order is kept and repeats are ignored: tapping "07" twice adds 7 once.
     */
    var selectedNumber = arrayListOf<Int>()
    var canPlay = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLottoBinding = DataBindingUtil.setContentView(this, R.layout.activity_lotto)
        // The listener is attached before getMoney is called below, so that call's results reach
        // this activity.
        viewModel = ViewModelProvider(this,factory).get(GameViewModel::class.java)
        binding.viewmodel = viewModel
        viewModel.gameListener = this
        initNumberList()
        findViewById<MaterialButton>(R.id.btnClear).setOnClickListener(
            ButtonClickListener(
                0,
                this
            )
        )
        findViewById<MaterialButton>(R.id.btnValide).setOnClickListener(
            ButtonClickListener(
                1,
                this
            )
        )

        // Only screens opened with "fromR" ask the server; the extras read below still set the
        // first values, and onSuccess(money) replaces them.
        if (intent.hasExtra("fromR"))
        viewModel.getMoney()

        findViewById<MaterialTextView>(R.id.txtWinMoney).text = intent.getStringExtra("money")
        // A missing "countDown" extra starts the countdown at 0.
        findViewById<CountdownView>(R.id.countdownView).start(intent.getLongExtra("countDown", 0))
    }

    fun initNumberList() {
        // The range is inclusive, which gives 31 entries, "00" to "30". Locale.ENGLISH keeps the
        // digits ASCII so that parseInt in the click handler can read them back.
        for (i in 0..30) {
            numbers.add(String.format(Locale.ENGLISH, "%02d", i))
        }
        val adapter = NumbersAdapter(this, numbers, object : NumbersAdapter.NumberListener {

            override fun setOnNumberClickListener(num: String) {
                // Taps after the sixth number, and on a number already picked, are ignored, so the
                // list never holds more than six different entries.
                if (selectedNumber.size < 6 && !selectedNumber.contains(Integer.parseInt(num))) {
                    findViewById<MaterialTextView>(R.id.txtSelectedNumber).append("$num-")
                    selectedNumber.add(Integer.parseInt(num))
                }
            }
        })
        // With 31 items and 4 columns, the grid has seven full rows and a last row of three.
        findViewById<RecyclerView>(R.id.rvNumbers).apply {
            layoutManager =
                getGridManagerLastRowCenter(
                    this@GameLottoActivity,
                    4,
                    numbers.size,
                    RecyclerView.VERTICAL,
                    false
                )
            this.adapter = adapter
        }
    }


    override fun onFailure(message: String) {
        progress_bar.hide()
        root_layout.snackbar(message)
    }

    override fun onStarted() {
        progress_bar.show()
    }

    override fun onSuccess() {
        // Any successful play opens the result screen and closes this one.
        startActivityForResult(Intent(this, ActivityResult::class.java), 1)
        finish()
    }

    override fun onSuccess(value: String) {
        progress_bar.hide()
    }

    override fun onSuccessGift() {
        // RESULT_OK tells the activity that started this one for a result that the gift call
        // succeeded.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * This callback and onSuccess(value) only stop the progress bar; their data is not shown here.
     */
    override fun onSuccess(carts: List<Carts>) {
        progress_bar.hide()
    }

    override fun onSuccess(money: Money) {
        progress_bar.hide()
        findViewById<MaterialTextView>(R.id.txtWinMoney).text = money.money

        try {
            // Both dates use the same TIME_FORMAT, so the gap between them is in milliseconds.
            // A draw time already before the server time gives a negative gap, which the countdown
            // ignores. Example: a draw at 20:00 and server time 19:30 give 1,800,000 ms.
            val sdf = SimpleDateFormat(TIME_FORMAT)
            // If either string fails to parse, the exception is caught and the countdown keeps the
            // value it had before.
            findViewById<CountdownView>(R.id.countdownView).start(
                sdf.parse(money.tirage_lotto).time - sdf.parse(money.systemDate).time
            )

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Index 0 clears the selection and 1 submits it; any other index does nothing. As an inner
     * class, it reads viewModel and intent from the enclosing activity.
     */
    inner class ButtonClickListener constructor(val index: Int, val activity: GameLottoActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(index) {
                0 -> {
                    activity.selectedNumber.clear()
                    // The text is reset together with the list, so the shown picks always match
                    // selectedNumber.
                    activity.findViewById<MaterialTextView>(R.id.txtSelectedNumber).text = ""
                }
                1 -> {
                    // Exactly six picks are needed; with fewer, onFailure shows the selectmore
                    // message. The "cart" extra must be present, or the !! throws.
                    if (activity.selectedNumber.size == 6)
                        viewModel.playLotto(
                            intent.getStringExtra("cart")!!,
                            activity.selectedNumber
                        )
                    else
                        onFailure(
                            getString(R.string.selectmore)
                        )
                }
            }
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }
}
