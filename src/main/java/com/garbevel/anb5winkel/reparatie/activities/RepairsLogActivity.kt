/*
 * Loads and edits one protocol log entry for an order. On start it reads the order number from the
 * intent, queries Actielog in the background for a row whose action text starts with
 * "Protocollogboek" and has that reference number, keeps its id in logId and shows the text
 * without the prefix. The toggle unlocks the text field for editing. The save button writes the
 * prefixed text and the logged-in employee number back to that row. Each database step opens and
 * closes its own connection.
 */
package com.garbevel.anb5winkel.reparatie.activities

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import com.garbevel.anb5winkel.databinding.ActivityRepairslogBinding
import com.garbevel.anb5winkel.models.DbConnectionCredentials
import com.garbevel.anb5winkel.models.UserLoginCredentials
import com.garbevel.anb5winkel.network.DbConnect
import com.garbevel.anb5winkel.utils.DbConnectionSpHelper
import com.garbevel.anb5winkel.utils.UserLoginSpHelper
import java.sql.SQLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("SqlResolve")
class RepairsLogActivity : AppCompatActivity() {
    /**
     * Stays -1 until onStart has found a matching row; it is written from a background coroutine
     * and read by the save handler.
     */
    var logId = -1

    private lateinit var repairsLogBinding: ActivityRepairslogBinding
    lateinit var inputLog: EditText
    private lateinit var btnSaveLog: Button
    private lateinit var btnLogAction: ToggleButton

    lateinit var dbConnect: DbConnect
    private lateinit var networkScope: CoroutineScope
    private lateinit var dbConnectionSpHelper: DbConnectionSpHelper
    private lateinit var dbConnectionCredentials: DbConnectionCredentials

    private lateinit var userLoginSpHelper: UserLoginSpHelper
    lateinit var userLoginCredentials: UserLoginCredentials

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        repairsLogBinding = ActivityRepairslogBinding.inflate(LayoutInflater.from(this))
        setContentView(repairsLogBinding.root)

        inputLog = repairsLogBinding.activityRepairslogEditFieldInput
        btnSaveLog = repairsLogBinding.activityRepairslogToolbarSaveBtn
        btnLogAction = repairsLogBinding.activityRepairslogActionBtn

        // Both the load in onStart and the save run their coroutines on this IO scope.
        networkScope = CoroutineScope(Dispatchers.IO)

        dbConnectionSpHelper = DbConnectionSpHelper(this)
        dbConnectionCredentials = dbConnectionSpHelper.get()
        dbConnect = DbConnect(dbConnectionCredentials)

        userLoginSpHelper = UserLoginSpHelper(this)
        userLoginCredentials = userLoginSpHelper.get()

        // The field starts read-only, so text can only be changed while the toggle is checked.
        inputLog.isFocusableInTouchMode = false
        btnLogAction.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                inputLog.isFocusableInTouchMode = true
            } else {
                inputLog.isFocusableInTouchMode = false
                // Unchecking the toggle drops focus and hides the keyboard, so editing stops as
                // soon as the field is locked again.
                inputLog.clearFocus()
                inputLog.hideKeyboard()
            }
        }

        btnSaveLog.setOnClickListener {
            // Saving is ignored until a row has been loaded, so the UPDATE never targets id -1.
            if (logId == -1)
                return@setOnClickListener

            networkScope.launch {
                val connection = withContext(Dispatchers.IO) { dbConnect.connect() }

                if (connection == null) {
                    Log.e("RepLogboekActivity", "Db connectie niet geslaagd")
                    return@launch
                }

                try {
                    val sql = """
                                 UPDATE Actielog
                                 SET Actielog.actie = ?, Actielog.personeelsnummer = ?
                                 WHERE Actielog.Actienummer = ?""".trimIndent()

                    val statement = connection.prepareStatement(sql)
                    // The prefix is added back so the row still matches the LIKE search in
                    // onStart; for example, input "  ok " is saved as "Protocollogboek ok".
                    statement.setString(1, "Protocollogboek ${inputLog.text.trim()}")
                    statement.setInt(2, userLoginCredentials.employeeNumber)
                    statement.setInt(3, logId)

                    statement.execute()
                } catch (e: SQLException) {
                    Log.e("RepLogboekActivity", e.message.toString())
                } finally {
                    // The connection is closed whether the update succeeds or throws an
                    // SQLException.
                    connection.close()
                }
            }
        }
    }

    /**
     * Hides the soft keyboard of the window this view belongs to; flag 0 adds no extra conditions.
     */
    private fun View.hideKeyboard() {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onStart() {
        super.onStart()

        // Falls back to -1 when the extra is missing, so the query only finds rows whose reference
        // number is -1.
        val referenceNumber = intent.getIntExtra("BestellingNummer", -1)

        println(referenceNumber)

        networkScope.launch {
            val connection = withContext(Dispatchers.IO) { dbConnect.connect() }

            if (connection == null) {
                Log.e("RepLogboekActivity", "Db connectie niet geslaagd")
                return@launch
            }

            try {
                val sql =
                    """
                       SELECT Actielog.actienummer, Actielog.Actie
                       FROM Actielog
                       WHERE Actielog.Actie LIKE ? AND Actielog.Referentienummer = ?""".trimIndent()

                val statement = connection.prepareStatement(sql)
                statement.setString(1, "Protocollogboek%")
                statement.setInt(2, referenceNumber)

                val result = statement.executeQuery()

                // Only the first matching row is used; with no match, logId and the field keep
                // their earlier values.
                if (result.next()) {
                    logId = result.getInt("actienummer")
                    val log = result.getString("Actie")

                    runOnUiThread {
                        // Views may only be changed on the main thread; stored text
                        // "Protocollogboek abc" is shown as "abc".
                        inputLog.setText(log.replace("Protocollogboek ", "").trim())
                    }
                }
            } catch (e: SQLException) {
                Log.e("RepLogboekActivity", e.message.toString())
            } finally {
                connection.close()
            }
        }
    }
}
