/*
 * Shows the played bingo numbers as cards in a list, loaded through a GameViewModel that reports
 * back through the GameListener callbacks. onCreate wires the view model and adapter, then
 * requests the data. The callbacks switch between the progress bar, the list and the empty view,
 * and refill lottoCards in place.
 */
package tn.winwinjeux.ui.bingo

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_cards.*
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.network.responses.Lotto
import tn.winwinjeux.databinding.ActivityCardsBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.home.GameListener
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory
import tn.winwinjeux.ui.lotto.LottoCardsAdapter
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class BingoNumbersActivity : BaseActivity(), GameListener, KodeinAware {
    private val factory: GameViewModelFactory by instance()

    lateinit var cardAdapter: LottoCardsAdapter
    /**
     * The adapter reads this list through a reversed live view, so it must be changed in place and
     * never reassigned, with notifyDataSetChanged after each change.
     */
    private val lottoCards: ArrayList<Lotto> = ArrayList()

    fun initCardList() {
        // The adapter shows the newest cards first
        cardAdapter = LottoCardsAdapter(this, lottoCards.asReversed())
        rvCards.layoutManager = LinearLayoutManager(this)
        rvCards.adapter = cardAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityCardsBinding = DataBindingUtil.setContentView(this, R.layout.activity_cards)
        viewModel = ViewModelProvider(this, factory).get(GameViewModel::class.java)
        binding.viewmodel = viewModel
        viewModel.gameListener = this
        // This must run before the request on the next line, because onStarted uses the lateinit
        // cardAdapter.
        initCardList()
        viewModel.getListPlayedNumbersBingo()
        imgLogo.setImageResource(R.drawable.ic_logo_bingo)
    }

    override fun onFailure(message: String) {
        progress_bar.hide()
        rootLayout.snackbar(message)
    }

    override fun onStarted() {
        progress_bar.show()
        // Clearing here keeps stale cards from showing while a new load runs.
        lottoCards.clear()
        cardAdapter.notifyDataSetChanged()
    }

    override fun onSuccessLotto(lottoNumbers: List<Lotto>) {
        progress_bar.hide()
        if (lottoNumbers.isNotEmpty()) {
            llEmpty.hide()
            rvCards.show()
            lottoCards.clear()
            lottoCards.addAll(lottoNumbers)
            cardAdapter.notifyDataSetChanged()
        } else {
            llEmpty.show()
            rvCards.hide()
        }
    }

}
