/*
 * Saves and loads a user's employee number, username and password in a private SharedPreferences
 * file, and get reads back the same keys that update writes.
 */
package com.garbevel.anb5winkel.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.garbevel.anb5winkel.models.UserLoginCredentials

class UserLoginSpHelper(context: Context) {
    // initializes sharedPreferences
    private val preferences: SharedPreferences =
        context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE)

    fun update(credentials: UserLoginCredentials) {
        preferences.edit {
            putInt(SP_EMPLOYEE_KEY, credentials.employeeNumber)
            putString(SP_USERNAME_KEY, credentials.username)
            putString(SP_PASSWORD_KEY, credentials.password)
        }
    }

    /**
     * A missing employee number reads as -1, the value isEmpty tests for; missing strings read as
     * empty.
     */
    fun get(): UserLoginCredentials =
        UserLoginCredentials(
            employeeNumber = preferences.getInt(SP_EMPLOYEE_KEY, -1),
            username = preferences.getString(SP_USERNAME_KEY, ""),
            password = preferences.getString(SP_PASSWORD_KEY, ""),
        )

    /**
     * Because it is declared inside the class, this extension can only be called where a
     * UserLoginSpHelper is in scope as a receiver; a stored employee number of -1 also counts as
     * empty.
     */
    fun UserLoginCredentials.isEmpty(): Boolean {
        return this.employeeNumber == -1
    }

    private companion object {
        @Deprecated("This key is deprecated！")
        const val SP_KEY = "userLogin_key"

        @Deprecated("This key is deprecated！")
        const val SP_EMPLOYEE_KEY = "employeeNumber_key"

        @Deprecated("This key is deprecated！")
        const val SP_USERNAME_KEY = "username_key"

        @Deprecated("This key is deprecated！")
        const val SP_PASSWORD_KEY = "password_key"
    }
}
