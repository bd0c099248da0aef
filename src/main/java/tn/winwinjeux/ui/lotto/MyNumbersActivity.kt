/*
 * Shows the lotto numbers the player has played as a list of cards, loaded through a GameViewModel
 * built by the injected factory. onCreate sets this activity as the view model's listener, sets up
 * the list and asks for the numbers. The callbacks then drive the screen: onStarted empties the
 * list, onSuccessLotto fills it or shows the empty view, and onFailure shows a snackbar.
 */
package tn.winwinjeux.ui.lotto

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
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class MyNumbersActivity : BaseActivity(), GameListener, KodeinAware {

    private val factory: GameViewModelFactory by instance()
    lateinit var cardAdapter: LottoCardsAdapter
    /**
     * Single list shared by the callbacks and the adapter; it is only ever changed in place and
     * then the adapter is notified.
     */
    private val cards = arrayListOf<Lotto>()

    fun initCardList() {
        // the adapter shows the played numbers newest first
        cardAdapter = LottoCardsAdapter(this, cards.asReversed())
        rvCards.run {
            layoutManager = LinearLayoutManager(this@MyNumbersActivity)
            adapter = cardAdapter
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityCardsBinding>(this, R.layout.activity_cards)
        viewModel = ViewModelProvider(this,factory).get(GameViewModel::class.java)
        binding.viewmodel = viewModel
        viewModel.gameListener = this
        // Must run before the fetch, since onStarted calls notifyDataSetChanged on the lateinit
        // cardAdapter, which throws if it is not yet assigned.
        initCardList()

        viewModel.getListPlayedNumbers()

        imgLogo.setImageResource(R.drawable.ic_logo_lotto)


    }

    override fun onFailure(message: String) {
        progress_bar.hide()
        rootLayout.snackbar(message)
    }

    override fun onStarted() {
        progress_bar.show()
        cards.clear()
        cardAdapter.notifyDataSetChanged()
    }

    override fun onSuccessLotto(lottoNumbers: List<Lotto>) {
        progress_bar.hide()

        if (lottoNumbers.isNotEmpty()) {
            llEmpty.hide()
            rvCards.show()
            cards.clear()
            cards.addAll(lottoNumbers)
            cardAdapter.notifyDataSetChanged()
        }else{
            llEmpty.show()
            rvCards.hide()
        }
    }

}
