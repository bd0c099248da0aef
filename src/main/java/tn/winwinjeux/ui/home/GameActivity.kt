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

/**
 * Builds a 21-slot prize wheel from the card data, secretly picks the winning slot, and lets the
 * user spin it once. Every GameListener callback runs on this activity, since it registers itself
 * with the view model.
 */
class GameActivity : BaseActivity(), GameListener, KodeinAware {

    private val factory: GameViewModelFactory by instance()
    private var target: Int = 0
    var cadsurls: ArrayList<URL> = arrayListOf()
    var URLIMAGE = System.getProperty("images.base.url", "http://media.example/images/thumbnails/")
    // The wheel can spin once its images are in place, and only once
    var canPlay = false
    private var winwin: String = ""


    /**
     * Linear membership test. It returns on the first match and gives false for an empty array.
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
        // For min=0 and max=20, Math.random() * 20 truncates to 0..19.
        var i = (Math.random() * (max - min) + min).toInt()
        while (i == 4) {
            i = (Math.random() * (max - min) + min).toInt()
        }
        return i
    }

    fun intitData() = Coroutines.main {
        // Throws if the "data" extra is missing or is not a DataCards, because the cast is
        // unchecked.
        val x = intent.getSerializableExtra("data") as DataCards
        cadsurls.add(URL(URLIMAGE + x.desc0.image))
        cadsurls.add(URL(URLIMAGE + x.desc1.image))
        cadsurls.add(URL(URLIMAGE + x.desc2.image))
        cadsurls.add(URL(URLIMAGE + x.desc3.image))
        cadsurls.add(URL(URLIMAGE + x.desc4.image))
        cadsurls.add(URL(URLIMAGE + x.desc5.image))
        cadsurls.add(URL(URLIMAGE + x.desc6.image))
        cadsurls.add(URL(URLIMAGE + x.desc7.image))
        cadsurls.add(URL(URLIMAGE + x.desc8.image))
        cadsurls.add(URL(URLIMAGE + x.desc9.image))
        cadsurls.add(URL(URLIMAGE + x.desc10.image))
        cadsurls.add(URL(URLIMAGE + x.desc11.image))
        cadsurls.add(URL(URLIMAGE + x.desc12.image))
        cadsurls.add(URL(URLIMAGE + x.desc13.image))
        cadsurls.add(URL(URLIMAGE + x.desc14.image))
        cadsurls.add(URL(URLIMAGE + x.desc15.image))
        cadsurls.add(URL(URLIMAGE + x.desc16.image))
        cadsurls.add(URL(URLIMAGE + x.desc17.image))
        cadsurls.add(URL(URLIMAGE + x.desc18.image))
        cadsurls.add(URL(URLIMAGE + x.desc19.image))
        // Shuffling gives a new tile order on each launch. Only indices 0–19 are affected; the
        // three extra URLs are appended afterwards in a fixed order.
        Collections.shuffle(cadsurls)
        winwin = x.Description
        val arr = mutableListOf<Bitmap>()
        // Waits, off the main thread, until all 23 bitmaps are downloaded. Indices 0–19 follow the
        // shuffled order, 20 is desc4's image, 21 is desc19's and 22 is the card image. The index
        // mapping below depends on this argument order.
        val arr1 = withContext(Dispatchers.IO) {
            DownloadFilesTask()
                .doInBackground(
                    cadsurls[0],
                    cadsurls[1],
                    cadsurls[2],
                    cadsurls[3],
                    cadsurls[4],
                    cadsurls[5],
                    cadsurls[6],
                    cadsurls[7],
                    cadsurls[8],
                    cadsurls[9],
                    cadsurls[10],
                    cadsurls[11],
                    cadsurls[12],
                    cadsurls[13],
                    cadsurls[14],
                    cadsurls[15],
                    cadsurls[16],
                    cadsurls[17],
                    cadsurls[18],
                    cadsurls[19],
                    URL(URLIMAGE + x.desc4.image),
                    URL(URLIMAGE + x.desc19.image),
                    URL(URLIMAGE + x.image)
                ) }
        // Lays out the 21 wheel slots from the downloaded bitmaps. arr1[21] (desc19's image)
        // repeats at positions 2, 6, 10, 14 and 19. arr1[20] (desc4's image) sits at 17, and
        // arr1[17] at 11. Positions 8, 9, 14 and 18 of the shuffled list never appear.
        arr.add(arr1[0])
        arr.add(arr1[1])
        arr.add(arr1[21])
        arr.add(arr1[2])
        arr.add(arr1[3])
        arr.add(arr1[4])
        arr.add(arr1[21])
        arr.add(arr1[5])
        arr.add(arr1[6])
        arr.add(arr1[7])
        arr.add(arr1[21])
        arr.add(arr1[17])
        arr.add(arr1[10])
        arr.add(arr1[11])
        arr.add(arr1[21])
        arr.add(arr1[12])
        arr.add(arr1[13])
        arr.add(arr1[20])
        arr.add(arr1[15])
        arr.add(arr1[21])
        arr.add(arr1[16])


        // Draws slot indices in [0, 20), so the last slot (20) is never chosen. getRandomNumber
        // never returns 4, and the loop rejects every index in the list, so each pick comes from
        // the remaining indices.
        do {
            target = getRandomNumber(0, arr.size - 1)
        } while (check(intArrayOf(17, 2, 6, 14, 19, 11, 3, 7, 15, 20, 12), target))


        // Only the chosen slot shows the card's own image (arr1[22]). All other slots keep their
        // tile images, and the wheel is told to stop on this index.
        arr[target] = arr1[22]

        findViewById<WheelSpinner>(R.id.wheelSpinner).run {
            setArrowPointer(this@GameActivity.findViewById<ImageView>(R.id.ivArrow))
            setTarget(this@GameActivity.target)
            setBitmapsId(arr)

        }
        canPlay = true


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityWheelBinding = DataBindingUtil.setContentView(this, R.layout.activity_wheel)
        binding.viewmodel = ViewModelProvider(this, factory).get(GameViewModel::class.java).also {
            viewModel = it
        }
        viewModel.gameListener = this

        viewModel.loggedInUser.observe(this, Observer {
            it?.run {
                findViewById<TextView>(R.id.txtFullName).text = it.name
            }
        })

        intitData()
        findViewById<RelativeLayout>(R.id.btnTurn).setOnClickListener {
            if (canPlay)
                findViewById<WheelSpinner>(R.id.wheelSpinner).rotateWheel()

        }
        // Returning false leaves the touch unconsumed, so the wheel still gets its own touch
        // handling after the spin starts.
        findViewById<WheelSpinner>(R.id.wheelSpinner).setOnTouchListener(object :View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (canPlay)
                    findViewById<WheelSpinner>(R.id.wheelSpinner).rotateWheel()
                return false
            }
        })
        findViewById<WheelSpinner>(R.id.wheelSpinner).setOnItemSelectListener(object :
            WheelSpinner.OnItemSelectListener {
            // Shows the win dialog only when the card number extra is present. Play is locked
            // either way, so the wheel cannot be spun again.
            override fun onTattooSelected(bitmap: Bitmap) {
                intent.getStringExtra("carteNumber")?.let {
                    showWinDialog(winwin, it)
                }
                canPlay = false
            }
        })
    }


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
     * Both success callbacks report RESULT_OK to the caller and close the screen.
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
