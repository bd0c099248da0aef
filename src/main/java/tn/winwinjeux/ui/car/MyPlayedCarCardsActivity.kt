/*
 * Shows the player's played car cards in a list. onCreate binds the layout, gets the GameViewModel
 * from the injected factory, registers this activity as its listener, builds the adapter and then
 * requests the played car cards. The view model's callbacks drive the screen: onStarted shows
 * progress and empties the list, and onSuccess with cards either fills the list or shows the empty
 * view.
 */
package tn.winwinjeux.ui.car

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_cards.*
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.Carts
import tn.winwinjeux.databinding.ActivityCardsBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.home.CardsAdapter
import tn.winwinjeux.ui.home.GameListener
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class MyPlayedCarCardsActivity : BaseActivity(), GameListener, KodeinAware {

    //ViewModel factory Dependency injection
    private val factory: GameViewModelFactory by instance()


    /**
     * The adapter holds this same list, so it is changed in place and then refreshed with
     * notifyDataSetChanged.
     */
    private val carts = ArrayList<Carts>() //lists of carts

    lateinit var cardAdapter: CardsAdapter //adapter

    fun initCardList() {
        cardAdapter = CardsAdapter(this, carts,object  : CardsAdapter.CardListener{//card clicks are ignored here
            override fun setOnCardClickListener(num: String, gift: String) {

            }
            }, true
        )
        rvCards.layoutManager = LinearLayoutManager(this)
        rvCards.adapter = cardAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityCardsBinding = DataBindingUtil.setContentView(this, R.layout.activity_cards)
        viewModel = ViewModelProvider(this, factory).get(GameViewModel::class.java)
        binding.viewmodel = viewModel
        viewModel.gameListener = this
        // Must run before the request below, because onStarted uses cardAdapter, which would throw
        // if still uninitialized.
        initCardList()
        viewModel.getListPlayedCarCard()

        imgLogo.setImageResource(R.drawable.ic_logo_car)
    }


    /** overriden methods*/
    override fun onFailure(message: String) {
        progress_bar.hide()
        rootLayout.snackbar(message)
    }
    override fun onSuccess() {}
    override fun onStarted() {
        progress_bar.show()
        carts.clear()
        cardAdapter.notifyDataSetChanged()
    }
    override fun onSuccess(carts: List<Carts>) {
        progress_bar.hide()
        if(carts.isNotEmpty()){
            llEmpty.hide()
            rvCards.show()
            // Clearing first replaces the previous results instead of appending duplicates.
            this.carts.clear()
            this.carts.addAll(carts)
            cardAdapter.notifyDataSetChanged()
        }
        else{
            // The list itself is not touched here; hiding the RecyclerView is enough to show the
            // empty state.
            llEmpty.show()
            rvCards.hide()
        }
    }

}
