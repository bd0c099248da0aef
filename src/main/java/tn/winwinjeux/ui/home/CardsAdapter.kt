/*
 * Binds a list of Carts to rows of the item_cards layout, showing each cart's number, date, gift
 * label and a colored status badge. onCreateViewHolder inflates a ViewHolder, and onBindViewHolder
 * hands it the cart at that position together with the context, listener and flag given to the
 * adapter. Tapping a row reports the cart number and gift back through CardListener.
 */
package tn.winwinjeux.ui.home

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.Carts
import tn.winwinjeux.util.convertISOTimeToDate
import tn.winwinjeux.util.hide

class CardsAdapter(
        private val context: Context,
        private val list: List<Carts>,
        private val cardListener: CardListener,
        private val fromCarsOpt : Boolean = false
) :
        RecyclerView.Adapter<CardsAdapter.ViewHolder>() {
    /**
     * Returning the position as the view type gives every row its own type, so RecyclerView pools
     * holders per position and never rebinds one row's holder for another.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(list[position], context, cardListener,fromCarsOpt)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater, parent)
    }

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(inflater.inflate(R.layout.item_cards, parent, false)) {

        fun bind(
                cart: Carts,
                context: Context,
                cardListener: CardListener,
                fromCarsOpt : Boolean
        ) {
            itemView.findViewById<MaterialTextView>(R.id.txtTitle).text = "#${cart.numCart}"
            // A null gift is reported to the listener as an empty string, while the label below
            // shows TIRAGE for the same case.
            itemView.setOnClickListener { cardListener.setOnCardClickListener(cart.numCart, cart.gift ?: "") }

            itemView.findViewById<MaterialTextView>(R.id.mDate).text = convertISOTimeToDate(cart.date)
            // When set, both the gift label and the status badge are hidden; the later steps still
            // set their text and tint but never show them again.
            if(fromCarsOpt){
                itemView.findViewById<MaterialTextView>(R.id.txtGift).hide()
                itemView.findViewById<MaterialTextView>(R.id.txtStated).hide()
            }

            itemView.findViewById<MaterialTextView>(R.id.txtGift).text = cart.gift?:"TIRAGE"
            // The check ignores case, so bingo or Lotto also hide the badge; a null gift compares
            // as not equal.
            if (cart.gift.equals("BINGO", true) || cart.gift.equals("LOTTO", true)) {
                itemView.findViewById<MaterialTextView>(R.id.txtStated).hide()
            }

            // Taken carts get a dark green received badge, all others a red in-progress one.
            if (cart.isTaken) {
                itemView.findViewById<MaterialTextView>(R.id.txtStated).backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.dark_green)
                )
                itemView.findViewById<MaterialTextView>(R.id.txtStated).text =
                    context.getString(R.string.recived_gift)
            } else if (!cart.isTaken) {
                itemView.findViewById<MaterialTextView>(R.id.txtStated).backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.red)
                )
                itemView.findViewById<MaterialTextView>(R.id.txtStated).text = context.getString(R.string.progress)
            }
        }
    }


    interface CardListener {
        fun setOnCardClickListener(num: String, gift: String)
    }

}
