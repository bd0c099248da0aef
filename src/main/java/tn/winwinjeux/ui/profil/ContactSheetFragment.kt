/*
 * Shows a themed bottom sheet whose single button opens a web page in whatever app handles view
 * intents. It is built through newInstance, and it creates a GameViewModel from the
 * Kodein-injected factory while inflating its layout.
 */
package tn.winwinjeux.ui.profil

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import tn.winwinjeux.R
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory

class ContactSheetFragment : BottomSheetDialogFragment(), KodeinAware {
    override val kodein: Kodein by kodein()
    private val factory: GameViewModelFactory by instance()

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): ContactSheetFragment {
            val fragment = ContactSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the custom bottom-sheet
        // theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ViewModelProvider(this, factory).get(GameViewModel::class.java)
        return inflater.inflate(R.layout.bottom_shop_contact, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView is non-null here because onCreateView has already returned the inflated
        // layout.
        requireView().findViewById<MaterialButton>(R.id.txtContact).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.contact-site.example"))
            startActivity(intent)
        }
    }
}
