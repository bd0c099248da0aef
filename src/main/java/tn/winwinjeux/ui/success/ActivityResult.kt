package tn.winwinjeux.ui.success

import android.os.Bundle
import com.google.android.material.button.MaterialButton
import tn.winwinjeux.R
import tn.winwinjeux.ui.BaseActivity

/**
 * The screen a played lotto, bingo or car card ends on: a message and a button that closes it.
 */
class ActivityResult : BaseActivity() {

    /**
     * Reads no extras, so all games show the same layout. Close only finishes this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)

        findViewById<MaterialButton>(R.id.btnClose).setOnClickListener {
            finish()
        }
    }
}
