/*
 * Binds a fixed list of PayedCarts into RecyclerView rows. Each row shows the card number, a
 * denomination label and an active or inactive indicator. The adapter hands each item and the
 * stored context to ViewHolder.bind, which looks up every child view on each bind.
 */
package tn.winwinjeux.ui.profil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.PayedCarts

class PayedCardsAdapter(private val context: Context, private val list: List<PayedCarts>) :
    RecyclerView.Adapter<PayedCardsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item, context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }


    override fun getItemViewType(position: Int): Int {
        return position
    }


    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_payed, parent, false)) {


        /**
         * The context parameter is passed in but not read inside this method.
         */
        fun bind(cart: PayedCarts, context: Context) {

            // The card number gets a hash prefix, so numerocarte 42 shows as "#42".
            itemView.findViewById<MaterialTextView>(R.id.txtCard).text = ("#" + cart.numerocarte)
            itemView.findViewById<MaterialTextView>(R.id.txtType)
                .text = (if (cart.type.toInt() == 1) "1DT" else "5DT")
            itemView.findViewById<AppCompatImageView>(R.id.imgActive)
                .setImageResource(if (cart.active) R.drawable.green_circle else R.drawable.red_circle)
            itemView.findViewById<CardView>(R.id.root_layout)
                .setOnClickListener(NoOpClickListener)
        }

        /**
         * One stateless singleton is shared by every row, so binding allocates no new listener
         * objects.
         */
        object NoOpClickListener : View.OnClickListener {
            override fun onClick(v: View?) {}
        }
    }
}
