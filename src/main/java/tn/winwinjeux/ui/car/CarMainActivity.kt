/*
 * Car hub with two buttons: one opens CodeActivity with an empty "carWin" extra, the other opens
 * MyPlayedCarCardsActivity.
 */
package tn.winwinjeux.ui.car

import android.content.Intent
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import tn.winwinjeux.R
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.comm.CodeActivity

/**
 * The car hub: play a car code, or see the played car cards.
 */
class CarMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_main)

        findViewById<MaterialButton>(R.id.btnPlay).setOnClickListener {
            val intent = Intent(this, CodeActivity::class.java)
            // The extra's key sets this launch apart from HomeActivity's, which starts
            // CodeActivity with no extra.
            intent.putExtra("carWin", "")
            startActivity(intent)
        }
        findViewById<MaterialButton>(R.id.btnPlayedCards).setOnClickListener {
            startActivity(Intent(this, MyPlayedCarCardsActivity::class.java))
        }
    }
}
