/*
 * Robolectric tests of the agenda list and the agenda log screens, run against the ShopDatabase
 * rule with logIn set. The list test drives the filter spinner through its three choices and
 * checks that the chosen filter survives a restart. It also checks that a row click starts the log
 * screen with that row's reference. The log tests open AgendaLogActivity with the three extras it
 * reads, then check the memo, the entries, their dialogs, the edit button shown only for protocol
 * entries, and what happens with no extras or a failing Actielog query.
 */
package com.garbevel.anb5winkel

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbevel.anb5winkel.agenda.activities.AgendaActivity
import com.garbevel.anb5winkel.agenda.activities.AgendaLogActivity
import com.garbevel.anb5winkel.reparatie.activities.RepairsLogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AgendaTest {
    @get:Rule
    val database = ShopDatabase(logIn = true)

    /**
     * Reads a text view's text by id from a row or from the window's view tree.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Builds the intent with the referenceId, referenceType and customerName extras, and setup
     * runs the activity through create, start and resume.
     */
    private fun openLog(referenceId: Int, referenceType: Int, customerName: String): AgendaLogActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AgendaLogActivity::class.java)
            .putExtra("referenceId", referenceId)
            .putExtra("referenceType", referenceType)
            .putExtra("customerName", customerName)
        return Robolectric.buildActivity(AgendaLogActivity::class.java, intent).setup().get()
    }

    /**
     * Reads from whichever dialog was shown last, so call it right after the click that opens the
     * dialog.
     */
    private fun latestDialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun listFiltersEigenAllesBellenAndKeepsTheFilterAfterRestart() {
        val controller = Robolectric.buildActivity(AgendaActivity::class.java).setup()
        val agenda = controller.get()
        TestShop.waitUntil { true }
        // actionBarSpinner is read by reflection with access checks turned off.
        val spinner = AgendaActivity::class.java.getDeclaredField("actionBarSpinner")
            .apply { isAccessible = true }.get(agenda) as Spinner
        // A lambda rather than a value, so each call reads the activity's current items.
        val shown = { agenda.agendaItems.map { it.referenceId } }

        assertEquals(listOf("Eigen", "Alles", "Bellen"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        // The first filter choice is selected by default and shows three references.
        assertEquals(listOf(400, 200, 100), shown())
        spinner.setSelection(1)
        TestShop.waitUntil { shown().size == 6 }
        // The row is picked by where 101 sits in the shown list, so the check does not depend on
        // its sort position. The customer name is expected cut short with a trailing ellipsis.
        val row = TestShop.rows(agenda.rvAgenda)[shown().indexOf(101)]
        assertEquals(
            listOf("1", "101", "Van den Berghe-Ooste...", "11-12-2026 10:00", "De Vries"),
            listOf(R.id.item_agenda_referenceType_text, R.id.item_agenda_referenceNumber_text,
                R.id.item_agenda_customerName_text, R.id.item_agenda_date_text,
                R.id.item_agenda_personnel_text).map { text(row, it) }
        )
        // The third choice narrows the six rows down to references 200 and 101.
        spinner.setSelection(2)
        TestShop.waitUntil { shown() == listOf(200, 101) }

        // After the stop and restart the same two references must show, so the selected filter is
        // kept.
        controller.pause().stop().restart().resume()
        TestShop.waitUntil { true }
        assertEquals(listOf(200, 101), shown())
    }

    @Test
    fun rowClickOpensTheLogOfThatReference() {
        val agenda = Robolectric.buildActivity(AgendaActivity::class.java).setup().get()
        // Under the default filter the shown order is 400, 200, 100, so index 1 is reference 200,
        // whose type is 3.
        TestShop.rows(agenda.rvAgenda)[1].performClick()

        val started = shadowOf(agenda).nextStartedActivity
        assertEquals(AgendaLogActivity::class.java.name, started.component!!.className)
        assertEquals(200, started.getIntExtra("referenceId", -1))
        assertEquals(3, started.getIntExtra("referenceType", -1))
        assertEquals("Smit", started.getStringExtra("customerName"))
    }

    @Test
    fun logShowsRepairMemoAndEntriesNewestFirstWithEditForProtocol() {
        val log = openLog(100, 1, "Bakker")
        val list = log.findViewById<RecyclerView>(R.id.agendalog_rv)
        // Waits until both log entries of reference 100 are loaded.
        TestShop.waitUntil { list.adapter!!.itemCount == 2 }
        val rows = TestShop.rows(list)

        assertEquals("100", text(log.window.decorView, R.id.agendalog_referenceNumber_text))
        assertEquals("Bakker", text(log.window.decorView, R.id.agendalog_customerName_text))
        assertEquals("Scherm gebarsten", text(log.window.decorView, R.id.agendalog_memo_text))
        // The full-screen button opens a dialog with the same memo text, and its close button must
        // dismiss it.
        log.findViewById<View>(R.id.agendalog_memoFullScreen_btn).performClick()
        val memoDialog = ShadowDialog.getLatestDialog()
        assertEquals("Scherm gebarsten", latestDialogText(R.id.memo_text))
        memoDialog.findViewById<View>(R.id.memo_closeDialog_btn).performClick()
        assertFalse(memoDialog.isShowing)

        // Entries come newest first, and a protocol entry has a label put before its log text.
        assertEquals(listOf("Protocollogboek Scherm vervangen", "Toestel ingenomen"), rows.map { text(it, R.id.item_agendalog_log_text) })
        // Only protocol entries show the edit button, so the second, plain entry has it gone.
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.item_agendalog_edit_btn).visibility)
        rows[1].performClick()
        assertEquals("10-12-2026 09:05", latestDialogText(R.id.log_date_text))
        assertEquals("Jansen", latestDialogText(R.id.log_personnel_text))

        val edit = rows[0].findViewById<View>(R.id.item_agendalog_edit_btn)
        assertEquals(View.VISIBLE, edit.visibility)
        // Edit starts RepairsLogActivity with the reference number under the BestellingNummer
        // extra, here 100.
        edit.performClick()
        val started = shadowOf(log).nextStartedActivity
        assertEquals(RepairsLogActivity::class.java.name, started.component!!.className)
        assertEquals(100, started.getIntExtra("BestellingNummer", -1))
    }

    @Test
    fun logShowsToDoMemoAndTrimmedEntryInItsDialog() {
        // A type 3 reference shows its to-do memo in place of a repair memo.
        val log = openLog(200, 3, "Smit")
        val list = log.findViewById<RecyclerView>(R.id.agendalog_rv)
        TestShop.waitUntil { list.adapter!!.itemCount == 1 }

        assertEquals("Klant terugbellen over de offerte", text(log.window.decorView, R.id.agendalog_memo_text))
        // Clicking the single entry shows a dialog with the entry text and its employee.
        TestShop.rows(list)[0].performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Teruggebeld, geen gehoor", latestDialogText(R.id.log_text))
        assertEquals("De Vries", latestDialogText(R.id.log_personnel_text))
    }

    @Test
    fun logWithoutExtrasOrWithAFailingQueryKeepsItsLayoutAndLogsTheError() {
        // Started with no extras, the screen shows the placeholder memo and an empty list, and
        // logs a message containing the checked word.
        val log = Robolectric.buildActivity(AgendaLogActivity::class.java).setup().get()
        TestShop.waitUntil { true }

        assertEquals("Geen memo", text(log.window.decorView, R.id.agendalog_memo_text))
        assertEquals(0, log.findViewById<RecyclerView>(R.id.agendalog_rv).adapter!!.itemCount)
        assertTrue(ShadowLog.getLogsForTag(AgendaLogActivity.TAG).any { it.msg.contains("leeg") })

        // Renaming the Actielog table makes the log query fail for the next screen.
        TestShop.sql(database.port) { it.execute("ALTER TABLE Actielog RENAME TO Actielog_weg") }
        val failing = openLog(100, 1, "Bakker")
        // One log line came from the screen above, so a size of two means the failing query logged
        // its own error. The memo still loads, so it does not depend on Actielog.
        TestShop.waitUntil { ShadowLog.getLogsForTag(AgendaLogActivity.TAG).size == 2 }
        assertEquals("Scherm gebarsten", text(failing.window.decorView, R.id.agendalog_memo_text))
    }
}
