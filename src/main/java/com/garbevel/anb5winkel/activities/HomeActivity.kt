package com.garbevel.anb5winkel.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garbevel.anb5winkel.R
import com.garbevel.anb5winkel.agenda.activities.AgendaActivity
import com.garbevel.anb5winkel.databinding.ActivityHomeBinding
import com.garbevel.anb5winkel.models.UserLoginCredentials
import com.garbevel.anb5winkel.reparatie.activities.RepairsActivity
import com.garbevel.anb5winkel.utils.UserLoginSpHelper

class HomeActivity : AppCompatActivity() {
    /**
     * These views are assigned in onCreate, which always runs before onStart reads textCurrentUser
     * and the buttons.
     */
    lateinit var btnOpenCameraActivity: Button
    lateinit var btnOpenAgendaActivity: Button
    lateinit var btnOpenRepairsActivity: Button
    lateinit var textCurrentUser: TextView
    lateinit var textCurrentAppVersion: TextView
    private lateinit var homeBinding: ActivityHomeBinding
    private lateinit var userLoginSpHelper: UserLoginSpHelper
    private lateinit var userLoginCredentials: UserLoginCredentials

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("OnCreate")
        homeBinding = ActivityHomeBinding.inflate(LayoutInflater.from(this))
        setContentView(homeBinding.root)
        // The toolbar comes from the inflated binding, so setContentView with the binding root has
        // to happen first.
        setSupportActionBar(homeBinding.toolbar)

        //  Biedt veel mogelijkheden binnen deze activity, findViewById is nu ook niet meer nodig
        btnOpenCameraActivity = homeBinding.btnCamera
        btnOpenAgendaActivity = homeBinding.btnAgenda
        btnOpenRepairsActivity = homeBinding.btnReparaties
        textCurrentUser = homeBinding.tvActiveUser
        textCurrentAppVersion = homeBinding.tvAppVersion

        //  Toont de huidige app version
       textCurrentAppVersion.text = String.format(resources.getString(R.string.MENU_VERSION), "6.2")

        btnOpenRepairsActivity.setOnClickListener{
            val changeToReparatieActivity = Intent(this, RepairsActivity::class.java)
            startActivity(changeToReparatieActivity)
        }

        btnOpenAgendaActivity.setOnClickListener {
            val changeIntentToAgendaActivity = Intent(this, AgendaActivity::class.java)
            startActivity(changeIntentToAgendaActivity)
        }
    }

    override fun onStart() {
        super.onStart()
        println("OnStart")
        //  Ophalen van de gegevens waarmee de persoon is ingelogd
        userLoginSpHelper = UserLoginSpHelper(this)
        userLoginCredentials = userLoginSpHelper.get()

        //  Zet de username in de textview
        textCurrentUser.text = String.format(
            resources.getString(R.string.MENU_GEBRUIKER), userLoginCredentials.username)

        //  De buttons die alleen met inloggegevens actief zijn
        val buttonList = arrayOf(
            btnOpenCameraActivity,
            btnOpenAgendaActivity,
            btnOpenRepairsActivity
        )

        //  Kijkt of de inloggegevens leeg zijn
        if (with(userLoginSpHelper) { userLoginCredentials.isEmpty() }){

            //  Als de inloggegevens leeg zijn dan moeten de buttons niet actief kunnen zijn
            // With empty credentials all three buttons are disabled. This loop only ever sets
            // isEnabled to false.
            for (i in buttonList.indices){
                buttonList[i].isEnabled = false
            }
        } else {
            //  Na het inloggen via de instellingen moeten de buttons weer actief zijn
            for (button in buttonList) {
                button.isEnabled = true
            }
        }

    }

    override fun onResume() {
        super.onResume()
        println("OnResume")
    }

    override fun onPause() {
        super.onPause()
        println("OnPause")
    }

    override fun onStop() {
        super.onStop()
        println("OnStop")
    }

    override fun onRestart() {
        super.onRestart()
        println("OnRestart")
    }

    //  Dit zet het menu in de Toolbar
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_home, menu)
        // Returning true from the default implementation lets the inflated toolbar_home menu be
        // shown.
        return super.onCreateOptionsMenu(menu)
    }

    //  Dit zorgt ervoor dat de instellingen te bereiken is
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings item is handled here. Returning true marks it as consumed, and every
        // other item goes to the default handling.
        if (item.itemId == R.id.toolbar_home_settings_btn){
            val changeIntentInstellingenActivity = Intent(this, InstellingenActivity::class.java)
            startActivity(changeIntentInstellingenActivity)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
