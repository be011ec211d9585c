/*
 * Lists AgendaLogItems in a RecyclerView, showing each item's actie text in a single TextView per
 * row. onCreateViewHolder inflates agenda_logboek_list_item. onBindViewHolder hands the item to
 * the holder through setData and then sets the text. A tap on a row opens AgendaLogActivity with
 * that item's actie as the "Logboek" extra.
 */
package com.garbevel.anb5winkel.agenda.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbevel.anb5winkel.R
import com.garbevel.anb5winkel.agenda.activities.AgendaLogActivity
import com.garbevel.anb5winkel.models.AgendaLogItems
import java.util.ArrayList

class AgendaLogItemsAdapter(private val context: Context, private val agendaLogItems: ArrayList<AgendaLogItems>) : RecyclerView.Adapter<AgendaLogItemsAdapter.ViewHolder>()
{
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var agendaLogItem: AgendaLogItems
        var agendaLogItemPosition = 0
        val actie: TextView = itemView.findViewById(R.id.text_actie)


        /**
         * The listener is attached once per holder but reads agendaLogItem at click time, so a
         * recycled holder sends whichever item was bound to it last.
         */
        init {
            itemView.setOnClickListener {
                val intent = Intent(context, AgendaLogActivity::class.java)
                intent.putExtra("Logboek", agendaLogItem.actie)
                context.startActivity(intent)
            }
        }

        fun setData(item: AgendaLogItems, position: Int)
        {
            this.agendaLogItem = item
            this.agendaLogItemPosition = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(context).inflate(R.layout.agenda_logboek_list_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return agendaLogItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // get data items
        // Looks up by the position being bound, which is also stored on the holder.
        val currentItem = agendaLogItems[position]

        // set data items
        holder.setData(currentItem, position)

        // Todo change text
        holder.actie.text = currentItem.actie

    }
}
