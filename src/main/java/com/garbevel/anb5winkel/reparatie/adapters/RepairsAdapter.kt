/*
 * Shows a list of repairs in a RecyclerView, one row per repair, with each row's colors picked by
 * the repair's action value. onCreateViewHolder inflates the row layout, and the ViewHolder looks
 * up its views once. onBindViewHolder gives each holder its repair through setData, then fills in
 * and colors the views. The holder's click listener reads that stored repair, so a row must be
 * bound before a tap can open the log screen with the repair's order id.
 */
package com.garbevel.anb5winkel.reparatie.adapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbevel.anb5winkel.R
import com.garbevel.anb5winkel.models.Repairs
import com.garbevel.anb5winkel.reparatie.activities.RepairsLogActivity

class RepairsAdapter(private val context: Context, private val repairs: ArrayList<Repairs>) :
    RecyclerView.Adapter<RepairsAdapter.ViewHolder>() {

    // make name a maximum of 8 characters
    private fun changeCustomerNameAccordingToLength(name: String): String =
        if (name.length > 8) "${name.substring(0, 8)}..." else name

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_repairs, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return repairs.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = repairs[position]

        // Stores the repair for the click listener, which is created once per holder in init and
        // must see the row the holder shows now.
        holder.setData(data, position)

        holder.textRepairId.text = data.id.toString()
        // A name longer than 8 characters is cut to its first 8 plus "...", so a 12-character name
        // shows as 11 characters; shorter names pass unchanged.
        holder.textCustomerDetails.text = context.getString(
            R.string.customer_details,
            changeCustomerNameAccordingToLength(data.customerName),
            data.customerId
        )
        holder.textDateOfIngestion.text =
            context.getString(R.string.date_of_ingestion, data.dateOfIngestion)

        // Both branches set all three text colors and the tint, because a recycled holder would
        // otherwise keep the previous row's colors; any action other than 1 gets the closed
        // colors.
        if (data.action == 1) {
            listOf(
                holder.textRepairId,
                holder.textCustomerDetails,
                holder.textDateOfIngestion
            ).forEach { view -> view.setTextColor(context.getColor(R.color.color_text_repairs_open)) }
            holder.glRootView.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.color_background_repairs_open))
        }

        else {
            listOf(
                holder.textRepairId,
                holder.textCustomerDetails,
                holder.textDateOfIngestion
            ).forEach { view -> view.setTextColor(context.getColor(R.color.color_text_repairs_closed)) }
            holder.glRootView.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.color_background_repairs_closed))
        }
    }

    /**
     * Inner, so the click listener can use the adapter's context to build and start the Intent.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val glRootView = itemView.findViewById<GridLayout>(R.id.item_repairs_rootView_gl)
        val textRepairId = itemView.findViewById<TextView>(R.id.item_repairs_repairId_text)
        val textCustomerDetails =
            itemView.findViewById<TextView>(R.id.item_repairs_customerDetails_text)
        val textDateOfIngestion =
            itemView.findViewById<TextView>(R.id.item_repairs_dateOfIngestion_text)

        private var reparatieListData: Repairs? = null
        private var reparatieListPosition = 0

        fun setData(lijstData: Repairs, position: Int) {
            this.reparatieListData = lijstData
            reparatieListPosition = position
        }

        init {
            // only repairs with action 1 open the log screen
            itemView.setOnClickListener {
                // The !! throws if a row is tapped before setData has run; onBindViewHolder calls
                // setData first.
                if (reparatieListData!!.action == 1) {
                    val activityIntent = Intent(context, RepairsLogActivity::class.java)
                    // The log screen must read the order id under this same extra key.
                    activityIntent.putExtra("BestellingNummer", reparatieListData!!.orderId)
                    context.startActivity(activityIntent)
                }
            }
        }
    }
}
