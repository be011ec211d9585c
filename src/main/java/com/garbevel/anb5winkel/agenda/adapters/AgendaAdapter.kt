package com.garbevel.anb5winkel.agenda.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garbevel.anb5winkel.R
import com.garbevel.anb5winkel.agenda.activities.AgendaLogActivity
import com.garbevel.anb5winkel.agenda.models.Agendas
import com.garbevel.anb5winkel.databinding.ItemAgendaBinding
import java.util.ArrayList

/**
 * Adapter-class that will define how the agenda list will show the agenda models
 *
 * @param context is the class's activity's context.
 * @param agendas is the list with agenda models.
 */
class AgendaAdapter(private val context: Context, private val agendas: ArrayList<Agendas>) :
    RecyclerView.Adapter<AgendaAdapter.ViewHolder>() {

    /**
     * Change a customerName according to it's length.
     *
     * @param customerName current customerName from client.
     * @return customerName with a ... if it's too long.
     */
    private fun changeCustomerNameAccordingToLength(customerName: String): String {
        // Names longer than 20 characters are cut to the first 20, trimmed, then given "..."; a
        // 25-character name becomes at most 23 characters, while a name of exactly 20 is left
        // unchanged.
        var customerNameToReturn = customerName
        if (customerName.length > 20) {
            customerNameToReturn = (customerName.substring(0, 20).trim() + "...")
        }
        return customerNameToReturn
    }

    /**
     * View holder for the agenda model.
     *
     * @param itemView is the list's item we're working in.
     * @constructor creates the class and it's itemView.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null until the holder is first bound; the click handler ignores clicks on a holder that
         * has not been bound yet.
         */
        var currentAgenda: Agendas? = null
        val binding: ItemAgendaBinding = ItemAgendaBinding.bind(itemView)
        init {
            // Set once per holder and reads currentAgenda at click time, so after recycling it
            // opens the log for the row now shown.
            itemView.setOnClickListener {
                if (currentAgenda != null) {
                    val intent = Intent(context, AgendaLogActivity::class.java)
                    // Extras are keyed by string literals; the receiving activity has to read the
                    // same names.
                    intent.putExtra("referenceId", currentAgenda?.referenceId)
                    intent.putExtra("referenceType", currentAgenda?.referenceType)
                    intent.putExtra("customerName", currentAgenda?.customerName)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Bind data items to our recyclerview.
         *
         * @param agendas is the model we want to show in our list.
         */
        fun bind(agendas: Agendas) {
            // Assigned before the texts so a later click matches the row being displayed.
            currentAgenda = agendas
            binding.apply {
                itemAgendaReferenceTypeText.text = agendas.referenceType.toString()
                itemAgendaReferenceNumberText.text = agendas.referenceId.toString()
                itemAgendaCustomerNameText.text =
                    changeCustomerNameAccordingToLength(agendas.customerName)
                itemAgendaDateText.text = agendas.dateOfAdoption
                itemAgendaPersonnelText.text = agendas.personnelName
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
        // attachToRoot is false because RecyclerView attaches the item itself; parent only
        // supplies the layout params.
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_agenda, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Get number of items in the list.
     *
     * @return the number of item in the list.
     */
    override fun getItemCount(): Int {
        return agendas.size
    }

    /**
     * Bind the holder to this item's position.
     *
     * @param holder the holder that shows the item.
     * @param position Where you can find the item in the list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // set data items to our recyclerview
        holder.bind(agendas[position])
    }
}
