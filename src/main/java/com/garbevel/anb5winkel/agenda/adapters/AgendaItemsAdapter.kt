/*
 * Shows a list of AgendaItems in a RecyclerView, one row per item, with alternating row tints, and
 * passes taps to a listener supplied by the caller. onCreateViewHolder inflates agenda_list_item,
 * and each holder looks up its views once. onBindViewHolder stores the item on the holder through
 * setData and then fills the text views. A tap on the row sends the item's refNummer and refType
 * to onItemClick. A tap on the memo view sends its memo to getMemo instead.
 */
package com.garbevel.anb5winkel.agenda.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garbevel.anb5winkel.R
import com.garbevel.anb5winkel.models.AgendaItems
import java.util.ArrayList

class AgendaItemsAdapter(private val context: Context, private val agendaItems: ArrayList<AgendaItems>, private val listener: OnItemClickListener) : RecyclerView.Adapter<AgendaItemsAdapter.ViewHolder>()
{
    /**
     * Callbacks the hosting screen implements; the adapter only calls them and starts no activity
     * itself.
     */
    interface OnItemClickListener {

        fun onItemClick(agendaItemClicked: Int, refType: Int)
        fun getMemo(memo: String)
    }

    /**
     * The holder itself is the single click listener for both the whole row and the memo view, so
     * onClick tells them apart by view id.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * onBindViewHolder sets this through setData before the row is shown, and onClick relies
         * on that order to read the current item.
         */
        lateinit var agendaItem: AgendaItems
        var agendaItemPosition = 0
        val rvlAgendaItems: RelativeLayout = itemView.findViewById(R.id.relative_agendaitems)
        val txvRefType: TextView = itemView.findViewById(R.id.text_reftype)
        val txvDatum: TextView = itemView.findViewById(R.id.text_datum)
        val txvKlantnaam: TextView = itemView.findViewById(R.id.text_klantnaam)
        val txvPersoneelsnr: TextView = itemView.findViewById(R.id.text_personeelsnummer)
        val ctxvMemoLink: CheckedTextView = itemView.findViewById(R.id.checkedTextView)

        init {
            itemView.setOnClickListener(this)
            ctxvMemoLink.setOnClickListener(this)
        }

        fun setData(item: AgendaItems, position: Int)
        {
            this.agendaItem = item
            this.agendaItemPosition = position
        }

        override fun onClick(v: View?) {

                // A null view, or any id other than the memo view's, is handled as a row click.
                if (v != null && v.id == ctxvMemoLink.id)
                {
                    println("Memo text clicked")
                    listener.getMemo(this.agendaItem.memo)
                }
                else
                    listener.onItemClick(this.agendaItem.refNummer, this.agendaItem.refType)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(context).inflate(R.layout.agenda_list_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return agendaItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // get data items
        // position also drives the stripe colour below: even positions (0, 2, ...) get the even
        // tint, odd ones the odd tint.
        val currentItem = agendaItems[position]

        // set data items
        holder.setData(currentItem, position)

        // set background color
        if (position % 2 == 0) holder.rvlAgendaItems.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_background_item_even))
        else holder.rvlAgendaItems.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_background_item_odd))

        // Todo get name or nr?
        holder.txvRefType.text = currentItem.refType.toString()
        // This keeps only the first 10 characters of datum, so datum must be at least 10
        // characters long or subSequence throws; a 19-character value keeps characters 0 through
        // 9.
        holder.txvDatum.text = currentItem.datum.subSequence(0, 10)
        holder.txvKlantnaam.text = currentItem.klantAchternaam
        holder.txvPersoneelsnr.text = currentItem.personeelsNaam

    }
}
