/*
 * Shows a rules picture chosen by the launching intent's extras, with a back button that simply
 * closes the screen. The "lotto" extra selects the lotto rules, "RWin" hides the picture, and any
 * other launch shows the bingo rules.
 */
package tn.winwinjeux.ui.comm

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import tn.winwinjeux.R
import tn.winwinjeux.util.LocaleHelper
import tn.winwinjeux.util.hide

class RulesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rules)

        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }

    if (intent.hasExtra("lotto")) {
        findViewById<AppCompatImageView>(R.id.imgRules).setImageResource(if (LocaleHelper.getLanguage(this) == "ar") R.drawable.loi_lotto_ar else R.drawable.loi_lotto_ar)
    } else if (intent.hasExtra("RWin")) {
        // The picture is hidden, so nothing takes its place.
        findViewById<AppCompatImageView>(R.id.imgRules).hide()
    } else {

        findViewById<AppCompatImageView>(R.id.imgRules).setImageResource(if (LocaleHelper.getLanguage(this) == "ar") R.drawable.loi_bingo_ar else R.drawable.loi_bingo_ar)
    }

    }
}
