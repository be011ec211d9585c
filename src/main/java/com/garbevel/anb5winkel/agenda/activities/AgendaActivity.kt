/*
 * Loads agenda rows from a database over JDBC and shows them in a RecyclerView, filtered through a
 * spinner in the toolbar. onStart opens a connection with settings read from shared preferences
 * and copies every result row into agendaItemsBuffer. It then fills agendaItems, the list the
 * adapter displays, with the subset for the current filter. The spinner callback and onStart share
 * rvState, so a filter the user picked is applied again each time the data reloads. onStop empties
 * both lists, and onRestart loads them again.
 */
package com.garbevel.anb5winkel.agenda.activities

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garbevel.anb5winkel.R
import com.garbevel.anb5winkel.agenda.adapters.AgendaAdapter
import com.garbevel.anb5winkel.agenda.models.Agendas
import com.garbevel.anb5winkel.databinding.ActivityAgendaBinding
import com.garbevel.anb5winkel.models.dbLogin
import com.garbevel.anb5winkel.models.DbConnectionCredentials
import com.garbevel.anb5winkel.network.DbConnect

import java.sql.Connection
import java.sql.ResultSet
import java.sql.SQLException
import java.sql.Statement

class AgendaActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {
    // Recyclerview
    lateinit var rvAgenda: RecyclerView
    /**
     * Holds the same AgendaAdapter that is set on rvAgenda, so calling notifyDataSetChanged on
     * this field redraws the list after agendaItems changes.
     */
    lateinit var rvAgendaAdapter: RecyclerView.Adapter<*>

    // Actionbar
    private lateinit var actionBarItem: MenuItem
    private lateinit var actionBarSpinner: Spinner
    private lateinit var actionBarMenuInflater: MenuInflater
    private lateinit var spinnerArrayAdapter: ArrayAdapter<String?>
    /**
     * Labels from R.array.dropDownValues; onItemSelected compares these texts with "Eigen" and
     * "Bellen", so renaming an entry in the resource changes which filter it triggers.
     */
    private lateinit var dropDownValues: Array<String?>
    /**
     * Current filter: 0 shows the user's own items, 1 shows all items and 2 shows only items whose
     * action is "Bellen". The value survives onStop, so the next load in onStart applies it again.
     */
    private var rvState: Int = 0

    // Klasse
    lateinit var agendaBinding: ActivityAgendaBinding
    /**
     * Passed to AgendaAdapter in onCreate and afterwards only cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    lateinit var agendaItems: ArrayList<Agendas>
    /**
     * Unfiltered copy of the last query result, the source that every filter draws from.
     */
    lateinit var agendaItemsBuffer: ArrayList<Agendas>
    /**
     * Employee number read from preferences in onCreate. It stays -1 when none was stored, and
     * then the "Eigen" filter keeps only rows whose personnelId is -1.
     */
    private var persNr = -1

    // Database
    lateinit var statement: Statement
    lateinit var dbIpAddress: String
    lateinit var dbPortNumber: String
    lateinit var dbDatabase: String
    lateinit var dbUsername: String
    lateinit var dbPass: String

