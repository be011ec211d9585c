/*
 * Lets the user enter and test database connection settings and an employee login, filling the
 * fields with stored values when the screen opens. The database button builds credentials from the
 * trimmed input and tries a connection in a coroutine on the IO dispatcher. It shows the result in
 * a status text and stores the credentials only when a connection was obtained. The employee
 * button reconnects with the stored database credentials, not the on-screen ones, and looks up the
 * employee by name and password. When a row is found it stores the employee number with the
 * entered name and password. Status texts are updated through runOnUiThread because the work runs
 * off the main thread.
 */
package com.garbevel.anb5winkel.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.garbevel.anb5winkel.databinding.ActivitySettingsBinding
import com.garbevel.anb5winkel.models.DbConnectionCredentials
import com.garbevel.anb5winkel.models.UserLoginCredentials
import com.garbevel.anb5winkel.network.DbConnect
import com.garbevel.anb5winkel.utils.DbConnectionSpHelper
import com.garbevel.anb5winkel.utils.UserLoginSpHelper

import java.sql.Connection
import java.sql.ResultSet
import java.sql.SQLException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstellingenActivity : AppCompatActivity() {

    //BINDING
    private var settingsBinding: ActivitySettingsBinding? = null

    //NETWORK
    lateinit var db: DbConnect
    /**
     * Shared by both button listeners and reassigned by each: from the input fields in the
     * database listener, and from preferences in the employee listener.
     */
    lateinit var dbInputs: DbConnectionCredentials
    lateinit var userInputs: UserLoginCredentials
    lateinit var dbSave: Button
    lateinit var dbLoginLay: RelativeLayout
    lateinit var dbIpAddress: EditText
    lateinit var dbPortNumber: EditText
    lateinit var dbDatabase: EditText
    lateinit var dbUsername: EditText
    lateinit var dbPassword: EditText
    /**
     * Created in onCreate with Dispatchers.IO, so launched coroutines already run on IO threads
     * and the inner withContext(Dispatchers.IO) calls stay on that dispatcher.
     */
    lateinit var networkScope: CoroutineScope
    lateinit var dbErrorMsg: TextView

    //USER
    lateinit var mdwSave : Button
    lateinit var mdwNaam : EditText
    lateinit var mdwWachtwoord : EditText
    lateinit var mdwErrorMsg : TextView

    //SP's
    lateinit var sharedPreferences : SharedPreferences
    lateinit var sharedPreferencesEdit : SharedPreferences.Editor
    private val spDatabase = "databaseLogin"
    private val spMedewerker = "medewerkerLogin"

    lateinit var dbConnectionPreferences : DbConnectionSpHelper
    lateinit var userLoginPreferences : UserLoginSpHelper

    /**
     * Resolved in onCreate; both hold 0 until then.
     */
    private var errorMessageColor = 0
    private var succesMessageColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsBinding = ActivitySettingsBinding.inflate(LayoutInflater.from(this))
        setContentView(settingsBinding!!.root)

        //DB
        dbSave = settingsBinding!!.activitySettingsDatabaseLoginBtn
        dbLoginLay = settingsBinding!!.activitySettingsDatabaseLoginRl
        dbIpAddress = settingsBinding!!.activitySettingsDatabaseIpaddressInput
        dbPortNumber = settingsBinding!!.activitySettingsDatabasePortInput
        dbDatabase = settingsBinding!!.activitySettingsDatabaseDatabaseInput
        dbUsername = settingsBinding!!.activitySettingsDatabaseUsernameInput
        dbPassword = settingsBinding!!.activitySettingsDatabasePasswordInput
        dbErrorMsg = settingsBinding!!.activitySettingsDatabaseLoginStateText

        //USER
        mdwSave = settingsBinding!!.activitySettingsUserLoginBtn
        mdwNaam = settingsBinding!!.activitySettingsUserUsernameInput
        mdwWachtwoord = settingsBinding!!.activitySettingsUserPasswordInput
        mdwErrorMsg = settingsBinding!!.activitySettingsUserLoginStateText

        errorMessageColor = ContextCompat.getColor(this, android.R.color.holo_red_light)
        succesMessageColor = ContextCompat.getColor(this, android.R.color.holo_green_light)

        dbConnectionPreferences = DbConnectionSpHelper(this)
        // Pre-filling the fields means reopening the screen shows the last successfully saved
        // settings.
        val dbSpData = dbConnectionPreferences.get()
        dbIpAddress.setText(dbSpData.ipAddress)
        dbPortNumber.setText(dbSpData.portNumber)
        dbDatabase.setText(dbSpData.database)
        dbUsername.setText(dbSpData.username)
        dbPassword.setText(dbSpData.password)

        userLoginPreferences = UserLoginSpHelper(this)
        val userSpData = userLoginPreferences.get()
        mdwNaam.setText(userSpData.username)
        mdwWachtwoord.setText(userSpData.password)

        //NETWORKTHREAD
        networkScope = CoroutineScope(Dispatchers.IO)

        //DB OPSLAAN KNOP
        dbSave.setOnClickListener {
            // Built on the main thread before launch, so the coroutine works on the field values
            // as they were at the moment of the click.
            dbInputs = DbConnectionCredentials(dbIpAddress.text.toString().trim(), dbPortNumber.text.toString().trim(), dbDatabase.text.toString().trim(), dbUsername.text.toString().trim(), dbPassword.text.toString().trim())

            networkScope.launch {
                db = DbConnect(dbInputs)
                val conn = withContext(Dispatchers.IO) {
                    // A null result from connect is treated as a failed connection below.
                    db.connect()
                }
                //CHECK ALS CONECTIE NIET VERKREGEN IS
                if (conn == null) {
                    runOnUiThread {
                        dbErrorMsg.setText("Connectie mislukt...")
                        dbErrorMsg.setTextColor(errorMessageColor)
                    }
                } else {
                    runOnUiThread {
                        dbErrorMsg.setText("Connectie succes...")
                        dbErrorMsg.setTextColor(succesMessageColor)
                    }
                    // Stored only after a successful connect, so a failed attempt leaves the
                    // previously saved settings unchanged.
                    dbConnectionPreferences.update(dbInputs)
                    // The connection serves only as a test and is closed right after.
                    conn.close()
                }
            }
        }

        //MDW OPSLAAN KNOP
        mdwSave.setOnClickListener {
            networkScope.launch {
                // Reads the stored credentials, so edits to the database fields take effect here
                // only after they were saved with the database button.
                dbInputs = dbConnectionPreferences.get()
                db = DbConnect(dbInputs)
                val conn = withContext(Dispatchers.IO) {
                    db.connect()
                }
                //CHECK ALS CONECTIE NIET VERKREGEN IS
                if (conn == null) {
                    runOnUiThread {
                        mdwErrorMsg.setText("Geen toegang tot Database")
                        mdwErrorMsg.setTextColor(errorMessageColor)
                    }
                } else {
                    val result = withContext(Dispatchers.IO) { getUserAccount(conn, mdwNaam.text.toString().trim(), mdwWachtwoord.text.toString().trim()) }
                    // A null result means the query threw; next() moves to the first row and is
                    // true when at least one employee matched, and only that first row is read.
                    if (result != null && result.next()) {
                        // The query used trimmed text but the stored name and password are
                        // untrimmed, so " jan " can match "jan" yet be saved as " jan ".
                        userInputs = UserLoginCredentials(result.getInt("personeelsnummer"), mdwNaam.text.toString(), mdwWachtwoord.text.toString())
                        userLoginPreferences.update(userInputs)
                        runOnUiThread {
                            mdwErrorMsg.setText("Medewerker gevonden")
                            mdwErrorMsg.setTextColor(succesMessageColor)
                        }
                    } else {
                        runOnUiThread {
                            mdwErrorMsg.setText("Medewerker niet gevonden")
                            mdwErrorMsg.setTextColor(errorMessageColor)
                        }
                    }
                    // Closed in both the found and not-found branches, after the result set has
                    // been read.
                    conn.close()
                }
            }
        }
    }

    /**
     * Binds username and password to the two placeholders of a prepared statement and returns the
     * open ResultSet with its cursor before the first row. The caller must call next() and keep
     * conn open while reading it. An SQLException is logged and turned into null.
     */
    private fun getUserAccount(conn : Connection, username : String, password : String) : ResultSet? {
        val result: ResultSet?
        try {
            val query = "SELECT Personeel.personeelsnummer, Klanten.Klantnummer, Klanten.Achternaam\n" +
                    "FROM Personeel \n" +
                    "INNER JOIN Klanten ON Klanten.Klantnummer = Personeel.Klantnummer\n" +
                    "WHERE Personeel.naam = ? AND Personeel.wachtwoord = ?"
            val st = conn.prepareStatement(query)
            st.setString(1, username)
            st.setString(2, password)
            result = st.executeQuery()
        } catch (e: SQLException) {
            Log.e(TAG, e.message.toString())
            return null
        }
        return result
    }

    companion object {
        /**
         * Log tag used for the query error in getUserAccount.
         */
        private const val TAG = "SettingsActivity"
    }
}
