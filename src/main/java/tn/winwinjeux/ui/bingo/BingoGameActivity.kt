/*
 * Runs one bingo round: it shows the numbers 00 to 30 in a four-column grid and lets the player
 * pick up to six distinct ones. Submitting exactly six sends the "cart" intent extra and the picks
 * to GameViewModel.playBingo. The prize text and the countdown start from intent extras. When the
 * "fromR" extra is present, topPlayedBingo is also called, and its BingoMoneyResponse resets both.
 * Through GameListener, a play success opens ActivityResult and finishes, a gift success returns
 * RESULT_OK, and failures show a snackbar.
 */
package tn.winwinjeux.ui.bingo

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.activity_lotto.*
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.Carts
import tn.winwinjeux.data.network.responses.BingoMoneyResponse
import tn.winwinjeux.databinding.ActivityLottoBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.home.GameListener
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory
import tn.winwinjeux.ui.lotto.NumbersAdapter
import tn.winwinjeux.ui.success.ActivityResult
import tn.winwinjeux.util.getGridManagerLastRowCenter
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class BingoGameActivity : BaseActivity(), GameListener,KodeinAware {

    private val factory: GameViewModelFactory by instance()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityLottoBinding= DataBindingUtil.setContentView(this, R.layout.activity_lotto )

        viewModel = ViewModelProvider(this,factory).get(
            GameViewModel::class.java)
        binding.viewmodel=viewModel
        viewModel.gameListener=this


        initNumberList()

        btnClear.setOnClickListener {

            // Clearing the list and the displayed text together keeps them in step, so picking can
            // start over.
            selectedNumber.clear()
            txtSelectedNumber.text=""
        }

         btnValide.setOnClickListener {
             if(selectedNumber.size==6)
             {
                 // The "cart" extra is asserted non-null, so a missing extra throws here.
                 viewModel.playBingo(intent.getStringExtra("cart")!!,selectedNumber)
             }else{
                 onFailure(getString(R.string.selectmore))
             }

        }
        if (intent.hasExtra("fromR"))
         viewModel.topPlayedBingo()

        // A missing "money" extra gives null, which leaves the text empty.
        txtWinMoney.text=intent.getStringExtra("money")

        // A missing "countDown" extra starts the countdown from 0.
        countdownView.start(intent.getLongExtra("countDown", 0L))

    }

    var numbers = ArrayList<String>()
    var selectedNumber = ArrayList<Int>()
    fun initNumberList() {

        // The inclusive range gives 31 entries, "00" through "30". They are appended to the field,
        // so calling this a second time would duplicate them.
        for (i in 0..30) {
            numbers.add(String.format(Locale.ENGLISH, "%02d", i))
        }

        // At most six numbers can be picked.
        val adapter = NumbersAdapter(this, numbers, object : NumbersAdapter.NumberListener{
            override fun setOnNumberClickListener(num: String) {
                 // Taps beyond six, and on a number already picked, are ignored.
                 if(selectedNumber.size<6 && !selectedNumber.contains(num.toInt())) {
                     // Each pick adds a trailing dash, so picking 5 then 12 shows "05-12-".
                     txtSelectedNumber.append(num + "-")
                     selectedNumber.add(num.toInt())
                 }
            }
        })


        // With 31 items in 4 columns there are 7 full rows and 3 items in the last row.
        val manager = getGridManagerLastRowCenter(this, 4, numbers.size, RecyclerView.VERTICAL, false)
        rvNumbers.layoutManager = manager

        rvNumbers.adapter = adapter
    }



    override fun onStarted() {
        progress_bar.show()

    }

    override fun onSuccess(carts: List<Carts>) {
        progress_bar.hide()
    }

    override fun onSuccess(bingo: BingoMoneyResponse) {
        progress_bar.hide()
        // The player total is shown with a " DT" suffix.
        txtWinMoney.text=bingo.total_players_bingo.toString()+" DT"

        try {

            // Count down the time left between the server time and the draw time.
            // A draw time already past gives a negative difference, which the countdown ignores.
            val sdf = SimpleDateFormat(TIME_FORMAT)
            // Both strings are parsed with TIME_FORMAT, and the difference is in milliseconds.
            val diff = sdf.parse(bingo.tirage_bingo).time - sdf.parse(bingo.systemDate).time


            countdownView.start(diff)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onSuccess() {
        // This screen finishes right after starting the result screen, so it is not left behind it
        // on the back stack.
        startActivityForResult(Intent(this, ActivityResult::class.java), 1)
        finish()
    }

    override fun onSuccessGift() {
        // RESULT_OK is handed to whichever activity started this one.
        setResult(RESULT_OK)
        finish()
    }

    override fun onFailure(message: String) {
        progress_bar.hide()
        root_layout.snackbar(message)
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }
}
