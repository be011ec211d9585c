/*
 * Lists the repairs whose order and customer can be joined, in a vertical list with the highest
 * repair number first. onCreate builds the adapter around one mutable list and creates a DbConnect
 * from the stored connection values. Each onStart launches a coroutine on the IO dispatcher that
 * opens a connection, runs the query and hands the rows to the main thread. There the list's
 * contents are replaced and the adapter is refreshed. A failed connection or query only logs,
 * leaving the list as it was, and an opened connection is closed on every path.
 */
package com.garbevel.anb5winkel.reparatie.activities

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garbevel.anb5winkel.databinding.ReparatiesHomeBinding
import com.garbevel.anb5winkel.models.Repairs
import com.garbevel.anb5winkel.network.DbConnect
import com.garbevel.anb5winkel.reparatie.adapters.RepairsAdapter
import com.garbevel.anb5winkel.utils.DbConnectionSpHelper
import java.sql.SQLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RepairsActivity : AppCompatActivity() {
    private lateinit var repairsBinding: ReparatiesHomeBinding
    private lateinit var rvRepairs: RecyclerView
    private lateinit var rvRepairsAdapter: RepairsAdapter
    private lateinit var repairs: ArrayList<Repairs>
    private lateinit var networkScope: CoroutineScope
    private lateinit var dbConnect: DbConnect

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repairsBinding = ReparatiesHomeBinding.inflate(LayoutInflater.from(this))
        setContentView(repairsBinding.root)

        // This list instance is shared with the adapter, so later loads change its contents in
        // place rather than replacing it.
        repairs = ArrayList()
        rvRepairsAdapter = RepairsAdapter(this, repairs)
        rvRepairs = repairsBinding.reparatiesHomeRecyclerV
        rvRepairs.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvRepairs.adapter = rvRepairsAdapter

        // The IO dispatcher keeps the blocking JDBC calls in onStart off the main thread.
        networkScope = CoroutineScope(Dispatchers.IO)
        // The connection values are read once, here. Values stored later take effect only when the
        // activity is created again.
        dbConnect = DbConnect(DbConnectionSpHelper(this).get())
    }

    override fun onStart() {
        super.onStart()

        // The load runs on every start, so returning to the screen fetches the list again.
        networkScope.launch {
            val connection = dbConnect.connect()

            // Without a connection the list keeps whatever it showed before.
            if (connection == null) {
                Log.e(TAG, "Db connectie niet geslaagd")
                return@launch
            }

            try {
                // Each repair with the customer of its order; Actie 1 is an open repair.
                val sql = """
                    SELECT Reparaties.Reparatienummer, Klanten.Achternaam, Klanten.Klantnummer,
                        'datum' = FORMAT (Reparaties.Datum, 'dd-MM-yyyy'),
                        Reparaties.Actie, Reparaties.Bestellingnummer
                    FROM Reparaties
                    INNER JOIN Bestellingen ON Bestellingen.Bestelnummer = Reparaties.Bestellingnummer
                    INNER JOIN Klanten ON Klanten.Klantnummer = Bestellingen.Klantnummer
                    ORDER BY Reparaties.Reparatienummer DESC""".trimIndent()

                // The INNER JOINs leave out any repair without a matching order or customer. The
                // date comes back already formatted as text under the alias datum, which is the
                // name read below.
                val result = connection.prepareStatement(sql).executeQuery()
                // Rows are gathered in a local list so the shared list is never touched from the
                // IO thread.
                val loaded = ArrayList<Repairs>()
                while (result.next()) {
                    loaded.add(
                        Repairs(
                            result.getInt("Reparatienummer"),
                            result.getString("Achternaam"),
                            result.getInt("Klantnummer"),
                            result.getString("datum"),
                            result.getInt("Actie"),
                            result.getInt("Bestellingnummer")
                        )
                    )
                }

                // The adapter's list is only changed on the main thread.
                runOnUiThread {
                    // The clear before addAll makes each start replace the rows, so repeated
                    // starts do not duplicate them.
                    repairs.clear()
                    repairs.addAll(loaded)
                    rvRepairsAdapter.notifyDataSetChanged()
                }
            } catch (e: SQLException) {
                // On an SQLException the rows read so far are dropped and the shown list stays
                // unchanged.
                Log.e(TAG, e.message.toString())
            } finally {
                // The connection is closed whether the query succeeded or threw.
                connection.close()
            }
        }
    }

    companion object {
        private const val TAG = "RepairsActivity"
    }
}
