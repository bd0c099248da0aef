/*
 * Shows a three-page onboarding pager and a button that opens LoginActivity. onCreate binds the
 * layout to an AuthViewModel. initViewPager then builds one Slider per page from drawables and
 * localized strings and hands them to ViewPagerAdapter. setupWithViewPager ties the indicator to
 * the same pager.
 */
package tn.winwinjeux.ui.spalsh

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import kotlinx.android.synthetic.main.activity_on_boarding.*
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.databinding.ActivityOnBoardingBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.auth.AuthViewModel
import tn.winwinjeux.ui.auth.AuthViewModelFactory
import tn.winwinjeux.ui.auth.LoginActivity

class OnBoardingActivity : BaseActivity() {

    private val factory: AuthViewModelFactory by instance()
    /**
     * Index of the page last reported by onPageSelected; starts at 0, the first page.
     */
    private var indicatorPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityOnBoardingBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)
        val viewModel = ViewModelProvider(this, factory).get(AuthViewModel::class.java)
        binding.viewmodel = viewModel
        initViewPager()
        btnLoginIn.text = getString(R.string.register)
        // LoginActivity is started without finish(), so back returns to the onboarding pages.
        btnLoginIn.setOnClickListener {
            val intent: Intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
    }


    fun initViewPager() {
        val registerTitle: String = getString(R.string.register)
        val registerMessage: String = getString(R.string.description_register)
        val buyCardTitle: String = getString(R.string.buy_card)
        val buyCardMessage: String = getString(R.string.buy_card_desc)
        val winTitle: String = getString(R.string.win)
        val winMessage: String = getString(R.string.win_desc)

        // The order here is the page order: register, buy card, win.
        val sliders: Array<Slider> = arrayOf(
            Slider(R.drawable.ic_register, registerTitle, registerMessage),
            Slider(R.drawable.ic_buy_card, buyCardTitle, buyCardMessage),
            Slider(R.drawable.ic_question_win, winTitle, winMessage)
        )
        // The spread copies the array into the ArrayList the adapter takes.
        val adapter = ViewPagerAdapter(arrayListOf(*sliders), this)
        viewPage.adapter = adapter
        indicator.setupWithViewPager(viewPage)
        // Only onPageSelected does work; the other two callbacks are required by the interface and
        // left empty.
        indicator.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                this@OnBoardingActivity.indicatorPos = position
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }
}
