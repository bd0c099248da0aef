/*
 * Runs a one-shot prize wheel for a card passed in the launching intent. initData downloads twenty
 * tile images in shuffled order plus a few fixed ones, builds the wheel's slot bitmaps and picks a
 * stop index, and only then sets canPlay. The turn button and touches on the wheel spin it while
 * canPlay holds, and the selection callback shows the win dialog and clears canPlay. GameViewModel
 * reports progress and results through the GameListener methods, which toggle the progress bar,
 * show failures in a snackbar or close the screen with RESULT_OK.
 */
package tn.winwinjeux.ui.home

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

import java.net.URL
import java.util.ArrayList
import java.util.Collections

import tn.spin.wheelspinner.WheelSpinner
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.Carts
import tn.winwinjeux.data.db.entities.DataCards
import tn.winwinjeux.databinding.ActivityWheelBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.util.Coroutines
import tn.winwinjeux.util.DownloadFilesTask
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class GameActivity : BaseActivity(), GameListener, KodeinAware {

    private val factory: GameViewModelFactory by instance()
    /**
     * Slot index the wheel will stop on; chosen in initData and passed to WheelSpinner.setTarget.
     */
    private var target: Int = 0
    /**
     * Filled by initData with one URL per desc0–desc19 image, then shuffled; only its first 20
     * entries are downloaded.
     */
    var cardUrls: ArrayList<URL> = arrayListOf()
    /**
     * Read from the images.base.url system property, falling back to the default; each image name
     * is appended to it directly, so it needs its trailing slash.
     */
    var imageBaseUrl = System.getProperty("images.base.url", "http://media.example/images/thumbnails/")
    // The wheel can spin once its images are in place, and only once
    var canPlay = false
    /**
     * Holds the card's Description, shown in the win dialog when the wheel stops.
     */
    private var winwin: String = ""


    /**
     * Linear scan that returns true as soon as an element equals the value; an empty array gives
     * false.
     */
    fun check(arr: IntArray, toCheckValue: Int): Boolean {
        arr.forEach { element ->
            if (element == toCheckValue) {
                return true
            }
        }
        return false
    }


    // Random value in [min, max) that is never 4
    fun getRandomNumber(min: Int, max: Int): Int {
        // toInt truncates toward zero, so with min 0 and max 20 a draw of 19.7 gives 19, while 4.3
        // gives 4 and is redrawn.
        var i = (Math.random() * (max - min) + min).toInt()
        while (i == 4) {
            i = (Math.random() * (max - min) + min).toInt()
        }
        return i
    }

    fun initData() = Coroutines.main {
        // Casting without a null check means the activity throws if the data extra is missing or
        // not DataCards.
        val card = intent.getSerializableExtra("data") as DataCards
        cardUrls.add(URL(imageBaseUrl + card.desc0.image))
        cardUrls.add(URL(imageBaseUrl + card.desc1.image))
        cardUrls.add(URL(imageBaseUrl + card.desc2.image))
        cardUrls.add(URL(imageBaseUrl + card.desc3.image))
        cardUrls.add(URL(imageBaseUrl + card.desc4.image))
        cardUrls.add(URL(imageBaseUrl + card.desc5.image))
        cardUrls.add(URL(imageBaseUrl + card.desc6.image))
        cardUrls.add(URL(imageBaseUrl + card.desc7.image))
        cardUrls.add(URL(imageBaseUrl + card.desc8.image))
        cardUrls.add(URL(imageBaseUrl + card.desc9.image))
        cardUrls.add(URL(imageBaseUrl + card.desc10.image))
        cardUrls.add(URL(imageBaseUrl + card.desc11.image))
        cardUrls.add(URL(imageBaseUrl + card.desc12.image))
        cardUrls.add(URL(imageBaseUrl + card.desc13.image))
        cardUrls.add(URL(imageBaseUrl + card.desc14.image))
        cardUrls.add(URL(imageBaseUrl + card.desc15.image))
        cardUrls.add(URL(imageBaseUrl + card.desc16.image))
        cardUrls.add(URL(imageBaseUrl + card.desc17.image))
        cardUrls.add(URL(imageBaseUrl + card.desc18.image))
        cardUrls.add(URL(imageBaseUrl + card.desc19.image))
        // Shuffling changes which tile images land in the slots on each launch.
        Collections.shuffle(cardUrls)
        winwin = card.Description
        val slots = mutableListOf<Bitmap>()
        // Waits, off the main thread, until all 23 bitmaps are downloaded. Indices 0–19 follow the
        // shuffled order, 20 is desc4's image, 21 is desc19's and 22 is the card image. The index
        // mapping below depends on this argument order.
        val bitmaps = withContext(Dispatchers.IO) {
            DownloadFilesTask()
                .doInBackground(
                    cardUrls[0],
                    cardUrls[1],
                    cardUrls[2],
                    cardUrls[3],
                    cardUrls[4],
                    cardUrls[5],
                    cardUrls[6],
                    cardUrls[7],
                    cardUrls[8],
                    cardUrls[9],
                    cardUrls[10],
                    cardUrls[11],
                    cardUrls[12],
                    cardUrls[13],
                    cardUrls[14],
                    cardUrls[15],
                    cardUrls[16],
                    cardUrls[17],
                    cardUrls[18],
                    cardUrls[19],
                    URL(imageBaseUrl + card.desc4.image),
                    URL(imageBaseUrl + card.desc19.image),
                    URL(imageBaseUrl + card.image)
                ) }
        // Lays out the 21 wheel slots from the downloaded bitmaps. bitmaps[21] (desc19's image)
        // repeats at positions 2, 6, 10, 14 and 19. bitmaps[20] (desc4's image) sits at 17, and
        // bitmaps[17] at 11. Positions 8, 9, 14 and 18 of the shuffled list never appear.
        slots.add(bitmaps[0])
        slots.add(bitmaps[1])
        slots.add(bitmaps[21])
        slots.add(bitmaps[2])
        slots.add(bitmaps[3])
        slots.add(bitmaps[4])
        slots.add(bitmaps[21])
        slots.add(bitmaps[5])
        slots.add(bitmaps[6])
        slots.add(bitmaps[7])
        slots.add(bitmaps[21])
        slots.add(bitmaps[17])
        slots.add(bitmaps[10])
        slots.add(bitmaps[11])
        slots.add(bitmaps[21])
        slots.add(bitmaps[12])
        slots.add(bitmaps[13])
        slots.add(bitmaps[20])
        slots.add(bitmaps[15])
        slots.add(bitmaps[21])
        slots.add(bitmaps[16])


        // The draw covers 0 to 19, never 4, and the listed indices are rejected, so the target can
        // only be 0, 1, 5, 8, 9, 10, 13, 16 or 18; slot 20 is never picked.
        do {
            target = getRandomNumber(0, slots.size - 1)
        } while (check(intArrayOf(17, 2, 6, 14, 19, 11, 3, 7, 15, 20, 12), target))


        // Only the chosen slot shows the card's own image (bitmaps[22]). All other slots keep their
        // tile images, and the wheel is told to stop on this index.
        slots[target] = bitmaps[22]

        findViewById<WheelSpinner>(R.id.wheelSpinner).run {
            setArrowPointer(this@GameActivity.findViewById<ImageView>(R.id.ivArrow))
            setTarget(this@GameActivity.target)
            setBitmapsId(slots)

        }
        // Set last, after the wheel has its target and bitmaps, so taps made while images download
        // do nothing.
        canPlay = true


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityWheelBinding = DataBindingUtil.setContentView(this, R.layout.activity_wheel)
        // The view model comes from the injected factory and is also bound to the layout's
        // viewmodel variable.
        binding.viewmodel = ViewModelProvider(this, factory).get(GameViewModel::class.java).also {
            viewModel = it
        }
        viewModel.gameListener = this

        // Shows the logged-in user's name whenever the observed value changes and is not null.
        viewModel.loggedInUser.observe(this, Observer {
            it?.run {
                findViewById<TextView>(R.id.txtFullName).text = it.name
            }
        })

        initData()
        findViewById<RelativeLayout>(R.id.btnTurn).setOnClickListener {
            if (canPlay)
                findViewById<WheelSpinner>(R.id.wheelSpinner).rotateWheel()

        }
        findViewById<WheelSpinner>(R.id.wheelSpinner).setOnTouchListener(object :View.OnTouchListener{
            // Returning false leaves the event unconsumed, and every touch event delivered while
            // canPlay holds calls rotateWheel again.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (canPlay)
                    findViewById<WheelSpinner>(R.id.wheelSpinner).rotateWheel()
                return false
            }
        })
        findViewById<WheelSpinner>(R.id.wheelSpinner).setOnItemSelectListener(object :
            WheelSpinner.OnItemSelectListener {
            // The dialog is shown only when the carteNumber extra is present; canPlay is cleared
            // either way, so the wheel cannot be spun again.
            override fun onTattooSelected(bitmap: Bitmap) {
                intent.getStringExtra("carteNumber")?.let {
                    showWinDialog(winwin, it)
                }
                canPlay = false
            }
        })
    }


    /**
     * Hides the progress bar and shows the message in a snackbar on the root layout.
     */
    override fun onFailure(message: String) {
        findViewById<View>(R.id.progress_bar).hide()
        findViewById<ConstraintLayout>(R.id.root_layout).snackbar(message)
    }

    override fun onStarted() {
        findViewById<View>(R.id.progress_bar).show()
    }

    override fun onSuccess(carts: List<Carts>) {
        findViewById<View>(R.id.progress_bar).hide()
    }

    override fun onSuccess(value: String) {
        findViewById<View>(R.id.progress_bar).hide()
    }

    /**
     * This and onSuccessGift end the screen with RESULT_OK so the caller can react to it.
     */
    override fun onSuccess() {
        setResult(Activity.RESULT_OK)
        finish()

    }


    override fun onSuccessGift() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }
}
