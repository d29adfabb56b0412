/*
 * Exercises the product screen and the screens it leads to: its three tabs, nutrient levels, the
 * favourites toggle, tag lists loaded from the server, photos and info screens. Extension
 * properties on MainActivity read the nav host, its current fragment, its destination and the
 * action bar title afresh on each use, and click and back idle the main looper, so each assertion
 * sees settled UI. openProduct builds an activity and navigates straight to the product screen,
 * with a product fetched by barcode or built by plain. tab switches the ViewPager and returns the
 * resumed page fragment. The database is reset after each test.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.db.model.relations.CartProductCrossRef
import com.selnorix.healthyshoppingcart.data.domain.impl.OpenFoodFactsImpl
import com.selnorix.healthyshoppingcart.data.vo.RetrofitClient
import com.selnorix.healthyshoppingcart.resetDatabase
import com.selnorix.healthyshoppingcart.startApp
import com.selnorix.healthyshoppingcart.ui.model.EcoScore
import com.selnorix.healthyshoppingcart.ui.model.NovaGroup
import com.selnorix.healthyshoppingcart.ui.model.NutritionScore
import com.selnorix.healthyshoppingcart.ui.model.Nutriments
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.utils.toProduct
import com.selnorix.healthyshoppingcart.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductTest {

    @Before
    fun setUp() = startApp()

    @After
    fun tearDown() = resetDatabase()

    private val MainActivity.host get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val MainActivity.nav get() = host.navController
    /**
     * The primary navigation fragment is the screen of the current destination, and the !! fails
     * if there is none.
     */
    private val MainActivity.current: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    private val MainActivity.at get() = nav.currentDestination?.id
    private val MainActivity.barTitle get() = supportActionBar!!.title.toString()

    private fun Fragment.view(id: Int): View = requireView().requireViewById(id)
    private fun Fragment.text(id: Int) = (view(id) as TextView).text.toString()
    private fun MainActivity.click(view: View) = view.performClick().also { shadowOf(mainLooper).idle() }
    /**
     * This pops the nav back stack directly instead of sending a back press through the activity.
     */
    private fun MainActivity.back() = nav.popBackStack().also { shadowOf(mainLooper).idle() }
    /**
     * This switches to the ingredients tab first, because the tag groups live there, and then
     * clicks the tag at index in the given group.
     */
    private fun MainActivity.tapTag(tags: Int, index: Int) = click((tab<IngredientsFragment>(1).view(tags) as ViewGroup).getChildAt(index))
    private fun MainActivity.image(id: Int) = (current.view(id) as ImageView).drawable

    /** MainActivity showing the product screen of [product]. */
    private fun openProduct(product: Product) = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
        // The product goes in as the safe-args navigation argument.
        nav.navigate(MainFragmentDirections.actionMainFragmentToProductFragment(product))
        shadowOf(mainLooper).idle()
    }
    private fun openProduct(code: String) =
        openProduct(runBlocking(Dispatchers.IO) { OpenFoodFactsImpl(RetrofitClient.openFoodFactsAPI).searchProductByCode(code)!!.toProduct()!! })

    /** Shows the tab at [index] of the product screen and returns its fragment. */
    private inline fun <reified T : Fragment> MainActivity.tab(index: Int): T {
        // The cast fails unless the product screen is current.
        val product = current as ProductFragment
        (product.view(R.id.viewPager) as ViewPager).currentItem = index
        shadowOf(mainLooper).idle()
        // The page just selected is the only resumed child, and single() fails otherwise. Because
        // T is reified, the cast is checked and fails at once on a page of another type.
        return product.childFragmentManager.fragments.single { it.isResumed } as T
    }

    /** A product with a name only (and [nutriments] if given). */
    private fun plain(nutriments: Nutriments? = null) = Product(id = "1", name = "Plain", imageUrl = "u", nutriments = nutriments,
        productQuantity = null, ecoScoreGrade = EcoScore.NONE, novaGroups = NovaGroup.NONE, nutritionScoreGrade = NutritionScore.NONE)

    /** The rows of [list] by the product name they show. */
    private fun rows(list: RecyclerView): Map<String, View> {
        // This waits until the adapter has items, because the rows come from asynchronous loads.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 5000, 5000)
        // associateBy keeps the last row when two rows show the same name.
        return List(list.childCount) { list.getChildAt(it) }.associateBy { it.requireViewById<TextView>(R.id.name).text.toString() }
    }
    private fun MainActivity.listed() = rows(current.view(R.id.result_list) as RecyclerView)

    @Test
    fun productOpenedFromHomeShowsItsDataOnEachTab() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var next: Intent? = null
        // The splash activity starts the next activity asynchronously. The intent is kept so
        // MainActivity can be built exactly as the splash launched it.
        waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The bread row is picked from the home screen's nutrition_score_a list.
        main.click(rows(main.requireViewById(R.id.nutrition_score_a_list)).getValue("Wholegrain Sandwich Bread"))

        assertEquals(R.id.productFragment, main.at)
        assertEquals("Wholegrain Sandwich Bread", main.barTitle)
        val tabs = main.current.view(R.id.tabLayout) as TabLayout
        assertEquals(listOf("Summary", "Ingredients", "Nutrition"), List(tabs.tabCount) { tabs.getTabAt(it)!!.text })

        val summary = main.tab<ProductSummaryFragment>(0)
        assertEquals(listOf("0.6 g of saturated fat", "In low quantity", "1.1 g of salt", "In moderate quantity"),
            listOf(R.id.saturated_fats, R.id.saturated_fats_proportion, R.id.salt, R.id.salt_proportion).map { summary.text(it) })
        // createdFromResId shows which resource the drawable was loaded from.
        assertEquals(R.drawable.nutrition_score_b, shadowOf((summary.view(R.id.nutrition_score) as ImageView).drawable).createdFromResId)

        val ingredients = main.tab<IngredientsFragment>(1)
        assertTrue(ingredients.text(R.id.text_ingredients).startsWith("Wholemeal wheat flour 58%, water"))
        assertEquals("Ultra-processed food and drink products", ingredients.text(R.id.text_nova))

        val nutrition = main.tab<NutrimentsFragment>(2)
        assertEquals("Per portion (800 g)", nutrition.text(R.id.text_per_portion))
        assertEquals(listOf("243.0 kcal", "106.9 kcal", "1.1 g", "0.5 g"), listOf(R.id.row_1_1, R.id.row_1_2, R.id.row_9_1, R.id.row_9_2).map { nutrition.text(it) })

        main.click(main.tab<ProductSummaryFragment>(0).view(R.id.button_share))
        val shared = shadowOf(main).nextStartedActivity
        // Sharing starts a chooser that wraps a text intent. The regex accepts any host before the
        // product path.
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        assertTrue(shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .matches(Regex("Take a look at Wholegrain Sandwich Bread on Healthy Shopping Cart: http://.*/product/2001234000048")))
        main.click(main.tab<ProductSummaryFragment>(0).view(R.id.button_add_remove_to_cart))
        assertEquals(R.id.addProductToCartFragment, main.at)
    }

    /** Each boundary the comments in ProductSummaryFragment give, with the text and colour shown. */
    @Test
    fun nutrientLevelsAtTheirBoundaries() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The same pair is expected both just above the low band and just below the high band.
        val moderate = R.string.in_moderate_quantity to R.color.score_c
        fun levels(saturatedFat: Float, fat: Float, sugars: Float, salt: Float) =
            Nutriments(saturatedFatValue = saturatedFat, fatValue = fat, sugarsValue = sugars, saltValue = salt)
        // Each case sets all four nutrients at one band edge, so all four text and colour pairs
        // must show that band. Null nutriments must show not found with no-score colour.
        for ((nutriments, level) in listOf(levels(3f, 1.5f, 5f, 0.3f) to (R.string.in_low_quantity to R.color.score_a),
                levels(3.1f, 1.6f, 5.1f, 0.31f) to moderate, levels(19.9f, 4.9f, 12.4f, 1.4f) to moderate,
                levels(20f, 5f, 12.5f, 1.5f) to (R.string.in_high_quantity to R.color.score_e), null to (R.string.not_found to R.color.score_none))) {
            val fragment = ProductSummaryFragment.newInstance(plain(nutriments))
            // commitNow runs the transaction synchronously, so the fragment's view exists for the
            // assertions below.
            main.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
            for ((text, colour) in listOf(R.id.saturated_fats_proportion to R.id.saturated_fats_color, R.id.fats_proportion to R.id.fats_color,
                    R.id.sugar_proportion to R.id.sugar_color, R.id.salt_proportion to R.id.salt_color)) {
                // The message prints the nutriments, so a failure names the failing case.
                assertEquals("$nutriments", main.getString(level.first), fragment.text(text))
                // PorterDuffColorFilter compares by colour and mode, so this checks the tint is
                // applied in SRC_IN mode.
                assertEquals(PorterDuffColorFilter(main.getColor(level.second), PorterDuff.Mode.SRC_IN), (fragment.view(colour) as ImageView).colorFilter)
            }
        }
    }

    /** On, off; then on, linked by another cart, off: the product row stays while a cart links it. */
    @Test
    fun favouritesToggleAndTheProductRowItLeaves() {
        val main = openProduct("2001234000017")
        val button = main.tab<ProductSummaryFragment>(0).view(R.id.button_add_remove_to_favourites) as TextView
        val database = AppDatabase.getInstance(main)
        // This returns the ids of the carts linking the product and the names of all stored
        // products, read together on the IO dispatcher.
        fun stored() = runBlocking(Dispatchers.IO) {
            database.cartProductCrossRefDAO.findAllFromProduct("2001234000017").map { it.cartId } to database.productDAO.findAll().map { it.name }
        }
        // The label change is awaited because the database write and the label update happen
        // asynchronously.
        fun toggle(label: String) = main.click(button).also { waitFor { button.text == label } }

        toggle("Remove from favourites")
        // Adding to favourites links the product to cart 1 and stores its row.
        assertEquals(listOf(1L) to listOf("Rolled Oat Flakes"), stored())
        toggle("Add to favourites")
        // Removed from its only cart, the product row goes too.
        assertEquals(emptyList<Long>() to emptyList<String>(), stored())
        toggle("Remove from favourites")
        runBlocking(Dispatchers.IO) { database.cartProductCrossRefDAO.insert(CartProductCrossRef(2L, "2001234000017")) }
        toggle("Add to favourites")
        // Cart 2 still links the product, so its row stays, and only the link to cart 1 is gone.
        assertEquals(listOf(2L) to listOf("Rolled Oat Flakes"), stored())
    }

    @Test
    fun allergenAndTraceTagsListTheServersProductsForTheAllergen() {
        val main = openProduct("2001234000048")
        // Index 1 of the traces group opens the allergens list titled with that tag.
        main.tapTag(R.id.traces_tags, 1)
        assertEquals(R.id.allergensFragment, main.at)
        assertEquals("soybeans", main.barTitle)
        // The listed products come from the server's search for that allergen.
        assertEquals(setOf("Creamy Milk Chocolate Bar"), main.listed().keys)

        main.back()
        main.tapTag(R.id.allergens_tags, 0)
        assertEquals("gluten", main.barTitle)
        val listed = main.listed()
        assertEquals(setOf("Rolled Oat Flakes", "Wholegrain Sandwich Bread"), listed.keys)
        // A row of the list opens that product's own screen.
        main.click(listed.getValue("Rolled Oat Flakes"))
        assertEquals(R.id.productFragment, main.at)
        assertEquals("Rolled Oat Flakes", main.barTitle)
    }

    @Test
    fun additiveTagListsTheServersProductsForTheAdditive() {
        val main = openProduct("2001234000062")
        // The first additive tag opens the additives list titled with its tag.
        main.tapTag(R.id.additives_tags, 0)
        assertEquals(R.id.additivesFragment, main.at)
        assertEquals("e330", main.barTitle)
        val listed = main.listed()
        assertEquals(setOf("Tomato & Basil Pasta Sauce", "Sour Cream & Onion Potato Crisps", "Sparkling Lemonade"), listed.keys)
        main.click(listed.getValue("Sparkling Lemonade"))
        assertEquals("Sparkling Lemonade", main.barTitle)
    }

    /** The server answers a tag it cannot route ("a/b") with an error: a toast, then back to the product. */
    @Test
    fun tagListServerErrorShowsAToastAndGoesBack() {
        val main = openProduct("2001234000062")
        for (directions in listOf(ProductFragmentDirections.actionProductFragmentToAllergensFragment("a/b"),
                ProductFragmentDirections.actionProductFragmentToAdditivesFragment("a/b"))) {
            // Resetting makes the latest toast this loop's toast rather than the previous one.
            ShadowToast.reset()
            main.nav.navigate(directions)
            // The error takes the app back to the product screen on its own, and the test waits
            // for that.
            waitFor { main.at == R.id.productFragment }
            assertEquals(main.getString(R.string.data_cannot_be_loaded), ShadowToast.getTextOfLatestToast())
        }
    }

    /** Each tab's photo button opens its own photo, loaded from the server, under the tab's title. */
    @Test
    fun seePhotoShowsThePhotoUnderItsTitle() {
        val main = openProduct("2001234000048")
        // Each photo's top-left pixel is read before going back. Three different pixels show that
        // each button loaded a different image.
        val colours = listOf(0 to "Product", 1 to "Ingredients", 2 to "Nutrition").map { (index, title) ->
            main.click(main.tab<Fragment>(index).view(R.id.button_see_photo))
            assertEquals(R.id.seePhotoFragment, main.at)
            assertEquals(title, main.barTitle)
            // The image is a BitmapDrawable only once the load from the server has finished.
            waitFor { main.image(R.id.image) is BitmapDrawable }
            (main.image(R.id.image) as BitmapDrawable).bitmap.getPixel(0, 0).also { main.back() }
        }
        assertEquals(3, colours.toSet().size)
    }

    @Test
    fun productWithoutDataHidesTagsTableAndPhotoButtons() {
        val main = openProduct(plain())
        val ingredients = main.tab<IngredientsFragment>(1)
        // Without ingredients or a NOVA group, both texts fall back to not found.
        assertEquals(listOf("Not found", "Not found"), listOf(R.id.text_ingredients, R.id.text_nova).map { ingredients.text(it) })
        val nutrition = main.tab<NutrimentsFragment>(2)
        val hidden = listOf(ingredients.view(R.id.button_see_photo), ingredients.view(R.id.tags_container), nutrition.view(R.id.container),
            nutrition.view(R.id.button_see_photo), main.tab<ProductSummaryFragment>(0).view(R.id.button_see_photo))
        // All five views are gone, not just invisible.
        assertEquals(List(5) { View.GONE }, hidden.map { it.visibility })
    }

    /** Learn more opens each info screen with the product's grade image and a text with links. */
    @Test
    fun learnMoreOpensTheInfoScreens() {
        val main = openProduct("2001234000048")
        // Buttons are wrapped in lambdas because each lookup must run after going back, when the
        // tab is shown again.
        val screens = listOf(Triple({ main.tab<IngredientsFragment>(1).view(R.id.button_nova_learn_more) }, R.id.image_nova_score, R.drawable.nova_group_4),
            Triple({ main.tab<NutrimentsFragment>(2).view(R.id.button_nutrition_score_learn_more) }, R.id.image_nutrition_score, R.drawable.nutrition_score_b))
        for ((button, image, drawable) in screens) {
            main.click(button())
            assertEquals(drawable, shadowOf(main.image(image)).createdFromResId)
            val text = (main.current.view(R.id.text_with_link) as TextView).text as Spanned
            // The info text holds at least one URLSpan, so it carries a link.
            assertTrue(text.getSpans(0, text.length, URLSpan::class.java).isNotEmpty())
            main.back()
        }
    }
}
