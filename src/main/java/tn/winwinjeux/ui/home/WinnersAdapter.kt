/*
 * Binds each Winner to an inflated item row that shows its name and a shield chosen by credit.
 * Every count and bind reads the list it was given, so the owner must change that list and then
 * notify the adapter for changes to appear.
 */
package tn.winwinjeux.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_winners.view.*
import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.Winner

class WinnersAdapter( private val context: Context, private val list: List<Winner>) : RecyclerView.Adapter<WinnersAdapter.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    class ViewHolder (inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(R.layout.item_winners, parent, false)
    ) {

        fun bind(winner: Winner, context: Context) {
            itemView.txtTitle.text = winner.name.toString()
            // Credits 500 to 999 give the silver shield, 1000 and up give the gold one, and
            // anything below 500 gives the logo; for example, 750 is silver.
            itemView.imgShield.setImageResource(
                when(winner.credit){
                     in 500..999 -> R.drawable.ic_shield_silver
                     in 1000..Int.MAX_VALUE -> R.drawable.ic_shield_gold
                    else -> R.drawable.winwinlogo
                }
            )

        }
    }
}
