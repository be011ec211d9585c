/*
 * Shows the memo and action log for one agenda entry, identified by a reference id and reference
 * type passed in the launching intent. onCreate reads those extras, builds the database helper,
 * binds the views and creates an adapter over a shared logs list, plus a reusable full-screen memo
 * dialog. onStart then runs two JDBC queries on an IO coroutine and posts the memo and the log
 * rows back to the main thread. The activity is also the adapter's click listener: edit opens
 * RepairsLogActivity for the same reference, and showDialog pops up a single log entry. The
 * coroutine scope lives from onCreate until onDestroy cancels it.
 */
package com.garbevel.anb5winkel.agenda.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garbevel.anb5winkel.agenda.adapters.AgendaLogAdapter
import com.garbevel.anb5winkel.agenda.interfaces.OnLogItemClickListener
import com.garbevel.anb5winkel.agenda.models.Logs
import com.garbevel.anb5winkel.databinding.ActivityAgendalogBinding
import com.garbevel.anb5winkel.databinding.FragmentLogBinding
import com.garbevel.anb5winkel.databinding.FragmentMemoBinding
import com.garbevel.anb5winkel.models.DbConnectionCredentials
import com.garbevel.anb5winkel.network.DbConnect
import com.garbevel.anb5winkel.reparatie.activities.RepairsLogActivity
import com.garbevel.anb5winkel.utils.DbConnectionSpHelper
import java.sql.SQLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Passed as the listener into AgendaLogAdapter, so item clicks in the list come back to edit and
 * showDialog.
 */
class AgendaLogActivity : AppCompatActivity(), OnLogItemClickListener {
    private lateinit var dialogMemo: AlertDialog
    private lateinit var agendaLogBinding: ActivityAgendalogBinding
    private lateinit var networkScope: CoroutineScope
    private lateinit var dbConnectionCredentials:DbConnectionCredentials
    private lateinit var dialogTextMemo:TextView
    private lateinit var dbConnectionPreferences: DbConnectionSpHelper
    private lateinit var db: DbConnect
    private lateinit var textReferenceId: TextView
    private lateinit var textCustomerName: TextView
    private lateinit var btnCamera: ImageButton
    private lateinit var textMemo: TextView
    private lateinit var btnMemoFullScreen: ImageButton
    private lateinit var rvAgendaLog: RecyclerView
    /**
     * Typed as the generic adapter, so only base calls such as notifyDataSetChanged are made on
     * it.
     */
    private lateinit var rvAgendaLogAdapter: RecyclerView.Adapter<*>
    /**
     * The same list instance is handed to the adapter in onCreate, so it is only ever cleared and
     * refilled, never reassigned, or the adapter would keep showing the old list.
     */
    private lateinit var logs:ArrayList<Logs>
    private lateinit var dialogBtnClose: ImageButton
    /**
     * -1 means the extra was missing; onStart refuses to query while either id is still -1.
     */
    private var referenceId = -1
    private var referenceType = -1
    /**
     * Overwritten in onCreate with null when the extra is absent, which onStart also treats as
     * missing input.
     */
    private var customerName: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        referenceId = intent.getIntExtra("referenceId", -1)
        referenceType = intent.getIntExtra("referenceType", -1)
        customerName = intent.getStringExtra("customerName")

        // JDBC calls block, so they run on the IO dispatcher; the scope is tied to the activity
        // only through the cancel in onDestroy.
        networkScope = CoroutineScope(Dispatchers.IO)
        dbConnectionPreferences = DbConnectionSpHelper(this)
        // Credentials are read once here and db is built once from them, so the connection
        // settings stay fixed for this activity instance.
        dbConnectionCredentials = dbConnectionPreferences.get()
        db = DbConnect(dbConnectionCredentials)

        agendaLogBinding = ActivityAgendalogBinding.inflate(layoutInflater)
        setContentView(agendaLogBinding.root)

        textReferenceId = agendaLogBinding.agendalogReferenceNumberText
        textCustomerName = agendaLogBinding.agendalogCustomerNameText 
        btnCamera = agendaLogBinding.agendalogCameraBtn
        textMemo = agendaLogBinding.agendalogMemoText
        btnMemoFullScreen = agendaLogBinding.agendalogMemoFullScreenBtn
        rvAgendaLog = agendaLogBinding.agendalogRv

        logs = ArrayList()
        rvAgendaLogAdapter = AgendaLogAdapter(this, logs, this)

        rvAgendaLog.isNestedScrollingEnabled = false
        rvAgendaLog.adapter = rvAgendaLogAdapter // set the adapter to rv
        rvAgendaLog.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Built once and reused; its memo text is filled in later by onStart.
        val memoDialogBinding = FragmentMemoBinding.inflate(layoutInflater)
        dialogMemo = AlertDialog.Builder(this)
            .setView(memoDialogBinding.root)
            .create()

        dialogTextMemo = memoDialogBinding.memoText
        dialogBtnClose = memoDialogBinding.memoCloseDialogBtn

        btnMemoFullScreen.setOnClickListener {
            if (!dialogMemo.isShowing) {
                dialogMemo.show()
            }
        }