    // Popup view Actionbar
    private var alertgood: AlertDialog? = null
    private var popUpClose: ImageButton? = null
    private var popUpInfoGood: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        agendaBinding = ActivityAgendaBinding.inflate(layoutInflater)
        setContentView(agendaBinding.root)
        rvAgenda = agendaBinding.agendaRv
        agendaItems = ArrayList()
        agendaItemsBuffer = ArrayList()
        rvAgenda.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        rvAgendaAdapter = AgendaAdapter(this, agendaItems)
        rvAgenda.adapter = rvAgendaAdapter
        dropDownValues =
            this.resources.getStringArray(R.array.dropDownValues)
        // This apply is Kotlin's scope function, so the preferences are only read here, not
        // written.
        this.getSharedPreferences("userLogin_key", Context.MODE_PRIVATE)
            .apply {
                persNr = getInt("employeeNumber_key",-1)
            }
    }

    // Function for MSSQL Connection
    fun connect() : Connection? {
        // Get shared preference dbLogin class values
        val sharedPref = this.getSharedPreferences(
            "SPK_DB_CONNECTION", Context.MODE_PRIVATE
        )

        // Each setting falls back to the matching dbLogin value when its key is absent; toString
        // turns a null result into the text "null" instead of failing.
        dbIpAddress = sharedPref.getString(
            "SPI_IP_ADDRESS",
            dbLogin().SP_IP
        ).toString()

        dbPortNumber = sharedPref.getString(
            "SPI_PORT_NUMBER",
            dbLogin().SP_PORT
        ).toString()

        dbDatabase = sharedPref.getString(
            "SPI_DATABASE",
            dbLogin().SP_DB
        ).toString()

        dbUsername = sharedPref.getString(
            "SPI_USERNAME",
            dbLogin().SP_USER
        ).toString()

        dbPass = sharedPref.getString(
            "SPI_PASSWORD",
            dbLogin().SP_PASS
        ).toString()

        // Whatever DbConnect returns, including null, goes straight to the caller. onStart
        // dereferences it with !!, so a null connection ends up in its generic Exception handler
        // and shows the failure toast.
        return DbConnect(DbConnectionCredentials(
            dbIpAddress,
            dbPortNumber,
            dbDatabase,
            dbUsername,
            dbPass
        )).connect()
    }

    // If activity started set recyclerview values
    override fun onStart() {
        super.onStart()
        println("OnStart")

        // Try MSSQL Connection and sql select query
        var connection: Connection? = null
        try {
            // Clear values de agendaItems en de agendaItemsBuffer
            agendaItems.clear()
            // Both lists are emptied first so that a reload never appends to the rows from an
            // earlier load.
            agendaItemsBuffer.clear()

            // Get connection using connect functie
            connection = connect()

            // Create statement for Resultset
            statement = connection!!.createStatement()

            // Sql select query
            val resultSet: ResultSet =
                statement.executeQuery("SELECT \n    agenda.refnr, \n    agenda.reftype, \n    agenda.soortactie, \n    'datum' = FORMAT (agenda.datum, 'dd-MM-yyyy HH:mm'), \n    agenda.persnr, \n    'persnaam' = (SELECT Achternaam FROM Klanten WHERE Klanten.Klantnummer = Personeel.Klantnummer),\n    'klantnr' = Klanten.Klantnummer,\n    'klantnaam' = Klanten.Achternaam\nFROM agenda \nLEFT JOIN Personeel ON Personeel.Personeelsnummer = agenda.persnr\nLEFT JOIN bestellingen ON Bestellingen.Bestelnummer = agenda.refnr AND agenda.reftype = 1\nLEFT JOIN todolist ON TodoList.ToDoNummer = agenda.refnr AND agenda.reftype = 3\nLEFT JOIN Facturen ON Facturen.Factuurnummer = agenda.refnr AND agenda.reftype = 6\nLEFT JOIN Offerte ON Offerte.Offertenummer = agenda.refnr AND agenda.reftype = 7\nLEFT JOIN Klanten ON Klanten.Klantnummer = bestellingen.klantnummer \n    OR Klanten.Klantnummer = todolist.klantnummer \n    OR Klanten.klantnummer = Facturen.Klantnummer\n    OR Klanten.Klantnummer = Offerte.Klantnummer\nORDER BY agenda.reftype DESC")

            // Store resultset lines
            while (resultSet.next()) {
                // Each row becomes an Agendas, with arguments in the query's column order. The SQL
                // formats datum as text in day-month-year hours:minutes form. The row's reftype
                // decides which of four tables refnr is matched in, the customer comes from
                // whichever table matched, and rows arrive sorted by reftype descending. JDBC
                // getInt returns 0 for a NULL column, so a row without persnr gets personnelId 0.
                agendaItems.add(
                    Agendas(
                        resultSet.getInt("refnr"),
                        resultSet.getInt("reftype"),
                        resultSet.getString("soortactie"),
                        resultSet.getString("datum"),
                        resultSet.getInt("persnr"),
                        resultSet.getString("persnaam"),
                        resultSet.getInt("klantnr"),
                        resultSet.getString("klantnaam")
                    )
                )
            }

            // Voeg values die in agendaItems zit toe aan agendaItemsBuffer
            agendaItemsBuffer.addAll(agendaItems)

            // In welke state was de activity view binnen deze class
            println(rvState)

            // Applies the last chosen filter to the fresh data; these branches mirror
            // onItemSelected and must be kept in step with it.
            when (rvState) {
                // State Eigen
                0 -> {
                    rvState = 0
                    agendaItems.clear()
                    agendaItems.addAll(agendaItemsBuffer.filter { t -> t.personnelId == persNr })
                    rvAgendaAdapter.notifyDataSetChanged()
                }
                // State Bellen
                2 -> {
                    rvState = 2
                    agendaItems.clear()
                    agendaItems.addAll(agendaItemsBuffer.filter { t -> t.typeOfAction.trim() == "Bellen" })
                    rvAgendaAdapter.notifyDataSetChanged()
                }
                // State Alles
                else -> {
                    // Any state other than 0 or 2 falls back to showing all rows and is reset to
                    // 1.
                    rvState = 1
                    agendaItems.clear()
                    agendaItems.addAll(agendaItemsBuffer)
                    rvAgendaAdapter.notifyDataSetChanged()
                }
            }

        } catch (ex: SQLException) {
            // Both handlers only log the error and show the same toast, so a missing connection
            // and a failing query look alike to the user.
            Log.e("SQL-ERROR", ex.toString())
            Toast.makeText(this, "Agenda laden mislukt...", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Log.e("EXCEPTION", e.toString())
            Toast.makeText(this, "Agenda laden mislukt...", Toast.LENGTH_LONG).show()
        } finally {
            // Runs on every path, including failures; the ?. skips closing when connect never
            // produced a connection.
            connection?.close()
        }

    }

    // Write menu values in toolbar
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        actionBarMenuInflater = menuInflater
        actionBarMenuInflater.inflate(R.menu.toolbar_agenda, menu)
        actionBarItem = menu.findItem(R.id.spin)
        // The menu item R.id.spin must declare a Spinner as its action view, otherwise this cast
        // throws.
        actionBarSpinner = actionBarItem.actionView as Spinner

        // Dropdown rows use R.layout.spinner_bg, while the closed spinner uses R.layout.spinner.
        spinnerArrayAdapter = ArrayAdapter<String?>(this, R.layout.spinner, dropDownValues)
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_bg)

        actionBarSpinner.adapter = spinnerArrayAdapter

        actionBarSpinner.onItemSelectedListener = this

        return super.onCreateOptionsMenu(menu)
    }

    // If item is selected in spinner
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent?.background = ContextCompat.getDrawable(this, R.drawable.position_ic_dropdown)

        // Reading index 2 requires dropDownValues to hold at least three entries, otherwise every
        // selection throws.
        println(dropDownValues[2])

        // The filter is chosen by the label at the selected position, not by the position itself.
        // For example, if "Bellen" sits at position 2, choosing it sets rvState to 2 and keeps
        // only rows whose trimmed typeOfAction equals "Bellen".
        if (dropDownValues[position] == "Eigen") {
            rvState = 0
            agendaItems.clear()

            println(persNr)
            agendaItems.addAll(agendaItemsBuffer.filter { t -> t.personnelId == persNr })
            rvAgendaAdapter.notifyDataSetChanged()

        }
        else if (dropDownValues[position] == "Bellen") {
            rvState = 2
            agendaItems.clear()
            agendaItems.addAll(agendaItemsBuffer.filter { t -> t.typeOfAction.trim() == "Bellen" })
            rvAgendaAdapter.notifyDataSetChanged()
        }
        else {
            // Every label other than "Eigen" and "Bellen" shows the full buffer.
            rvState = 1
            agendaItems.clear()
            agendaItems.addAll(agendaItemsBuffer)
            rvAgendaAdapter.notifyDataSetChanged()
        }


    }

    // If nothing is selected in spinner
    override fun onNothingSelected(parent: AdapterView<*>?) {
        println("Nothing selected")
    }

    // If activity stopped
    override fun onStop() {
        super.onStop()
        println("OnStop")
        // Both lists are emptied and the adapter is notified, so nothing from this load is shown
        // until onStart queries again.
        agendaItemsBuffer.clear()
        agendaItems.clear()
        rvAgendaAdapter.notifyDataSetChanged()
    }

    // If activity returns
    override fun onRestart() {
        super.onRestart()
        // Reloads the data and applies the filter kept in rvState.
        onStart()
        println("OnRestart")
    }

}
