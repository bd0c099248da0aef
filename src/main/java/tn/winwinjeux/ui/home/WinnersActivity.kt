/*
 * Shows the players whose credit reaches 500 as a list with silver and gold counts, using data
 * fetched through the game view model. onCreate binds the layout, gets the view model from the
 * injected factory, registers this activity as its listener, requests the winners and builds the
 * list. The view model reports back through the listener callbacks. onSuccessWinner refills the
 * winners list that the adapter shares, so it is changed in place and the adapter is then
 * notified.
 */
package tn.winwinjeux.ui.home

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.activity_winners.*
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.Carts
import tn.winwinjeux.data.db.entities.Winner
import tn.winwinjeux.databinding.ActivityWinnersBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class WinnersActivity : BaseActivity(),
    GameListener, KodeinAware {
    private val factory: GameViewModelFactory by instance()


    private val winners = mutableListOf<Winner>()
    lateinit var winnersAdapter : WinnersAdapter

    fun initwinnerList() {
        winnersAdapter = WinnersAdapter(this, winners)
        // Reverse layout puts item 0 at the bottom, so with the ascending sort below the highest
        // credit sits at the top: credits 600 and 1200 show 1200 first.
        rvWinners.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        rvWinners.adapter = winnersAdapter

        // Both counters read zero until a winner response arrives.
        txtSilverPlayer.text = getString(R.string.player, "0")
        txtGoldPlayer.text = getString(R.string.player, "0")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityWinnersBinding =  DataBindingUtil.setContentView(this, R.layout.activity_winners)
        viewModel = ViewModelProvider(this, factory).get(GameViewModel::class.java)
        binding.viewmodel = viewModel
        // Registered before the request so its start and result callbacks reach this activity.
        viewModel.gameListener = this@WinnersActivity

        viewModel.getWinner()

        initwinnerList()
        imgLogo.setImageResource(R.drawable.ic_logo_roulette)
    }

    override fun onStarted() {
        progress_bar.show()
    }

    override fun onSuccessWinner(winner: List<Winner>) {
        progress_bar.hide()
        if(winner.any { it.credit >= 500 }) {
            llEmpty.hide()
            rvWinners.show()
            winners.clear()
            // Only credits of 500 or more are kept; with none, the empty view is shown below.
            winners.addAll(winner.filter { it.credit >= 500 })
            if(winners.size > 1) winners.sortBy { it.credit }
            // Silver counts credits 500 to 999 and gold counts 1000 upward: credits 500, 999 and
            // 1000 give 2 and 1.
            txtSilverPlayer.text = getString(R.string.player, winners.filter { it.credit in 500..999 }.size.toString())
            txtGoldPlayer.text = getString(R.string.player, winners.filter { it.credit>= 1000 }.size.toString())
            winnersAdapter.notifyDataSetChanged()
           return
        }
        llEmpty.show()
        rvWinners.hide()

    }

    override fun onFailure(message: String) {
        progress_bar.hide()
        rootLayout.snackbar(message)
    }

    override fun onSuccess() {

    }

    override fun onSuccess(carts: List<Carts>) {
        progress_bar.hide()
    }
    override fun onResume() {
        super.onResume()
        // The played-card result arrives in onSuccess(carts), which only hides the progress bar.
        viewModel.getListPlayedCard()
    }



}
