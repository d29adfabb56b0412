/*
 * Checks search from the home screen: the query reaching the server, the results list and the
 * title, the logged analytics event, the not-found screen for no matches and for a failing
 * repository, and the filter that drops incomplete REST products. main is built lazily, so it is
 * created inside the test after setUp has started the app. navHost and current are getters that
 * follow navigation. waitFor polls for server results and animation loads that arrive
 * asynchronously.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.domain.OpenFoodFactsRepository
import com.selnorix.healthyshoppingcart.data.model.ProductRest
import com.selnorix.healthyshoppingcart.failingRepository
import com.selnorix.healthyshoppingcart.resetDatabase
import com.selnorix.healthyshoppingcart.startApp
import com.selnorix.healthyshoppingcart.ui.viewmodel.OpenFoodFactsViewModel
import com.selnorix.healthyshoppingcart.utils.toProductList
import com.selnorix.healthyshoppingcart.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun setUp() = startApp()

    @After
    fun tearDown() = resetDatabase()

    /**
     * Lazy creation means the activity is built on first use in the test body, after setUp has
     * run.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val navHost get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val current get() = navHost.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun homeSearchListsTheServersMatchesAndLogsTheSearch() {
        // An empty query stays on the home screen.
        (current as MainFragment).onSearchSubmit("")
        assertEquals(R.id.mainFragment, navHost.navController.currentDestination?.id)

        val item = main.requireViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu.findItem(R.id.action_search)
        // Expanding the item makes its SearchView the live action view, and passing true to
        // setQuery submits the query as the user would.
        item.expandActionView()
        (item.actionView as SearchView).setQuery("milk", true)
        waitFor { navHost.navController.currentDestination?.id == R.id.searchFragment }
        val list = current.requireView().requireViewById<RecyclerView>(R.id.result_list)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The not-empty list alone is not awaited as the end of loading; the Lottie animation's
        // composition must load as well.
        waitFor { current.requireView().requireViewById<LottieAnimationView>(R.id.animation_view).composition != null }
        // A manual measure and layout make the RecyclerView bind its children, so the rows can be
        // read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        assertEquals(
            listOf("Natural Greek-Style Yogurt 0% Fat", "Semi-Skimmed Milk", "Creamy Milk Chocolate Bar"),
            (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.name).text.toString() }
        )
        assertEquals("milk", main.supportActionBar!!.title.toString())
        // The last logged event must be the search, carrying the term as its parameter.
        val logged = FirebaseAnalytics.getInstance(main).loggedEvents.last()
        assertEquals(FirebaseAnalytics.Event.SEARCH, logged.name)
        assertEquals("milk", logged.params.getString(FirebaseAnalytics.Param.SEARCH_TERM))

        // Index 1 is Semi-Skimmed Milk in the order asserted above.
        list.getChildAt(1).performClick()
        waitFor { navHost.navController.currentDestination?.id == R.id.productFragment }
        assertEquals("Semi-Skimmed Milk", main.supportActionBar!!.title.toString())
    }

    /**
     * No match from the server ("quinoa"), then a server error: "milk" matches on the server, but
     * the SearchFragment gets, once attached and before its view model is first read, a view model
     * in its ViewModelStore whose repository throws.
     */
    @Test
    fun noMatchAndServerErrorShowNotFoundWithTheTerm() {
        for (term in listOf("quinoa", "milk")) {
            if (term == "milk") {
                // This pops back to the home screen, keeping it on the stack, so onSearchSubmit
                // can be called on MainFragment again.
                navHost.navController.popBackStack(R.id.mainFragment, false)
                waitFor { current is MainFragment }
                navHost.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                        // get() creates the failing view model and stores it in the fragment's
                        // ViewModelStore. When the fragment later asks for the same class, the
                        // provider returns this stored instance instead of building its own.
                        if (f is SearchFragment) ViewModelProvider(f, OpenFoodFactsViewModel.ModelFactory(failingRepository)).get(OpenFoodFactsViewModel::class.java)
                    }
                }, false)
            }
            (current as MainFragment).onSearchSubmit(term)
            // The destination can change before the fragment and its view exist, so all three are
            // awaited.
            waitFor { navHost.navController.currentDestination?.id == R.id.searchNotFoundFragment && current is SearchNotFoundFragment && current.view != null }
            val view = current.requireView()
            // The message quotes the searched term between the two string resources.
            assertEquals(main.getString(R.string.not_found_text_1) + " \"" + term + "\" " + main.getString(R.string.not_found_text_2),
                view.requireViewById<TextView>(R.id.term).text.toString())
            waitFor { view.requireViewById<LottieAnimationView>(R.id.animation_view).composition != null }
        }
    }

    @Test
    fun restProductsWithoutIdNameOrImageAreDropped() {
        // The cases are: complete; no id; empty name; no image; complete again.
        val rest = listOf(
            """{"id":"1","product_name":"Kept","image_url":"u"}""",
            """{"product_name":"No id","image_url":"u"}""",
            """{"id":"3","product_name":"","image_url":"u"}""",
            """{"id":"4","product_name":"No image"}""",
            """{"id":"5","product_name":"Also kept","image_url":"u"}"""
        ).map { Gson().fromJson(it, ProductRest::class.java) }
        // Only complete products survive, in their original order.
        assertEquals(listOf("Kept", "Also kept"), rest.toProductList().map { it.name })
    }
}
