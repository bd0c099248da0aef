/*
 * Shows the logged-in user's profile and drives it from GameViewModel callbacks. onCreate binds
 * the layout and gets the view model from the injected factory. It registers the activity as the
 * view model's GameListener, then asks for user details once loggedInUser emits a non-null user.
 * The view model then reports back through onStarted, onSuccess or onFailure, which toggle the
 * progress bar and fill in the text fields or show a snackbar. ProfileClickListener sends the back
 * and contact buttons to closing the screen or showing ContactSheetFragment.
 */
package tn.winwinjeux.ui.profil

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textview.MaterialTextView
import kotlinx.android.synthetic.main.activity_profile.*
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.User
import tn.winwinjeux.databinding.ActivityProfileBinding
import tn.winwinjeux.ui.BaseActivity
import tn.winwinjeux.ui.home.GameListener
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show
import tn.winwinjeux.util.snackbar

class ProfileActivity : BaseActivity(), GameListener, KodeinAware {
    private val factory: GameViewModelFactory by instance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityProfileBinding>(
            this,
            R.layout.activity_profile
        )
        viewModel = ViewModelProvider(this, factory).get(GameViewModel::class.java)
        binding.viewmodel = viewModel
        // The listener must be set before the observer below triggers getUserDetails, so its
        // progress and result callbacks reach this activity.
        viewModel.gameListener = this
        viewModel.loggedInUser.observe(this, Observer { user ->
            if (user != null) {
                viewModel.getUserDetails()
            }
        })

        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener(
            ProfileClickListener(0, this)
        )

        findViewById<RelativeLayout>(R.id.btnContact).setOnClickListener(
            ProfileClickListener(1, this)
        )


    }


    override fun onStarted() {
        progress_bar.show()
    }

    override fun onSuccess(user: User) {
        progress_bar.hide()
        // A null name shows the notexist string, but an empty name is shown as blank.
        findViewById<MaterialTextView>(R.id.txtFullName).text = user.name ?: getString(R.string.notexist)
        findViewById<MaterialTextView>(R.id.txtUserID).text = "#" + user.userid.toString()
        findViewById<MaterialTextView>(R.id.txtUserPhone).text =
            if (!user.phone.isNullOrEmpty()) user.phone else getString(R.string.notexist)
        findViewById<MaterialTextView>(R.id.txtUserName).text = user.name ?: getString(R.string.notexist)
    }

    /**
     * The string result only hides the progress bar and updates no field.
     */
    override fun onSuccess(value: String) {
        progress_bar.hide()
    }

    override fun onFailure(message: String) {
        progress_bar.hide()
        root_layout.snackbar(message)
    }

    // type 0 closes the screen, type 1 opens the contact sheet
    internal class ProfileClickListener(private val type: Int, val activity: ProfileActivity) :
        View.OnClickListener {

        override fun onClick(view: View?) {
            // A type other than 0 or 1 makes the click do nothing.
            when (type) {
                0 -> {
                    activity.finish()
                }
                1 -> {
                    activity.supportFragmentManager.let {
                        ContactSheetFragment.newInstance(
                            Bundle()
                        ).show(it, "")
                    }
                }
            }
        }
    }


}
