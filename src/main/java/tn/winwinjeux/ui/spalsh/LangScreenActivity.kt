/*
 * Lets the user pick a language or a country, saves the choice, points network requests at that
 * country's host and moves on. onCreate binds the layout to an AuthViewModel and slides the
 * language panel llLang in. Language buttons go through chooseLanguage to AdultActivity, while
 * navigate swaps llLang for the country panel llLcountry, whose buttons go through chooseCountry
 * to LoginActivity. Both paths save the same two preferences and call setHostBaseUrl before their
 * exit animation starts.
 */
package tn.winwinjeux.ui.spalsh

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.android.synthetic.main.activity_lang.*
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.network.HostInterceptor
import tn.winwinjeux.data.preferences.PreferenceProvider
import tn.winwinjeux.databinding.ActivityLangBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.auth.AuthViewModel
import tn.winwinjeux.ui.auth.AuthViewModelFactory
import tn.winwinjeux.ui.auth.LoginActivity
import tn.winwinjeux.ui.comm.AdultActivity
import tn.winwinjeux.util.LocaleHelper
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show

class LangScreenActivity : BaseActivity() {
    /**
     * Supplied by the Kodein container and used only to build the AuthViewModel bound to the
     * layout.
     */
    private val factory: AuthViewModelFactory by instance()
    /**
     * Holds the host base URL that both chooseCountry and chooseLanguage overwrite.
     */
    private val hostInterceptor: HostInterceptor by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLangBinding = DataBindingUtil.setContentView(this, R.layout.activity_lang)
        val viewModel = ViewModelProvider(this, factory).get(AuthViewModel::class.java)
        binding.viewmodel = viewModel
        llLang.show()
        // Slides the panel up over 1000 ms; the empty onEnd adds no step after the animation.
        YoYo.with(Techniques.SlideInUp).duration(1000).onEnd { }
            .playOn(llLang)
    }

    /**
     * Brightens the tapped view to full opacity, dims txtEU to half and selects TND; onEUClick
     * mirrors this, dimming txtTN and selecting ALG.
     */
    fun onTNClick(view : View) {
        with(view) {
            alpha = 1f
            txtEU.alpha = 0.5f
        }
        chooseCountry(HostInterceptor.Countries.TND)
    }

    fun onEUClick(view: View) {
        with(view) {
            alpha = 1f
            txtTN.alpha = 0.5f
        }
        chooseCountry(HostInterceptor.Countries.ALG)
    }

    /**
     * Logs a "LANG" analytics event whose "method" value is the code, so "fr" logs method = "fr".
     * It then applies the locale and, after a 300 ms slide-out, hides the language panel and shows
     * the country panel.
     */
    fun navigate(lang: String) {
        val bundle = Bundle()
        bundle.putString("method", lang)
        firebaseAnalytics.logEvent("LANG", bundle)
        LocaleHelper.setLocale(this, lang)
        YoYo.with(Techniques.SlideOutDown).duration(300).onEnd {
            llLang.hide()
            llLcountry.show()
        }.playOn(llLang)

    }

    fun chooseCountry(environment: HostInterceptor.Countries) {
        PreferenceProvider(this).langSelected(true)
        // The enum name, such as "TND", is what gets stored.
        PreferenceProvider(this).saveCountry(environment.name)

        hostInterceptor.setHostBaseUrl(environment)

        // Navigation waits for the 200 ms slide-out; finish() removes this screen, so back from
        // LoginActivity does not return here.
        YoYo.with(Techniques.SlideOutDown).duration(200).onEnd {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }.playOn(llLcountry)
    }

    /**
     * Unlike chooseCountry, this does not finish, so back returns here; the country
     * is always TND from the language buttons.
     */
    fun chooseLanguage(lang: String, environment: HostInterceptor.Countries) {
        LocaleHelper.setLocale(this, lang)
        PreferenceProvider(this).langSelected(true)
        PreferenceProvider(this).saveCountry(environment.name)
        hostInterceptor.setHostBaseUrl(environment)
        YoYo.with(Techniques.SlideOutDown).duration(200).onEnd {
            val intent = Intent(this, AdultActivity::class.java)
            startActivity(intent)
        }.playOn(llLang)
    }

    /**
     * Each language handler brightens the tapped view, dims some sibling labels to 0.5 and passes
     * its language code to chooseLanguage.
     */
    fun onFrClick(view: View) {
        with(view) {
            alpha = 1f
            txtENG.alpha = 0.5f
            txtAR.alpha = 0.5f
        }
        chooseLanguage("fr", HostInterceptor.Countries.TND)
    }

    fun onArClick(view: View) {
        with(view) {
            alpha = 1f
            txtFR.alpha = 0.5f
            txtENG.alpha = 0.5f
        }
        chooseLanguage("ar", HostInterceptor.Countries.TND)
    }

    fun onEngClick(view: View) {
        with(view) {
            alpha = 1f
            txtFR.alpha = 0.5f
            txtAR.alpha = 0.5f
        }
        chooseLanguage("en", HostInterceptor.Countries.TND)
    }

    fun onItClick(view: View) {
        with(view) {
            alpha = 1f
            txtFR.alpha = 0.5f
            txtENG.alpha = 0.5f
        }
        chooseLanguage("it", HostInterceptor.Countries.TND)
    }

    fun onEsClick(view: View) {
        with(view) {
            alpha = 1f
            txtFR.alpha = 0.5f
            txtENG.alpha = 0.5f
        }
        chooseLanguage("es", HostInterceptor.Countries.TND)
    }
}
