/*
 * Handles the shop sheet's clicks for the given fragment, sharing its rateMode and payReference. A
 * mode 0 or 1 click sets rateMode to 1 or 5, calls calculeNet, sets the txttva label and gives the
 * clicked view the active gold background while ll5 or ll1 gets the plain one. A mode 2 click
 * reads the count and starts payment through viewModel.runPayURL, so a rate click must come first.
 */
package unnamed

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import java.util.UUID
import tn.winwinjeux.R
import tn.winwinjeux.ui.profil.ShopSheetFragment
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show

/**
 * mode picks the action: 0 and 1 choose a rate, 2 starts payment.
 */
class ShopSheetClickListener(
    val mode: Int,
    val target: ShopSheetFragment
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (mode) {
            0 -> {
                target.apply {
                    // rateMode is set before calculeNet runs, and this value of 1 is what a later
                    // mode 2 click passes to runPayURL.
                    rateMode = 1
                    calculeNet()
                    requireView().findViewById<MaterialTextView>(R.id.txttva)
                        .text = getString(R.string.card_1dt)

                    it.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_selecter_gold_active)
                    requireView().findViewById<LinearLayout>(R.id.ll5).background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_selecter_gold)
                }
            }
            1 -> {
                target.apply {
                    // Same steps as mode 0 but with rate 5, the tva_5dt label, and ll1 as the view
                    // reset to the plain background.
                    rateMode = 5
                    calculeNet()
                    requireView().findViewById<MaterialTextView>(R.id.txttva)
                        .text = getString(R.string.tva_5dt)

                    it.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_selecter_gold_active)
                    requireView().findViewById<LinearLayout>(R.id.ll1).background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_selecter_gold)
                }
            }
            2 -> {
                target.apply {
                    // toIntOrNull returns null for empty, non-numeric or out-of-range text, so
                    // "12" gives 12 and "abc" gives null, while "0" and "-3" pass as counts.
                    val count = requireView().findViewById<AutoCompleteTextView>(R.id.inputNumber).text.toString().toIntOrNull()
                    // rateMode 0 means no rate has been chosen yet, so payment stays blocked until
                    // a mode 0 or 1 click sets it to 1 or 5, and until a count is given.
                    if (rateMode == 0)
                        Toast.makeText(requireContext(), getString(R.string.erreur_selecttype), Toast.LENGTH_SHORT)
                            .show()
                    else if (count == null)
                        Toast.makeText(requireContext(), getString(R.string.erreur_count), Toast.LENGTH_SHORT)
                            .show()
                    else {
                        requireView().findViewById<LinearLayout>(R.id.llInfo)
                            .hide()
                        requireView().findViewById<LinearLayout>(R.id.llPayWeb)
                            .show()
                        //Random Reference / pay
                        payReference = UUID.randomUUID().toString() + UUID.randomUUID().toString()
                        // payReference is two random UUID strings joined into 72 characters, made
                        // anew on each successful pay click and stored before runPayURL receives
                        // it.
                        viewModel.runPayURL(
                            count,
                            rateMode,
                            payReference
                        )

                    }
                }
            }
            else -> throw NullPointerException()
        }

    }
}
