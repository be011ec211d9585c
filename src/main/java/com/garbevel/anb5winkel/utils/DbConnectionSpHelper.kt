/*
 * Saves and loads the five database connection settings in one private SharedPreferences file.
 * update writes every field of a DbConnectionCredentials, and get rebuilds one from the same keys,
 * so both must keep using the same key names.
 */
package com.garbevel.anb5winkel.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.garbevel.anb5winkel.models.DbConnectionCredentials

class DbConnectionSpHelper(context: Context) {
    // initializes sharedPreferences
    private var preferences: SharedPreferences =
        context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE)

    fun update(credentials: DbConnectionCredentials) {
        // The core-ktx edit block applies all five puts together and writes them to disk
        // asynchronously.
        preferences.edit {
            putString(SP_IP_KEY, credentials.ipAddress)
            putString(SP_DATABASE_KEY, credentials.database)
            putString(SP_PORT_KEY, credentials.portNumber)
            putString(SP_USERNAME_KEY, credentials.username)
            putString(SP_PASSWORD_KEY, credentials.password)
        }
    }

    /**
     * A key that was never written reads back as an empty string, so before the first update every
     * field is empty.
     */
    fun get(): DbConnectionCredentials =
        DbConnectionCredentials(
            ipAddress = preferences.getString(SP_IP_KEY, ""),
            database = preferences.getString(SP_DATABASE_KEY, ""),
            portNumber = preferences.getString(SP_PORT_KEY, ""),
            username = preferences.getString(SP_USERNAME_KEY, ""),
            password = preferences.getString(SP_PASSWORD_KEY, "")
        )

    /**
     * These strings name the stored file and its entries; changing one makes values saved under
     * the old name unreadable.
     */
    private companion object {
        @Deprecated("This key is deprecated！")
        const val SP_KEY = "SPK_DB_CONNECTION"

        @Deprecated("This key is deprecated！")
        const val SP_IP_KEY = "SPI_IP_ADDRESS"

        @Deprecated("This key is deprecated！")
        const val SP_DATABASE_KEY = "SPI_DATABASE"

        @Deprecated("This key is deprecated！")
        const val SP_PORT_KEY = "SPI_PORT_NUMBER"

        @Deprecated("This key is deprecated！")
        const val SP_USERNAME_KEY = "SPI_USERNAME"

        @Deprecated("This key is deprecated！")
        const val SP_PASSWORD_KEY = "SPI_PASSWORD"
    }
}
