/*
 * Shows the user's played cards in a vertical list whose contents come from GameViewModel
 * callbacks. onCreate binds the layout and gets the view model through the injected factory. It
 * registers this activity as the view model's gameListener and builds the adapter before asking
 * for the list. onStarted shows progress and empties the list. onSuccess(carts) either fills the
 * list or shows the empty view, and onFailure shows a snackbar.
 */
package tn.winwinjeux.ui.home

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.Carts
import tn.winwinjeux.databinding.ActivityCardsBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class MyCardsActivity : BaseActivity(), GameListener, KodeinAware {

    private val factory: GameViewModelFactory by instance()
    /**
     * Passed to cardAdapter at construction and only ever changed in place; each change is
     * followed by notifyDataSetChanged so the RecyclerView redraws.
     */
    private val carts = ArrayList<Carts>()
    lateinit var cardAdapter: CardsAdapter

    fun initCardList() {
        cardAdapter = CardsAdapter(
            this@MyCardsActivity, carts,
            object : CardsAdapter.CardListener {
                override fun setOnCardClickListener(num: String, gift: String) {}
            })
        findViewById<RecyclerView>(R.id.rvCards).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvCards).adapter = cardAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityCardsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_cards)
        viewModel = ViewModelProvider(this, factory).get(GameViewModel::class.java)
        binding.viewmodel = viewModel
        viewModel.gameListener = this
        // Must run before getListPlayedCard: onStarted and onSuccess use cardAdapter, a lateinit
        // property that throws if read before it is assigned.
        initCardList()
        viewModel.getListPlayedCard()
        findViewById<AppCompatImageView>(R.id.imgLogo).setImageResource(R.drawable.ic_logo_roulette)


    }

    override fun onFailure(message: String) {
        findViewById<ProgressBar>(R.id.progress_bar).hide()
        findViewById<ConstraintLayout>(R.id.rootLayout).snackbar(message)
    }

    override fun onStarted() {
        findViewById<ProgressBar>(R.id.progress_bar).show()
        carts.clear()
        cardAdapter.notifyDataSetChanged()
    }

    override fun onSuccess(carts: List<Carts>) {
        findViewById<ProgressBar>(R.id.progress_bar).hide()
        if (carts.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.llEmpty).hide()
            findViewById<RecyclerView>(R.id.rvCards).show()
            // The parameter shadows the field, so this.carts is the list handed to the adapter.
            this.carts.clear()
            this.carts.addAll(carts)
            cardAdapter.notifyDataSetChanged()
        } else {
            findViewById<LinearLayout>(R.id.llEmpty).show()
            findViewById<RecyclerView>(R.id.rvCards).hide()


        }
    }

    /**
     * Called after a completed transfer: confirms it with a toast, then requests the played cards
     * again so the list reflects the change.
     */
    override fun onSuccess() {
        Toast.makeText(this, getString(R.string.transfer_done), Toast.LENGTH_SHORT).show()
        viewModel.getListPlayedCard()

    }
}
