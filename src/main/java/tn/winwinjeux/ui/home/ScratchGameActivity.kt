/*
 * Builds a 3x3 scratch-card grid from the DataCards object passed in the intent and shows the
 * prize when scratching completes. onCreate wires the view model with this activity as its
 * gameListener and shows the logged-in user's name. It then fills the grid in initData and
 * registers the scratch listener. On scratch completion the win dialog opens with the card's
 * Description. The view model callbacks onSuccess() and onSuccessGift close the activity with
 * RESULT_OK for the caller, while back presses are ignored.
 */
package tn.winwinjeux.ui.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import dev.skymansandy.scratchcardlayout.listener.ScratchListener
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.Carts
import tn.winwinjeux.data.db.entities.DataCards
import tn.winwinjeux.databinding.ActivityScratchBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar
import java.net.URL

class ScratchGameActivity : BaseActivity(), GameListener, KodeinAware, ScratchListener {


    private val factory: GameViewModelFactory by instance()

    /**
     * Holds the twenty candidate decoy image URLs filled by initData; it is appended to and never
     * cleared.
     */
    var cardUrls = ArrayList<URL>()
     /**
      * Read from the images.base.url system property, with a fallback. Image names are appended by
      * plain string concatenation, so the prefix must already end with a separator.
      */
     var imageBaseUrl: String = System.getProperty("images.base.url", "http://admin.cardgames.example/images/thumbnails/")
    /**
     * Set in initData and passed to the win dialog by onScratchComplete.
     */
    private var description: String = ""

    // Random number in [min, max) that is never 4
    fun getRandomNumber(min: Int, max: Int): Int {
        var random: Int
        do {
            // Example with min 0 and max 10: Math.random() in [0,1) times 10 truncates to 0..9,
            // and a 4 is drawn again. A range whose only value is 4, such as min 4 and max 5,
            // never ends.
            random = (Math.random() * (max - min) + min).toInt()
        } while (random == 4)
        return random
    }

    fun initData() {
        // Throws if the extra is missing or is not a DataCards, which aborts onCreate.
        val data: DataCards = intent.getSerializableExtra("data") as DataCards

        // URL() throws MalformedURLException if the joined string is not a valid URL.
        cardUrls.add(URL(imageBaseUrl + data.desc0.image))
        cardUrls.add(URL(imageBaseUrl + data.desc1.image))
        cardUrls.add(URL(imageBaseUrl + data.desc2.image))
        cardUrls.add(URL(imageBaseUrl + data.desc3.image))
        cardUrls.add(URL(imageBaseUrl + data.desc4.image))
        cardUrls.add(URL(imageBaseUrl + data.desc5.image))
        cardUrls.add(URL(imageBaseUrl + data.desc6.image))
        cardUrls.add(URL(imageBaseUrl + data.desc7.image))
        cardUrls.add(URL(imageBaseUrl + data.desc8.image))
        cardUrls.add(URL(imageBaseUrl + data.desc9.image))
        cardUrls.add(URL(imageBaseUrl + data.desc10.image))
        cardUrls.add(URL(imageBaseUrl + data.desc11.image))
        cardUrls.add(URL(imageBaseUrl + data.desc12.image))
        cardUrls.add(URL(imageBaseUrl + data.desc13.image))
        cardUrls.add(URL(imageBaseUrl + data.desc14.image))
        cardUrls.add(URL(imageBaseUrl + data.desc15.image))
        cardUrls.add(URL(imageBaseUrl + data.desc16.image))
        cardUrls.add(URL(imageBaseUrl + data.desc17.image))
        cardUrls.add(URL(imageBaseUrl + data.desc18.image))
        cardUrls.add(URL(imageBaseUrl + data.desc19.image))
        cardUrls.shuffle()
       description = data.Description


        // Three copies of the card's own image plus six random images, shuffled into a 3x3 grid
        val views: MutableList<View> = ArrayList()
        for (i in 0..2) {
            val imageView = ImageView(this)
            // The height 160 is in raw pixels, since LayoutParams take pixels, not dp.
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 160, 1.0f
            )


            imageView.layoutParams = param
            Glide.with(this).load(imageBaseUrl + data.image).into(imageView)

            views.add(imageView)

        }
        for (i in 0..5) {
            val imageView = ImageView(this)
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 160, 1.0f
            )
            imageView.layoutParams = param

            // random() draws with replacement, so the six decoy cells may repeat an image.
            Glide.with(this).load(cardUrls.random().toString()).into(imageView)

            views.add(imageView)
        }
        // After the shuffle, views 0-2 go to layout1, 3-5 to layout2 and 6-8 to layout3. The three
        // matching images can land in any cells, including all in one row.
        views.shuffle()
        for (i in 0..2) findViewById<LinearLayout>(R.id.layout1).addView(views.get(i))
        for (i in 3..5) findViewById<LinearLayout>(R.id.layout2).addView(views.get(i))
        for (i in 6..8) findViewById<LinearLayout>(R.id.layout3).addView(views.get(i))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityScratchBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_scratch)

        viewModel = ViewModelProvider(this, factory).get(GameViewModel::class.java)
        binding.viewmodel = viewModel
        viewModel.gameListener = this
        viewModel.loggedInUser.observe(this,
            Observer { user  ->  user?.let {
                findViewById<MaterialTextView>(R.id.txtFullName).text=it.name
            }

            })
        initData()
        // Registered only after initData has filled the grid underneath the scratch layer.
        findViewById<ScratchCardLayout>(R.id.scratchCard).setScratchListener(this)
    }

    /**
     * No call to super, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {

    }


    override fun onFailure(message: String) {
        findViewById<View>(R.id.progress_bar).hide()
        findViewById<ConstraintLayout>(R.id.root_layout).snackbar(message)
    }

    override fun onScratchComplete() {
        // The dialog gets the card's Description and an empty second argument.
        showWinDialog(description, "")
    }

    override fun onScratchStarted() {
    }

    override fun onScratchProgress(
        scratchCardLayout: ScratchCardLayout,
        atLeastScratchedPercent: Int
    ) {
    }

    override fun onStarted() {
        findViewById<View>(R.id.progress_bar).show()
    }

    override fun onSuccessGift() {

        setResult( Activity.RESULT_OK)
        finish()
    }

    override fun onSuccess(carts: List<Carts>) {
        findViewById<View>(R.id.progress_bar).hide()
    }

    override fun onSuccess() {
        setResult( Activity.RESULT_OK)
        finish()
    }

    override fun onSuccess(value: String) {
        findViewById<View>(R.id.progress_bar).hide()
        // Integer.parseInt throws NumberFormatException if value is not a plain integer.
        var nbrFreeCard = Integer.parseInt(value)

    }

}
