/*
 * Shows the signed-in user's name and the list of paid cards, and opens a shop bottom sheet.
 * onCreate builds the GameViewModel, registers the activity as its GameListener and asks it for
 * the paid cards. Results come back through onStarted, onSuccessPayedCarts or onFailure, which
 * toggle the progress bar and then either refill the carts list or show a snackbar. The list is
 * requested again on every resume and whenever the sheet calls setOnShopSheetDismissListener.
 */
package tn.winwinjeux.ui.profil

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_shop.*
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.PayedCarts
import tn.winwinjeux.databinding.ActivityShopBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.home.GameListener
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class ShopActivity : BaseActivity(), GameListener, KodeinAware,
    ShopSheetFragment.ShopSheetFragmentListener {

    private val factory: GameViewModelFactory by instance()
    lateinit var cardAdapter: PayedCardsAdapter
    /**
     * Handed to the adapter in initCardList and mutated in place by onSuccessPayedCarts rather
     * than being replaced.
     */
    var carts: ArrayList<PayedCarts> = arrayListOf()

    fun initCardList() {
        cardAdapter = PayedCardsAdapter(this, carts)
        rvCards.apply {
            layoutManager = LinearLayoutManager(this@ShopActivity)
            adapter = cardAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityShopBinding>(this, R.layout.activity_shop)
        viewModel = ViewModelProvider(
            this,
            factory
        )[GameViewModel::class.java]
        binding.viewmodel = viewModel
        viewModel.gameListener = this

        viewModel.loggedInUser.observe(this, Observer { user ->
            if (user != null)
                txtFullName.text = user.name
        })

        // Must run before any result arrives, because onSuccessPayedCarts calls
        // notifyDataSetChanged on the lateinit cardAdapter.
        initCardList()
        viewModel.listPayedCart()
        // A single sheet instance is created here and shared by both buttons below.
        val sheet : ShopSheetFragment = ShopSheetFragment.newInstance(Bundle())
        btnBack.setOnClickListener { finish() }
        btnShop.setOnClickListener(SheetOpenClickListener(0,this,sheet))
        btnShopIcon.setOnClickListener(SheetOpenClickListener(1,this,sheet))
    }

    //Show progress
    override fun onStarted() {
        progress_bar.show()
    }

    override fun onSuccessPayedCarts(carts: List<PayedCarts>) {

        //Hide progress
        progress_bar.hide()

        if (carts.isNotEmpty()) {
            llEmpty.hide()
            rvCards.show()

            // The parameter carts shadows the field, so the qualified name targets the activity's
            // list. It is cleared and refilled sorted by type, so entries with types 2, 0, 1 end
            // up ordered 0, 1, 2.
            this@ShopActivity.carts.clear()
            this@ShopActivity.carts.addAll(
                (carts.sortedBy { payedCart->
                    payedCart.type
                })
            )
            // Counts only the active entries of the received list, so three cards with two active
            // show the label text followed by 2.
            txtNbrCart.text =
                getString(R.string.cardsnumbers) + carts.filter {
                    it.active
                }.size
            cardAdapter.notifyDataSetChanged()
        } else {
            llEmpty.show()
            rvCards.hide()
        }
    }

    override fun onFailure(message: String) {
        //Hide progress
        progress_bar.hide()
        rootLayout.snackbar(message)
    }

    override fun onResume() {
        super.onResume()
        viewModel.listPayedCart()
    }

    override fun setOnShopSheetDismissListener() {
        viewModel.listPayedCart()
    }

    // Opens the shop sheet; used by both the shop button and the shop icon
    private class SheetOpenClickListener(
        private val index: Int,
        private val activity: ShopActivity,
        private val sheet : ShopSheetFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when(index) {
                // Index 0 and index 1 both show the same sheet on the activity's fragment manager.
                0 -> activity.supportFragmentManager.let { sheet.show(it, "") }
                1 -> activity.supportFragmentManager.let { sheet.show(it, "") }
                else -> throw NullPointerException()
            }
        }
    }

}
