package com.garbevel.anb5winkel.agenda.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garbevel.anb5winkel.R
import com.garbevel.anb5winkel.agenda.interfaces.OnLogItemClickListener
import com.garbevel.anb5winkel.agenda.models.Logs
import com.garbevel.anb5winkel.databinding.ItemAgendalogBinding
import java.util.ArrayList

/**
 * Adapter-class that will define how the agenda log list will show the log models
 *
 * @param context is the class's activity's context.
 * @param logs is the list with log models.
 * @param listener receives the clicks on the log items.
 */
class AgendaLogAdapter(
    val context: Context,
    val logs: ArrayList<Logs>,
    val listener: OnLogItemClickListener
) :
    RecyclerView.Adapter<AgendaLogAdapter.ViewHolder>() {

    /**
     * View holder for the logs model.
     *
     * @param itemView is the list's item we're working in.
     * @constructor creates the class and it's itemView.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemAgendalogBinding = ItemAgendalogBinding.bind(itemView)


        /**
         * Bind data items to our recyclerview.
         *
         * @param log is the model we want to show in our list.
         */
        fun bind(log: Logs) {
            binding.apply {
                // Trimmed only for display; the dialog below gets the untrimmed text.
                itemAgendalogLogText.text = log.log.trim()

                // Only typeLog 1 shows the edit button. Both branches are needed, or a recycled
                // holder keeps the button state of the log it showed before.
                if (log.typeLog == 1) {
                    itemAgendalogEditBtn.visibility = View.VISIBLE
                } else {
                    itemAgendalogEditBtn.visibility = View.GONE
                }

                // Listeners are reassigned on every bind, so a recycled row reports its current
                // log rather than the previous one.
                itemAgendalogEditBtn.setOnClickListener {
                    listener.edit()
                }
            }
            itemView.setOnClickListener {
                listener.showDialog(log.creationDate, log.personnelName, log.log)

            }
        }
    }

    /**
     * Creates a view item with a holder that has our view for a list item.
     *
     * @param parent is where the view should be created within.
     * @param viewType is the which type of view it is.
     * @return a view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_agendalog, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Bind the holder to this item's position.
     *
     * @param holder the holder that shows the item.
     * @param position Where you can find the item in the list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // set data items to our recyclerview
        holder.bind(logs[position])
    }

    /**
     * Get number of items in the list.
     *
     * @return the number of item in the list.
     */
    override fun getItemCount(): Int {
        return logs.size
    }
}
