/*
 * Robolectric tests of the settings screen, each against a fresh SqlServerStub database that the
 * ShopDatabase rule starts without logging anyone in. A test fills in the database or employee
 * fields, clicks save and then polls with TestShop.waitUntil, because the outcome arrives later.
 * It then checks the message text and colour, and what DbConnectionSpHelper and UserLoginSpHelper
 * read back from the stored preferences.
 */
package com.garbevel.anb5winkel

import androidx.core.content.ContextCompat
import com.garbevel.anb5winkel.activities.HomeActivity
import com.garbevel.anb5winkel.activities.InstellingenActivity
import com.garbevel.anb5winkel.utils.DbConnectionSpHelper
import com.garbevel.anb5winkel.utils.UserLoginSpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstellingenActivityTest {
    @get:Rule
    val database = ShopDatabase(logIn = false)

    /**
     * Each call builds a new screen, so a second call shows what a reopened screen loads from the
     * stored preferences.
     */
    private fun settings() = Robolectric.buildActivity(InstellingenActivity::class.java).setup().get()

    @Test
    fun reachableDatabaseIsSavedAndShownAgain() {
        val screen = settings()
        TestShop.saveDatabase(screen, database.port)
        // The connection check finishes asynchronously, so the test polls until the stored port
        // equals this test's port, which shows the save went through.
        TestShop.waitUntil { DbConnectionSpHelper(screen).get().portNumber == database.port.toString() }

        assertEquals("Connectie succes...", screen.dbErrorMsg.text.toString())
        assertEquals(ContextCompat.getColor(screen, android.R.color.holo_green_light), screen.dbErrorMsg.currentTextColor)
        val again = settings()
        assertEquals(
            listOf("127.0.0.1", database.port.toString(), TestShop.DATABASE, TestShop.USER, TestShop.PASSWORD),
            listOf(again.dbIpAddress, again.dbPortNumber, again.dbDatabase, again.dbUsername, again.dbPassword)
                .map { it.text.toString() }
        )
    }

    @Test
    fun wrongPasswordOrPortFailsAndKeepsTheSavedSettings() {
        TestShop.logIn(database.port)
        val saved = DbConnectionSpHelper(settings()).get()

        // Two failing cases: the right port with the password fout, which the server refuses, and
        // port 1, where no server of this test listens.
        for ((port, password) in listOf(database.port to "fout", 1 to TestShop.PASSWORD)) {
            val screen = settings()
            TestShop.saveDatabase(screen, port, password)
            TestShop.waitUntil { screen.dbErrorMsg.text.isNotEmpty() }
            assertEquals("Connectie mislukt...", screen.dbErrorMsg.text.toString())
            assertEquals(ContextCompat.getColor(screen, android.R.color.holo_red_light), screen.dbErrorMsg.currentTextColor)
            // A failed check must leave the settings that logIn stored unchanged.
            assertEquals(saved, DbConnectionSpHelper(screen).get())
        }
    }

    @Test
    fun foundEmployeeIsStoredAndShownOnHome() {
        TestShop.logIn(database.port, "piet", "geheim2")
        val screen = settings()

        assertEquals("piet", screen.mdwNaam.text.toString())
        val stored = UserLoginSpHelper(screen).get()
        // The test data holds piet as employee 2, and the stored password is the one typed in.
        assertEquals(listOf<Any>(2, "piet", "geheim2"), listOf(stored.employeeNumber, stored.username, stored.password))
        // HomeActivity reads the same stored login, so it names the user and enables the agenda
        // button.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals("Gebruiker: piet", home.textCurrentUser.text.toString())
        assertTrue(home.btnOpenAgendaActivity.isEnabled)
    }

    @Test
    fun wrongEmployeePasswordOrAFailingLookupIsNotFound() {
        val screen = TestShop.logIn(database.port, "jan", "fout")

        assertEquals("Medewerker niet gevonden", screen.mdwErrorMsg.text.toString())
        assertEquals(-1, UserLoginSpHelper(screen).get().employeeNumber)

        // Renaming the employee table makes the lookup fail with an SQL error, and the screen must
        // report that the same way as a wrong password.
        TestShop.sql(database.port) { it.execute("ALTER TABLE Personeel RENAME TO Personeel_weg") }
        val failing = TestShop.logIn(database.port)
        assertEquals("Medewerker niet gevonden", failing.mdwErrorMsg.text.toString())
        assertEquals(-1, UserLoginSpHelper(screen).get().employeeNumber)
    }

    @Test
    fun employeeWithoutReachableDatabaseGetsNoAccess() {
        // This screen has no database stored, because the rule saved none, so the login cannot
        // reach one.
        val screen = settings()
        screen.mdwNaam.setText("jan")
        screen.mdwWachtwoord.setText("geheim1")
        screen.mdwSave.performClick()

        TestShop.waitUntil { screen.mdwErrorMsg.text.isNotEmpty() }
        assertEquals("Geen toegang tot Database", screen.mdwErrorMsg.text.toString())
    }
}
