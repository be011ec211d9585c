/*
 * Robolectric tests of the repair list and of a repair's logbook screen, each against a fresh
 * SqlServerStub database, with jan logged in by the ShopDatabase rule before each test. The
 * screens load and save off the main thread, so each check polls with TestShop.waitUntil or, where
 * nothing visible changes, sleeps first. actielog reads the Actielog table directly through
 * TestShop.sql, which shows what a save wrote apart from the screen.
 */
package com.garbevel.anb5winkel

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbevel.anb5winkel.reparatie.activities.RepairsActivity
import com.garbevel.anb5winkel.reparatie.activities.RepairsLogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RepairsTest {
    @get:Rule
    val database = ShopDatabase(logIn = true)
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The logbook screen takes its order number from the BestellingNummer extra, the same extra
     * the repair list passes on a click.
     */
    private fun openLogbook(orderNumber: Int) = Robolectric.buildActivity(
        RepairsLogActivity::class.java,
        Intent(context, RepairsLogActivity::class.java).putExtra("BestellingNummer", orderNumber)
    ).setup().get()

    /** The Actie and Personeelsnummer of every Actielog row. */
    private fun actielog(): List<String> = TestShop.sql(database.port) {
        val result = it.executeQuery("SELECT Actie, Personeelsnummer FROM Actielog ORDER BY Actienummer")
        // Pulls rows until next() returns false, and generateSequence stops at the first null.
        generateSequence { if (result.next()) "${result.getString(1)} / ${result.getInt(2)}" else null }.toList()
    }

    @Test
    fun listShowsRepairsInTheirColoursAndOpensOnlyOpenOnes() {
        val repairs = Robolectric.buildActivity(RepairsActivity::class.java).setup().get()
        val list = repairs.findViewById<RecyclerView>(R.id.reparaties_home_recyclerV)
        TestShop.waitUntil { list.adapter!!.itemCount == 3 }
        val rows = TestShop.rows(list)
        val texts = rows.map { row ->
            listOf(R.id.item_repairs_repairId_text, R.id.item_repairs_customerDetails_text, R.id.item_repairs_dateOfIngestion_text)
                .map { row.findViewById<TextView>(it) }
        }

        // Only the first two rows are checked by text: repair 3, then repair 2, each with its
        // customer and intake date.
        assertEquals(
            listOf("3", "Smit (12)", "Ingenomen: 05-12-2026", "2", "Van den ... (11)", "Ingenomen: 03-12-2026"),
            texts.take(2).flatten().map { it.text.toString() }
        )
        val open = context.getColor(R.color.color_background_repairs_open)
        val closed = context.getColor(R.color.color_background_repairs_closed)
        // The first and third rows have the open tint and the second the closed one, and the
        // customer text colour follows the same status.
        assertEquals(listOf(open, closed, open), rows.map { it.backgroundTintList!!.defaultColor })
        assertEquals(context.getColor(R.color.color_text_repairs_open), texts[0][1].currentTextColor)
        assertEquals(context.getColor(R.color.color_text_repairs_closed), texts[1][1].currentTextColor)

        // Clicking the closed repair starts nothing, while the open third row starts the logbook
        // with its order number, 100.
        rows[1].performClick()
        assertNull(shadowOf(repairs).nextStartedActivity)
        rows[2].performClick()
        val started = shadowOf(repairs).nextStartedActivity
        assertEquals(RepairsLogActivity::class.java.name, started.component!!.className)
        assertEquals(100, started.getIntExtra("BestellingNummer", -1))
    }

    @Test
    fun logbookLoadsUnlocksAndSavesWithTheEmployee() {
        val logbook = openLogbook(100)
        TestShop.waitUntil { logbook.inputLog.text.toString() == "Scherm vervangen" }
        val toggle = logbook.findViewById<android.widget.ToggleButton>(R.id.activity_repairslog_action_btn)

        // The log text stays locked until the toggle is pressed and locks again on the second
        // press.
        assertFalse(logbook.inputLog.isFocusableInTouchMode)
        toggle.performClick()
        assertTrue(logbook.inputLog.isFocusableInTouchMode)
        logbook.inputLog.setText("Scherm en accu vervangen ")
        logbook.findViewById<android.view.View>(R.id.activity_repairslog_toolbarSave_btn).performClick()
        // The save is checked in Actielog: the text is stored without its trailing space, together
        // with jan's employee number, 1.
        TestShop.waitUntil { "Protocollogboek Scherm en accu vervangen / 1" in actielog() }
        toggle.performClick()
        assertFalse(logbook.inputLog.isFocusableInTouchMode)

        val reopened = openLogbook(100)
        TestShop.waitUntil { reopened.inputLog.text.toString() == "Scherm en accu vervangen" }
    }

    @Test
    fun saveWithoutProtocolRowChangesNothingAndAFailedSaveIsLogged() {
        val before = actielog()
        val logbook = openLogbook(999)
        // Order 999 has no protocol row, so the load changes nothing visible to wait for; the
        // sleep lets it end, and waitUntil { true } runs the main looper once.
        Thread.sleep(500)
        TestShop.waitUntil { true }
        logbook.inputLog.setText("Nieuw")
        logbook.findViewById<android.view.View>(R.id.activity_repairslog_toolbarSave_btn).performClick()
        Thread.sleep(500)

        // With no row found, logId stays -1 and the save writes nothing to Actielog.
        assertEquals(-1, logbook.logId)
        assertEquals(before, actielog())

        // A save that the server refuses is logged, and the app goes on.
        val found = openLogbook(100)
        TestShop.waitUntil { found.logId != -1 }
        // With Actielog renamed, the save fails on the server, and the test only needs the screen
        // to log that under RepLogboekActivity.
        TestShop.sql(database.port) { it.execute("ALTER TABLE Actielog RENAME TO Actielog_weg") }
        found.findViewById<android.view.View>(R.id.activity_repairslog_toolbarSave_btn).performClick()
        TestShop.waitUntil { ShadowLog.getLogsForTag("RepLogboekActivity").isNotEmpty() }
    }
}
