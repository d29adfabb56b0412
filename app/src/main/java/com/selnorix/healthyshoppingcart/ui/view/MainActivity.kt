/*
 * Sets up the single activity: it inflates the layout, takes the NavController from the host
 * fragment in that layout, binds the action bar and the bottom navigation to it, and sends the Up
 * button through the same controller.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.databinding.MainActivityBinding

/**
 * Hosts the navigation graph. The action bar and the bottom navigation both follow the current
 * destination of the NavHostFragment.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; any use before then throws UninitializedPropertyAccessException, and
     * the same holds for navController below.
     */
    private lateinit var binding: MainActivityBinding

    private lateinit var navController: NavController

    /**
     * The bottom navigation destinations are all top level, so none of them shows an Up arrow.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The host fragment is created by the layout inflated above, so it exists by now.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        appBarConfiguration = AppBarConfiguration(
            setOf(R.id.mainFragment, R.id.cartsFragment, R.id.barcodeScannerFragment)
        )
        // Runs only after navController and appBarConfiguration are assigned, because both are
        // read here and again in onSupportNavigateUp.
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Selecting a bottom item navigates to the graph destination whose id matches the menu
        // item's id.
        binding.bottomNavigationView.setupWithNavController(navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false when the controller cannot move up, and then the activity's
        // default Up handling runs.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
