/*
 * Fills one item_lotto row per Lotto cart. Each row shows "#" followed by the card number and six
 * numbers padded to two digits. Rows for expired carts get red number backgrounds. Each cart's
 * numbers list must hold at least six entries, or binding throws.
 */
package tn.winwinjeux.ui.lotto

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import java.util.Locale
import tn.winwinjeux.R
import tn.winwinjeux.data.network.responses.Lotto

class LottoCardsAdapter(
    private val context: Context,
    private val list: List<Lotto>
) : RecyclerView.Adapter<LottoCardsAdapter.ViewHolder>() {

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: LottoCardsAdapter.ViewHolder, position: Int) {
        holder.bind(list[position],context)

    }

    /**
     * Returning the position as the view type puts every row in its own type, so a recycled holder
     * is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The view type is ignored; every row inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LottoCardsAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            layoutInflater,
            parent
        )
    }


    /**
     * The row is inflated against the parent for its layout params but not attached, because the
     * RecyclerView adds it.
     */
    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_lotto, parent, false)) {

        fun bind(cart: Lotto,context: Context) {
            itemView.findViewById<MaterialTextView>(R.id.txtTitle).text = "#${cart.numCarte}"
            // The numbers are shown in reverse: for numbers [1, 2, 3, 4, 5, 6], the slots read 06,
            // 05, 04, 03, 02, 01.
            itemView.findViewById<MaterialTextView>(R.id.txtNumber1).text = String.format(Locale.ENGLISH, "%02d", cart.numbers.get(5))
            itemView.findViewById<MaterialTextView>(R.id.txtNumber2).text = String.format(Locale.ENGLISH, "%02d", cart.numbers.get(4))
            itemView.findViewById<MaterialTextView>(R.id.txtNumber3).text = String.format(Locale.ENGLISH, "%02d", cart.numbers.get(3))
            itemView.findViewById<MaterialTextView>(R.id.txtNumber4).text = String.format(Locale.ENGLISH, "%02d", cart.numbers.get(2))
            itemView.findViewById<MaterialTextView>(R.id.txtNumber5).text = String.format(Locale.ENGLISH, "%02d", cart.numbers.get(1))
            itemView.findViewById<MaterialTextView>(R.id.txtNumber6).text = String.format(Locale.ENGLISH, "%02d", cart.numbers.get(0))
            // Only expired carts are tinted; carts that are not expired keep the layout's own
            // background.
            if (cart.isExpired) {
                (arrayOf(
                    itemView.findViewById<RelativeLayout>(R.id.llNumber1),
                    itemView.findViewById<RelativeLayout>(R.id.llNumber2),
                    itemView.findViewById<RelativeLayout>(R.id.llNumber3),
                    itemView.findViewById<RelativeLayout>(R.id.llNumber4),
                    itemView.findViewById<RelativeLayout>(R.id.llNumber5),
                    itemView.findViewById<RelativeLayout>(R.id.llNumber6)
                )).forEach {
                    it.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
                }

            }
        }

    }

}
