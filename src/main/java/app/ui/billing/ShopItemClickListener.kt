package app.ui.billing

import android.view.View
import android.widget.AdapterView
import tn.winwinjeux.ui.profil.ShopSheetFragment

/**
 * Picking a card count in the shop sheet recomputes the total.
 */
class ShopItemClickListener(private val fragment: ShopSheetFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position and id are ignored; every click recomputes the total the same way.
        fragment.calculeNet()
    }
}
