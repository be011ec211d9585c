/*
 * Robolectric tests of the home screen: the app version text, the user text, and the screen
 * buttons that are enabled only while a login is stored. The first test starts with no stored
 * login, stores one through UserLoginSpHelper, and cycles the activity back to the foreground to
 * see the buttons enabled. The second test stores the login before creation, then checks that the
 * agenda and repairs buttons and the toolbar settings item start their screens.
 */
package com.garbevel.anb5winkel

import androidx.appcompat.widget.Toolbar
import org.robolectric.RuntimeEnvironment
import com.garbevel.anb5winkel.activities.HomeActivity
import com.garbevel.anb5winkel.activities.InstellingenActivity
import com.garbevel.anb5winkel.agenda.activities.AgendaActivity
import com.garbevel.anb5winkel.models.UserLoginCredentials
import com.garbevel.anb5winkel.reparatie.activities.RepairsActivity
import com.garbevel.anb5winkel.utils.UserLoginSpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun withoutStoredLoginShowsVersionAndDisablesButtonsUntilLoggedIn() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        // A lambda that rereads the enabled state of the camera, agenda and repairs buttons on
        // each call.
        val buttons = { listOf(home.btnOpenCameraActivity, home.btnOpenAgendaActivity, home.btnOpenRepairsActivity).map { it.isEnabled } }

        assertEquals("version 6.2", home.textCurrentAppVersion.text.toString())
        // With no stored login, all three buttons start disabled.
        assertEquals(listOf(false, false, false), buttons())

        // Logged in on the settings screen, then back on home.
        UserLoginSpHelper(home).update(UserLoginCredentials(1, "jan", "geheim1"))
        // The stop and restart bring the activity back to the foreground, where it must notice the
        // newly stored login and enable all three buttons.
        controller.pause().stop().restart().start().resume()
        assertEquals(listOf(true, true, true), buttons())
    }

    @Test
    fun storedLoginShowsUserAndOpensTheScreens() {
        // The login is stored before the activity is built, so it is present from the first start.
        UserLoginSpHelper(RuntimeEnvironment.getApplication())
            .update(UserLoginCredentials(1, "jan", "geheim1"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        assertEquals("Gebruiker: jan", home.textCurrentUser.text.toString())
        assertTrue(home.btnOpenCameraActivity.isEnabled)
        assertTrue(home.btnOpenAgendaActivity.isEnabled)
        assertTrue(home.btnOpenRepairsActivity.isEnabled)

        home.btnOpenAgendaActivity.performClick()
        assertEquals(AgendaActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.btnOpenRepairsActivity.performClick()
        assertEquals(RepairsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        TestShop.waitUntil { true }
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
        // performIdentifierAction returns true only when the settings item exists and was handled,
        // and handling it must start InstellingenActivity.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.toolbar_home_settings_btn, 0))
        assertEquals(InstellingenActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
