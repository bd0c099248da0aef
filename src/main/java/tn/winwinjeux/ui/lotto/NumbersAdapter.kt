/*
 * Shows a list of number strings, one item_number view each, and reports a tapped number back
 * through NumberListener. onCreateViewHolder inflates the item, onBindViewHolder passes the string
 * at that position to ViewHolder.bind, and bind sets the text and the click handler.
 */
package tn.winwinjeux.ui.lotto

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import tn.winwinjeux.R

class NumbersAdapter(
    private val context: Context,
    private val list: List<String>,
    private val numberListener: NumberListener
) : RecyclerView.Adapter<NumbersAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position],context,numberListener = numberListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToRoot false gives the item layout params from the parent,
        // while RecyclerView does the attaching itself.
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater, parent)
    }


    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_number, parent, false)) {


         fun bind(number: String,
                         context: Context,

            numberListener: NumberListener) {
            itemView.findViewById<MaterialTextView>(R.id.txtNumber).text = number
             // A new listener is set on every bind, so a recycled holder reports the number it
             // shows now, not one from an earlier position.
             itemView.findViewById<RelativeLayout>(R.id.btnNumber).setOnClickListener {
                 numberListener.setOnNumberClickListener(number)
             }
        }

    }

    interface NumberListener {
        fun setOnNumberClickListener(num: String)
    }

}
