/*
 * Robolectric tests of the app's start: the splash storing the healthy selection and handing over
 * to the home list, a splash left early, the selection surviving a partial search failure, and the
 * favourites cart being rewritten. Each test runs after startApp and before resetDatabase, and
 * reads stored rows through AppDatabase DAOs on Dispatchers.IO inside runBlocking. Results are
 * awaited by polling, with waitFor or a timed loop, while the main looper is idled so that posted
 * and delayed work can run.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.failingRepository
import com.selnorix.healthyshoppingcart.resetDatabase
import com.selnorix.healthyshoppingcart.startApp
import com.selnorix.healthyshoppingcart.waitFor
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.db.model.CartDB
import com.selnorix.healthyshoppingcart.data.domain.OpenFoodFactsRepository
import com.selnorix.healthyshoppingcart.data.model.ProductRest
import com.selnorix.healthyshoppingcart.ui.model.EcoScore
import com.selnorix.healthyshoppingcart.ui.model.NovaGroup
import com.selnorix.healthyshoppingcart.ui.model.NutritionScore
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.ui.viewmodel.OpenFoodFactsViewModel
import com.selnorix.healthyshoppingcart.utils.toMainProductDB
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = startApp()

    @After
    fun tearDown() = resetDatabase()

    @Test
    fun splashStoresTheHealthySelectionAndHomeShowsIt() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var next: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so it is kept in next the
        // moment it appears; asking again would give null.
        waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val list = main.requireViewById<RecyclerView>(R.id.nutrition_score_a_list)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // childCount counts only the children the RecyclerView has laid out, so the list is
        // measured and laid out in a 5000 by 1000 box, large enough here for all seven names.
        list.measure(0, 0)
        list.layout(0, 0, 5000, 1000)
        val names = (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.name).text.toString() }
        // The grade a and b products of the server; the one without an image is dropped.
        assertEquals(
            setOf("Rolled Oat Flakes", "Natural Greek-Style Yogurt 0% Fat", "Chickpeas in Water", "Wholegrain Sandwich Bread",
                "Orange Juice with Bits", "Tomato & Basil Pasta Sauce", "Semi-Skimmed Milk"),
            names.toSet()
        )
        assertEquals(main.getString(R.string.app_name), main.supportActionBar!!.title.toString())
    }

    @Test
    fun splashLeftAfterLoadingOpensNothingLater() {
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).mainProductDAO
        // The clock stands still while loading, so the splash delay has not passed yet.
        val end = System.currentTimeMillis() + 10000
        // The deadline is ten seconds of real time; each turn idles the main looper so work posted
        // there runs, then sleeps so background work can go on.
        while (runBlocking(Dispatchers.IO) { dao.findAll() }.isEmpty()) {
            assertTrue("selection not stored", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Loading then posts the delayed launch from the main thread.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // Home is pressed before the rest of the splash delay has passed.
        controller.pause().stop().destroy()
        // idleFor moves the looper clock past DELAY with a 200 ms margin, so a launch still
        // pending for the destroyed splash would run here and show in nextStartedActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreenActivity.DELAY + 200))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    /**
     * The splash with a product server whose grade a search gives the products and whose grade b
     * search fails or is empty: the stored selection must stay as it was.
     */
    @Test
    fun selectionIsKeptUnlessBothGradesReturnProducts() {
        val stored = Product(id = "1", name = "Old", imageUrl = "u", ecoScoreGrade = EcoScore.A,
            novaGroups = NovaGroup.ONE, nutritionScoreGrade = NutritionScore.A)
        for (gradeB in listOf<() -> List<ProductRest>>({ throw IOException("down") }, { emptyList() })) {
            val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).mainProductDAO
            // Each round starts from a table holding only the old row, whatever the round before
            // left.
            runBlocking(Dispatchers.IO) { dao.deleteAll(); dao.insert(stored.toMainProductDB()) }
            // Not set up yet, so the view model below sits in the activity's store before any of
            // the splash's own code runs.
            val controller = Robolectric.buildActivity(SplashScreenActivity::class.java)
            // All other calls go to failingRepository; grade a gives the single product New, and
            // any other grade runs gradeB.
            val repository = object : OpenFoodFactsRepository by failingRepository {
                override suspend fun searchProductsByNutritionScore(nutritionScore: String) =
                    if (nutritionScore == "a") listOf(Gson().fromJson("""{"id":"2","product_name":"New","image_url":"u"}""", ProductRest::class.java)) else gradeB()
            }
            // ViewModelProvider keeps this instance in the activity's ViewModelStore, so a later
            // get of this class on the same activity returns it instead of making a new one.
            ViewModelProvider(controller.get(), OpenFoodFactsViewModel.ModelFactory(repository))
                .get(OpenFoodFactsViewModel::class.java)
            val splash = controller.setup().get()
            // The splash still moves on when grade b fails or is empty, and the stored rows are
            // read only after that.
            waitFor { shadowOf(splash).nextStartedActivity != null }
            assertEquals(listOf("Old"), runBlocking(Dispatchers.IO) { dao.findAll() }.map { it.name })
        }
    }

    @Test
    fun favouritesCartIsStoredOnceAndRewrittenOnEachStart() {
        val app = RuntimeEnvironment.getApplication()
        val dao = AppDatabase.getInstance(app).cartDAO
        // Cart 1 appears without the test writing it; waiting for it keeps the update from running
        // before that first write.
        waitFor { runBlocking(Dispatchers.IO) { dao.exists(1L) } }
        runBlocking(Dispatchers.IO) { dao.update(CartDB(1L, "Renamed", "someone")) }
        // Calling the application's onCreate again acts as a new start; cart 1 must then be back
        // to the favourites and app name strings and be the only row.
        app.onCreate()
        waitFor { runBlocking(Dispatchers.IO) { dao.findAll() } == listOf(CartDB(1L, app.getString(R.string.favourites), app.getString(R.string.app_name))) }
    }
}
