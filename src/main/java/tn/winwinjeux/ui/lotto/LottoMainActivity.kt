/*
 * Builds a GameViewModel from the injected factory, sets itself as gameListener and requests the
 * prize with getMoney. onSuccess then shows the prize and starts the countdown from the server's
 * draw time minus its current time, while loggedInUser supplies the player's name. The play button
 * hands CodeActivity the stored countdown and the prize text as displayed. Before onSuccess runs,
 * countDown is 0 and the prize text is whatever the layout holds.
 */
package tn.winwinjeux.ui.lotto

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.text.SimpleDateFormat
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.network.responses.Money
import tn.winwinjeux.databinding.ActivityMainLottoBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.comm.CodeActivity
import tn.winwinjeux.ui.comm.RulesActivity
import tn.winwinjeux.ui.home.GameListener
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

/**
 * The lotto hub, twin of BingoMainActivity: prize and countdown to the draw, play, played numbers,
 * rules.
 */
class LottoMainActivity : BaseActivity(), GameListener, KodeinAware {

    private val factory: GameViewModelFactory by instance()
    private lateinit var binding: ActivityMainLottoBinding
    /**
     * Milliseconds to the draw, set in onSuccess.
     */
    var countDown: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_lotto)
        val viewModel = ViewModelProvider(this, factory).get(GameViewModel::class.java)
        binding.viewmodel = viewModel
        viewModel.gameListener = this

        viewModel.loggedInUser.observe(this, Observer {
            if (it != null) {
                binding.txtFullName.text = it.name
            }
        })
        // Called after the listener is set, so the started and result callbacks reach this
        // activity.
        viewModel.getMoney()

        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnPlay.setOnClickListener {
            val intentReady = Intent(this, CodeActivity::class.java)
            intentReady.putExtra("LottoWin", "")
            intentReady.putExtra("countDown", countDown)
            // Sends the text as shown, including the " DT" suffix once onSuccess has set it.
            intentReady.putExtra("money", binding.txtWinMoney.text.toString())
            startActivity(intentReady)
        }
        binding.btnInfo.setOnClickListener {
            val intentInfo = Intent(this, RulesActivity::class.java)
            intentInfo.putExtra("lotto", "")
            startActivity(intentInfo)
        }
        binding.btnPlayedNumbers.setOnClickListener {
            startActivity(Intent(this, MyNumbersActivity::class.java))
        }
    }

    override fun onStarted() {
        binding.progressBar.show()
    }

    override fun onSuccess(money: Money) {
        binding.progressBar.hide()
        // Plain concatenation, e.g. a money of "150" shows as "150 DT".
        binding.txtWinMoney.text = money.money + " DT"
        try {
            // Both strings are parsed with TIME_FORMAT; one that does not match throws, the catch
            // below swallows it, and countDown keeps its previous value.
            val sdf = SimpleDateFormat(TIME_FORMAT)
            // Signed gap from the server's clock to the draw; the countdown ignores a negative one
            countDown = sdf.parse(money.tirage_lotto).time - sdf.parse(money.systemDate).time
            // With a draw at 20:00:00 and server time 19:30:00, the countdown starts from
            // 1,800,000 ms.
            binding.countdownView.start(countDown)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(message: String) {
        binding.progressBar.hide()
        binding.rootLayout.snackbar(message)
    }
}