        dialogBtnClose.setOnClickListener {
            // Only dismisses the dialog; it stays built, so the fullscreen button can show it
            // again.
            dialogMemo.cancel()
        }
    }

    override fun onStart() {
        super.onStart()

        // All three extras must be present; an empty customer name still passes, since only null
        // is rejected.
        if (referenceId != -1 && referenceType != -1 && customerName != null) {
            textReferenceId.text = referenceId.toString()
            textCustomerName.text = customerName

            // Every onStart launches a fresh query, which is why the log list is cleared before
            // refilling below.
            networkScope.launch {
                // connect can return null, which is handled by the else branch instead of
                // throwing.
                val connectionObject = db.connect()

                if (connectionObject != null) {
                    try {
                        val memoQuery = "SELECT\n" +
                                "    'memo' = (SELECT CASE\n" +
                                "        WHEN reftype = 1 THEN Reparaties.Klachtomschrijving\n" +
                                "        WHEN reftype = 3 THEN TodoList.Memo\n" +
                                "        ELSE NULL\n" +
                                "        END)\n" +
                                "FROM agenda\n" +
                                "LEFT JOIN Reparaties ON Reparaties.Bestellingnummer = refnr\n" +
                                "LEFT JOIN TodoList ON TodoList.ToDoNummer = refnr\n" +
                                "WHERE \n" +
                                "    refnr = ?\n" +
                                "    AND reftype = ?"

                        val statement = connectionObject.prepareStatement(memoQuery)

                        // Parameters are bound by position, in the order the ? placeholders appear
                        // in the query.
                        statement.setInt(1, referenceId)
                        statement.setInt(2, referenceType)

                        val resultSet = statement.executeQuery()

                        // Only the first row is used; with no row or a NULL memo, the memo views
                        // keep their layout text and gravity.
                        if (resultSet.next()) {
                            val memo = resultSet.getString("memo")
                            if (memo != null) {
                                runOnUiThread {
                                    textMemo.text = memo
                                    textMemo.gravity = Gravity.START
                                    dialogTextMemo.text = memo
                                }
                            }
                        }

                        // Each action-log row is joined to its staff member and that member's
                        // Klanten record for the surname. The date comes back as text in
                        // dd-MM-yyyy HH:mm form, and typeLog is 1 when the action text starts with
                        // Protocollogboek, otherwise 0. Rows are newest first.
                        val logsQuery = "SELECT \n" +
                                "    'persnaam' = Klanten.Achternaam,\n" +
                                "    'datum' = FORMAT (Actielog.datum, 'dd-MM-yyyy HH:mm'),\n" +
                                "    Actie,\n" +
                                "    'typeLog' = (SELECT CASE\n" +
                                "        WHEN actie LIKE 'Protocollogboek%' THEN 1\n" +
                                "        ELSE 0\n" +
                                "        END)\n" +
                                "FROM Actielog\n" +
                                "INNER JOIN Personeel ON Personeel.Personeelsnummer = Actielog.Personeelsnummer\n" +
                                "INNER JOIN Klanten ON Klanten.Klantnummer = Personeel.Klantnummer\n" +
                                "WHERE Referentienummer = ? AND activiteittype = ? AND NOT Actielog.Personeelsnummer = ?\n" +
                                "ORDER BY Datum DESC"

                        val logsStatement = connectionObject.prepareStatement(logsQuery)
                        logsStatement.setInt(1, referenceId)
                        logsStatement.setInt(2, referenceType)
                        // Rows whose Personeelsnummer equals this bound value, 0, are excluded
                        // from the log.
                        logsStatement.setInt(3, 0)

                        val logsResultSet = logsStatement.executeQuery()

                        // Rows are gathered in a local list on the IO thread so the adapter's list
                        // is not touched off the main thread.
                        val loadedLogs = ArrayList<Logs>()

                        while (logsResultSet.next()) {
                            val personnelName = logsResultSet.getString("persnaam")
                            val date = logsResultSet.getString("datum")
                            val log = logsResultSet.getString("Actie")
                            val typeLog = logsResultSet.getInt("typeLog")

                            loadedLogs.add(
                                Logs(personnelName, date, log, typeLog)
                            )
                        }

                        // The adapter reads logs on the main thread, so it is changed there. onStart
                        // runs again after the activity returns from the background, so the list is
                        // emptied before refilling to avoid duplicate entries.
                        runOnUiThread {
                            logs.clear()
                            logs.addAll(loadedLogs)
                            rvAgendaLogAdapter.notifyDataSetChanged()
                        }
                    } catch (e: SQLException) {
                        // Only SQLException is caught here; the screen keeps whatever it showed
                        // before. Other exception types are not handled in this block.
                        Log.e(TAG, e.toString())
                    } finally {
                        // Runs after both success and a caught SQLException, so the connection is
                        // released either way.
                        connectionObject.close()
                    }
                } else {
                    Log.e(TAG, "Connectie object is NULL")
                }
            }
        } else {
            Log.e(TAG, "Meegegeven variablen(referenceId & referenceType) zijn leeg(Default)")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops coroutines that have not finished, but cancellation is cooperative, so
        // a JDBC call that is already blocking is not interrupted by it.
        networkScope.cancel()
    }

    override fun edit() {
        // Passes referenceId as BestellingNummer whatever the referenceType is.
        val intent = Intent(this, RepairsLogActivity::class.java)
        intent.putExtra("BestellingNummer", referenceId)
        startActivity(intent)
    }

    /**
     * A new dialog and binding are built on every call, so each tapped entry gets its own dialog.
     */
    override fun showDialog(date: String, personnelName: String, log: String) {
        val logDialogBinding = FragmentLogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(logDialogBinding.root)
            .create()

        val logDateText: TextView = logDialogBinding.logDateText
        val logPersonnelText: TextView = logDialogBinding.logPersonnelText
        val logText: TextView = logDialogBinding.logText
        val closeBtn: ImageButton = logDialogBinding.logCloseDialogBtn

        logDateText.text = date
        logPersonnelText.text = personnelName
        // Leading and trailing whitespace in the stored action text is dropped before display.
        logText.text = log.trim()

        if (!dialog.isShowing) {
            dialog.show()
        }

        closeBtn.setOnClickListener {
            dialog.cancel()
        }
    }

    companion object {

        /**
         * Tag used for every Log.e call in this activity.
         */
        const val TAG = "AgendaLogActivity"

    }
}
