/*
 * Robolectric tests that every view binding inflates its layout and that the two older adapters
 * show and report their rows, plus a check of the change extension. Each test gets a fresh
 * HomeActivity as its context, created when JUnit makes the test instance. The list helper puts an
 * adapter into a RecyclerView added to that activity with a fixed size, so rows are laid out and
 * can be clicked.
 */
package com.garbevel.anb5winkel

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garbevel.anb5winkel.activities.HomeActivity
import com.garbevel.anb5winkel.agenda.activities.AgendaLogActivity
import com.garbevel.anb5winkel.agenda.adapters.AgendaItemsAdapter
import com.garbevel.anb5winkel.agenda.adapters.AgendaLogItemsAdapter
import com.garbevel.anb5winkel.databinding.*
import com.garbevel.anb5winkel.models.AgendaItems
import com.garbevel.anb5winkel.models.AgendaLogItems
import com.garbevel.anb5winkel.utils.change
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingsAndOlderAdaptersTest {
    /**
     * JUnit creates a new test instance per test method, so each test starts from its own freshly
     * set-up activity.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        this.adapter = adapter
        // The fixed 1080 by 1920 size gives the list room to lay out its rows without a measured
        // parent.
        activity.addContentView(this, FrameLayout.LayoutParams(1080, 1920))
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val bindings: List<(LayoutInflater) -> ViewBinding> = listOf(
            ActivityAgendaBinding::inflate, ActivityAgendalogBinding::inflate,
            ActivityHomeBinding::inflate, ActivityRepairslogBinding::inflate,
            ActivitySettingsBinding::inflate, AgendaBinding::inflate, AgendaListHeaderBinding::inflate,
            AgendaListItemBinding::inflate, AgendaLogboekBinding::inflate,
            AgendaLogboekListItemBinding::inflate, FragmentLogBinding::inflate,
            FragmentMemoBinding::inflate, ItemAgendaBinding::inflate, ItemAgendalogBinding::inflate,
            ItemRepairsBinding::inflate, LoginDialogBinding::inflate, ReparatiesHomeBinding::inflate,
            SettingsBinding::inflate, SpinnerBgBinding::inflate, SpinnerBinding::inflate,
            ViewAgendaActionsBinding::inflate
        )
        // Touching root is enough. bind throws a NullPointerException for a missing required id,
        // and the root cast throws for a wrong root type, so a pass means each layout matches its
        // binding.
        for (inflate in bindings) {
            inflate(activity.layoutInflater).root
        }
    }

    @Test
    fun agendaItemsAdapterStripesRowsAndReportsRowAndMemoClicks() {
        val clicks = ArrayList<String>()
        val items = arrayListOf(
            AgendaItems(100, 1, "10-12-2026 09:00", "Bakker", 1, "Jansen", "Scherm gebarsten"),
            AgendaItems(200, 3, "12-12-2026 11:00", "Smit", 2, "De Vries", "Terugbellen")
        )
        val adapter = AgendaItemsAdapter(activity, items, object : AgendaItemsAdapter.OnItemClickListener {
            override fun onItemClick(agendaItemClicked: Int, refType: Int) { clicks.add("row $agendaItemClicked $refType") }
            override fun getMemo(memo: String) { clicks.add("memo $memo") }
        })
        val rows = TestShop.rows(list(adapter))

        // Rows are striped by index: row 0 takes the even color on its inner relative_agendaitems
        // view, while row 1's odd color is checked on the row root itself.
        val even = rows[0].findViewById<android.view.View>(R.id.relative_agendaitems)
        assertEquals(ContextCompat.getColor(activity, R.color.color_background_item_even), even.backgroundTintList!!.defaultColor)
        assertEquals(ContextCompat.getColor(activity, R.color.color_background_item_odd), rows[1].backgroundTintList!!.defaultColor)
        // The date field shows only the date part of the stored date-and-time value.
        assertEquals("10-12-2026", rows[0].findViewById<android.widget.TextView>(R.id.text_datum).text.toString())
        assertEquals("Smit", rows[1].findViewById<android.widget.TextView>(R.id.text_klantnaam).text.toString())

        // A row click reports the reference number and type, and the checkedTextView reports the
        // memo. The list records them in click order.
        rows[1].performClick()
        rows[0].findViewById<android.view.View>(R.id.checkedTextView).performClick()
        assertEquals(listOf("row 200 3", "memo Scherm gebarsten"), clicks)

        // A holder bound outside a laid-out list shows the item of the position it is bound to.
        val loose = adapter.createViewHolder(FrameLayout(activity), 0)
        adapter.bindViewHolder(loose, 1)
        assertEquals("Smit", loose.txvKlantnaam.text.toString())
    }

    @Test
    fun agendaLogItemsAdapterShowsActieAndOpensTheLog() {
        val adapter = AgendaLogItemsAdapter(activity, arrayListOf(AgendaLogItems("Toestel ingenomen")))
        val rows = TestShop.rows(list(adapter))

        assertEquals("Toestel ingenomen", rows[0].findViewById<android.widget.TextView>(R.id.text_actie).text.toString())
        // A row click starts AgendaLogActivity with the row's action text under the Logboek extra.
        rows[0].performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AgendaLogActivity::class.java.name, started.component!!.className)
        assertEquals("Toestel ingenomen", started.getStringExtra("Logboek"))
        // A holder bound outside the list still shows the item at its bound position.
        val loose = adapter.createViewHolder(FrameLayout(activity), 0)
        adapter.bindViewHolder(loose, 0)
        assertEquals("Toestel ingenomen", loose.actie.text.toString())
    }

    @Test
    fun changeGivesJaOnlyForOne() {
        assertEquals("ja", 1.change())
        assertEquals("nee", 0.change())
    }
}
