package com.garbevel.anb5winkel

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garbevel.anb5winkel.activities.InstellingenActivity
import com.garbevel.anb5winkel.models.DbConnectionCredentials
import com.garbevel.anb5winkel.network.DbConnect
import com.garbevel.anb5winkel.utils.DbConnectionSpHelper
import java.nio.file.Paths
import java.sql.Statement
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sqlserver.SqlServerStub

/** The shop's database on the SQL Server stand-in, and the waiting that the screens need. */
object TestShop {
    const val DATABASE = "anb"
    const val USER = "winkel"
    const val PASSWORD = "Winkel#2026"

    /** A new stand-in on a free port with the schema and the test data. */
    fun start(): SqlServerStub = SqlServerStub(0, DATABASE, USER, PASSWORD).apply {
        runScript(Paths.get("stubs/sqlserver/schema.sql"))
        runScript(Paths.get("src/test/resources/testdata.sql"))
    }

    /** Runs the main looper until condition holds; the screens query on Dispatchers.IO. */
    fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "Timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Runs SQL on the stand-in through a connection of its own, closed afterwards. */
    fun <T> sql(port: Int, body: (Statement) -> T): T =
        DbConnect(DbConnectionCredentials("127.0.0.1", port.toString(), DATABASE, USER, PASSWORD)).connect()!!
            .use { body(it.createStatement()) }

    /** Fills in the database fields of the settings screen and saves them. */
    fun saveDatabase(activity: InstellingenActivity, port: Int, password: String = PASSWORD) {
        activity.dbIpAddress.setText("127.0.0.1")
        activity.dbPortNumber.setText(port.toString())
        activity.dbDatabase.setText(DATABASE)
        activity.dbUsername.setText(USER)
        activity.dbPassword.setText(password)
        activity.dbSave.performClick()
    }

    /** Saves the database and logs the employee in through the settings screen, as a user does. */
    fun logIn(port: Int, name: String = "jan", password: String = "geheim1"): InstellingenActivity {
        val activity = Robolectric.buildActivity(InstellingenActivity::class.java).setup().get()
        saveDatabase(activity, port)
        waitUntil { DbConnectionSpHelper(activity).get().portNumber == port.toString() }
        activity.mdwNaam.setText(name)
        activity.mdwWachtwoord.setText(password)
        activity.mdwSave.performClick()
        waitUntil { activity.mdwErrorMsg.text.isNotEmpty() }
        return activity
    }

    /** Lays the list out on a phone-sized area and returns the item view of each row. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }
}

/** Starts the stand-in before each test and stops it after; with logIn, jan is logged in too. */
class ShopDatabase(private val logIn: Boolean) : ExternalResource() {
    lateinit var server: SqlServerStub
    val port get() = server.port

    override fun before() {
        server = TestShop.start()
        if (logIn) TestShop.logIn(server.port)
    }

    /** Every screen closes its connections: only the stand-in's own H2 session and the counting one stay. */
    override fun after() {
        val sessions = { TestShop.sql(port) { it.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS").run { next(); getInt(1) } } }
        TestShop.waitUntil { sessions() == 2 }
        server.close()
    }
}
