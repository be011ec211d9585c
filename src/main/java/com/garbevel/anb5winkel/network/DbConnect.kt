package com.garbevel.anb5winkel.network

import android.os.StrictMode
import android.util.Log
import com.garbevel.anb5winkel.models.DbConnectionCredentials
import java.sql.Connection
import java.sql.DriverManager

/**
 * Opens a connection to the shop's SQL Server through the jTDS driver.
 */
class DbConnect(private val credentials: DbConnectionCredentials) {

    /**
     * Returns null, after logging why, when the server can't be reached or refuses the login.
     */
    fun connect(): Connection? {
        // Callers on the main thread would otherwise get NetworkOnMainThreadException.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        return try {
            Class.forName("net.sourceforge.jtds.jdbc.Driver")
            DriverManager.getConnection(
                "jdbc:jtds:sqlserver://${credentials.ipAddress}:${credentials.portNumber}/${credentials.database}",
                credentials.username,
                credentials.password
            )
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
            null
        }
    }

    companion object {
        private const val TAG = "DbConnect"
    }
}
