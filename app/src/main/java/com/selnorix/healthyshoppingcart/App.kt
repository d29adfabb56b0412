/*
 * Creates the default favourites cart when the app process starts. It forces light mode, then
 * writes the cart row on a background coroutine, so onCreate returns before the row exists.
 */
package com.selnorix.healthyshoppingcart

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.db.model.CartDB
import com.selnorix.healthyshoppingcart.utils.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class App: Application() {

    override fun onCreate() {
        super.onCreate()

        // Keeps the app in light mode whatever the system theme is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Set up the default cart on startup, inserting it or refreshing its texts.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // Runs on the IO dispatcher because Room rejects queries on the main thread by
            // default. The scope is tied to no lifecycle.
            AppDatabase.getInstance(baseContext).cartDAO.apply {
                // The cart's texts come from string resources, so they follow the device language
                // each time the app starts.
                val cartDB = CartDB(Constants.FAVOURITES_CART_ID, getString(R.string.favourites), getString(R.string.app_name))

                // An existing row is updated in place, whereas a REPLACE insert would delete a
                // conflicting row and add it again.
                if (exists(Constants.FAVOURITES_CART_ID)) {
                    update(cartDB)
                } else {
                    insert(cartDB)
                }
            }
        }
    }
}
