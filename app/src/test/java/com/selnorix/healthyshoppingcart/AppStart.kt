/*
 * Starts the whole app under Robolectric and prints the home screen. startApp runs before any
 * activity so the server url is set. waitFor then lets the main looper and background work run
 * until the splash has started MainActivity and the list has items.
 */
package com.selnorix.healthyshoppingcart

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnorix.healthyshoppingcart.ui.view.MainActivity
import com.selnorix.healthyshoppingcart.ui.view.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: Robolectric starts the application, then the launcher activity,
 * against the replacement product server on loopback; the splash opens the main activity, whose
 * home screen is printed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        startApp()
        println("Product server: ${server.baseUrl()}")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var next: Intent? = null
        // The splash starts the next activity itself; capturing its intent lets MainActivity be
        // built with the same intent.
        waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val list = main.requireViewById<RecyclerView>(R.id.nutrition_score_a_list)
        // The adapter has items only after the products have come back from the server.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Robolectric lays nothing out on its own. Measuring and laying out a 10000 by 1000 area
        // creates the child cells read below.
        list.measure(0, 0)
        list.layout(0, 0, 10000, 1000)
        println("Action bar: ${main.supportActionBar!!.title}")
        println(main.getString(R.string.our_healthy_selection))
        // Only laid-out cells are visited, so this can print fewer rows than itemCount.
        for (index in 0 until list.childCount) {
            val cell = list.getChildAt(index)
            println("  ${cell.requireViewById<TextView>(R.id.name).text} (${cell.requireViewById<TextView>(R.id.brand).text})")
        }
        println(main.requireViewById<TextView>(R.id.version).text)
    }
}
