/*
 * Each of the four buttons starts one activity and leaves this one on the back stack; nothing else
 * is loaded or kept.
 */
package tn.winwinjeux.ui.home

import android.content.Intent
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import tn.winwinjeux.R
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.comm.CodeActivity
import tn.winwinjeux.ui.comm.RulesActivity

/**
 * The roulette hub: play, my cards, winners and rules.
 */
class HomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        findViewById<MaterialButton>(R.id.btnPlay).setOnClickListener {
            // Unlike the lotto and car hubs, this launch carries no extra for CodeActivity.
            startActivity(Intent(this, CodeActivity::class.java))
        }
        findViewById<MaterialButton>(R.id.btnMyCards).setOnClickListener {
            startActivity(Intent(this, MyCardsActivity::class.java))
        }
        findViewById<MaterialButton>(R.id.btnWinners).setOnClickListener {
            startActivity(Intent(this, WinnersActivity::class.java))
        }
        findViewById<MaterialButton>(R.id.btnRules).setOnClickListener {
            val intent = Intent(this, RulesActivity::class.java)
            // The "RWin" key marks this rules launch; LottoMainActivity uses "lotto" for its own.
            intent.putExtra("RWin", "")
            startActivity(intent)
        }
    }
}
