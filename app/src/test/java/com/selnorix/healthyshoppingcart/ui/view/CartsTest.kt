/*
 * Drives MainActivity under Robolectric through the carts tab, a cart's own screen, cart creation
 * and adding a product to a cart, and checks both what the screens show and what the Room tables
 * hold afterwards. Each test starts the app, waits until cart 1 exists, builds a fresh activity
 * and resets the database when it ends. Test data goes in through the DAOs inside io, and products
 * are fetched by barcode through OpenFoodFactsImpl. Views are looked up in the nav host's primary
 * fragment on every call, so lookups follow navigation. Every click helper idles the main looper,
 * and waitFor polls for results that arrive asynchronously.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.db.model.CartDB
import com.selnorix.healthyshoppingcart.data.db.model.relations.CartProductCrossRef
import com.selnorix.healthyshoppingcart.data.domain.impl.OpenFoodFactsImpl
import com.selnorix.healthyshoppingcart.data.vo.RetrofitClient
import com.selnorix.healthyshoppingcart.resetDatabase
import com.selnorix.healthyshoppingcart.startApp
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.utils.toProduct
import com.selnorix.healthyshoppingcart.utils.toProductDB
import com.selnorix.healthyshoppingcart.waitFor
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The carts tab, a cart's screen, creating carts and adding a product to a cart. */
@RunWith(RobolectricTestRunner::class)
class CartsTest {

    /**
     * Every insert and read in these tests goes through this handle, so the assertions compare its
     * tables with what the screens show.
     */
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    private lateinit var activity: MainActivity
    /**
     * This is a getter, so each use asks the current activity's nav host again rather than keeping
     * an old controller.
     */
    private val navController get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    /**
     * This is null until a destination is set; assertions compare it with R.id values of screens.
     */
    private val destination get() = navController.currentDestination?.id
    /**
     * The nav host's primary navigation fragment is the screen of the current destination. Because
     * this is a getter, it returns the new screen after each navigation, and the !! fails at once
     * if no fragment is shown.
     */
    private val fragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Before
    fun setUp() {
        startApp()
        // The activity is built only after cart 1 exists, because every test expects the
        // Favourites row and the id 1L to be there from the start.
        waitFor { io { db.cartDAO.exists(1L) } }
        // setup() runs create, start, resume and visible, so the nav graph and the bottom
        // navigation are ready for openCarts.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = resetDatabase()

    @Test
    fun cartsTabListsCartsAndDeletesOneWithItsLinksOnly() {
        val oats = product("2001234000017")
        val milk = product("2001234000079")
        val weekly = cart("Weekly shop", oats, milk)
        // Linking oats to cart 1 as well lets the Favourites row show "1 product" and keeps oats
        // linked after the weekly cart is deleted.
        io { db.cartProductCrossRefDAO.insert(CartProductCrossRef(1L, oats.id)) }
        openCarts()
        // texts walks the row depth first, so the order is name, owner and count. The singular "1
        // product" on the next line checks the count's plural form.
        assertEquals(listOf("Weekly shop", "me", "2 products"), texts(row("Weekly shop")!!))
        assertEquals(listOf("Favourites", "Healthy Shopping Cart", "1 product"), texts(row("Favourites")!!))

        // A held press asks to delete and doesn't also open the cart when released.
        row("Weekly shop")!!.pressAndHold()
        // Still being on the carts screen after the release shows the long press did not also fire
        // a click into the cart.
        assertEquals(R.id.cartsFragment, destination)
        dialogButton("Yes, delete cart")!!.click()
        waitFor { row("Weekly shop") == null }
        // Only the Favourites link is left, so deleting a cart removes its own links and leaves
        // other carts' links alone.
        assertEquals(listOf(CartProductCrossRef(1L, oats.id)), io { db.cartProductCrossRefDAO.findAll() })
        // The product row stays because cart 1 still links oats.
        assertTrue(oats.id in io { db.productDAO.findAll() }.map { it.productId })
        assertNull(io { db.cartDAO.findAll() }.find { it.cartId == weekly })
    }

    @Test
    fun createCartThenBackToTheListShowingIt() {
        openCarts()
        // The same id is looked up in whichever fragment is current. This first click is on the
        // carts list and opens the create screen, and the second click, after the name is typed,
        // submits.
        view(R.id.button_create_new_cart).click()
        (view(R.id.editText_cart_name) as TextView).text = "Weekly shop"
        view(R.id.button_create_new_cart).click()
        // Confirming the success dialog returns to the list, which then reloads with the new cart.
        dialogButton("Let's start")!!.click()
        assertEquals(R.id.cartsFragment, destination)
        waitFor { row("Weekly shop") != null }
    }

    @Test
    fun cartShowsItsProductsRemovesOneScansAndIsDeleted() {
        val oats = product("2001234000017")
        val milk = product("2001234000079")
        val weekly = cart("Weekly shop", oats, milk)
        openCarts()
        row("Weekly shop")!!.click()
        // The action bar title is the cart's name.
        assertEquals("Weekly shop", activity.supportActionBar!!.title)
        // The cart's products list has id R.id.list rather than cart_list, and its rows load
        // asynchronously.
        waitFor { row(milk.name, R.id.list) != null }
        row(oats.name, R.id.list)!!.click()
        assertEquals(R.id.productFragment, destination)
        back()

        // Coming back rebuilds the cart screen's view, so the test waits for its rows again before
        // the long press.
        waitFor { row(milk.name, R.id.list) != null }
        row(milk.name, R.id.list)!!.longClick()
        dialogButton("Yes, delete product")!!.click()
        waitFor { row(milk.name, R.id.list) == null }
        // After milk is removed only the oats link of this cart remains, and both links were made
        // by cart() with the id weekly.
        assertEquals(listOf(CartProductCrossRef(weekly, oats.id)), io { db.cartProductCrossRefDAO.findAll() })

        view(R.id.button_scan).click()
        assertEquals(R.id.barcodeScannerFragment, destination)
        // The scanner receives the cart as a navigation argument. Its id must be this cart's id so
        // that scanned products go into it.
        assertEquals(weekly, BarcodeScannerFragmentArgs.fromBundle(fragment.requireArguments()).cart!!.id)
        back()

        view(R.id.button_delete_cart).click()
        dialogButton("Yes, delete cart")!!.click()
        waitFor { destination == R.id.cartsFragment }
        // Only cart 1 is left. The next line shows that deleting the cart also removed its
        // remaining oats link.
        assertEquals(listOf(1L), io { db.cartDAO.findAll() }.map { it.cartId })
        assertEquals(emptyList<CartProductCrossRef>(), io { db.cartProductCrossRefDAO.findAll() })
    }

    @Test
    fun productIsAddedToACartAndItsRowGoesWithItsLastLink() {
        val oats = product("2001234000017")
        cart("Weekly shop")
        navController.navigate(R.id.productFragment, bundleOf("product" to oats))
        idle()
        val yes = activity.getString(android.R.string.yes)
        // Each triple gives a cart to tap, the confirm button expected and the link count
        // afterwards. Weekly is added (1 link), then Favourites (2 links), then tapping Weekly
        // again, now linked, asks to remove it, leaving 1.
        for ((cart, button, links) in listOf(Triple("Weekly shop", yes, 1), Triple("Favourites", yes, 2), Triple("Weekly shop", "Yes, delete product", 1))) {
            // The summary is a child fragment of the product screen, and single() fails the test
            // unless exactly one is attached.
            fragment.childFragmentManager.fragments.filterIsInstance<ProductSummaryFragment>().single()
                .requireView().requireViewById<View>(R.id.button_add_remove_to_cart).click()
            assertEquals(R.id.addProductToCartFragment, destination)
            waitFor { row(cart) != null }
            row(cart)!!.click()
            val confirm = dialogButton(button)!!
            // The navigation back is asserted right after the click while the database is held
            // busy. This shows the screen returns without waiting for the write, and the link
            // count is then awaited.
            whileDatabaseBusy { confirm.click() }
            assertEquals(R.id.productFragment, destination)
            waitFor { io { db.cartProductCrossRefDAO.findAll() }.size == links }
        }
        // The link left after the loop is the one to Favourites, cart 1.
        assertEquals(listOf(CartProductCrossRef(1L, oats.id)), io { db.cartProductCrossRefDAO.findAll() })
        assertEquals(listOf(oats.id), io { db.productDAO.findAll() }.map { it.productId })

        // Removed from its last cart, the product's row goes too.
        navController.navigate(R.id.addProductToCartFragment, bundleOf("product" to oats))
        waitFor { row("Favourites") != null }
        row("Favourites")!!.click()
        val confirm = dialogButton("Yes, delete product")!!
        whileDatabaseBusy { confirm.click() }
        // Removing the last link also deletes the product's own row, which the wait confirms, and
        // no links remain.
        waitFor { io { db.productDAO.findAll() }.isEmpty() }
        assertEquals(emptyList<CartProductCrossRef>(), io { db.cartProductCrossRefDAO.findAll() })

        navController.navigate(R.id.addProductToCartFragment, bundleOf("product" to oats))
        idle()
        // From the add-to-cart screen the create button leads to the create screen.
        view(R.id.button_create_new_cart).click()
        assertEquals(R.id.createCartFragment, destination)
    }

    @Test
    fun cartNameNeedsFiveToFiftyCharactersToCreateAndToRename() {
        // Each pair is a name length and whether it must be accepted: 4 and 51 sit just outside
        // the 5 to 50 range, and 5 and 50 sit on its edges.
        val lengths = listOf(4 to false, 5 to true, 50 to true, 51 to false)
        openCarts()
        view(R.id.button_create_new_cart).click()
        for ((length, accepted) in lengths) {
            (view(R.id.editText_cart_name) as TextView).text = "c".repeat(length)
            // The length is the failure message, so a failed case names the length that broke.
            assertEquals("$length", accepted, view(R.id.button_create_new_cart).isEnabled)
        }

        // The cart is inserted directly while the create screen is open, and going back must then
        // list it.
        val weekly = cart("Weekly shop")
        back()
        waitFor { row("Weekly shop") != null }
        row("Weekly shop")!!.click()
        // This tracks the name the row should hold. A rejected rename leaves it unchanged, so the
        // database wait then checks that the old name survived.
        var name = "Weekly shop"
        for ((length, accepted) in lengths) {
            shadowOf(activity).clickMenuItem(R.id.action_edit)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // The rename dialog's layout is not looked up by id: the test takes its only EditText,
            // wherever it sits.
            all(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("r".repeat(length))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).click()
            if (accepted) name = "r".repeat(length)
            else assertEquals(activity.getString(R.string.cart_name_requirements), ShadowToast.getTextOfLatestToast())
            waitFor { io { db.cartDAO.findAll() }.single { it.cartId == weekly }.name == name }
        }
        // Only the two rejected renames, lengths 4 and 51, showed a toast. The create screen's
        // check disables the button rather than showing one.
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun favouritesCartHasNoDeleteNorRename() {
        openCarts()
        row("Favourites")!!.longClick()
        // No dialog was shown in this test, so null here means the long press on Favourites offers
        // no delete.
        assertNull(ShadowDialog.getLatestDialog())
        row("Favourites")!!.click()
        assertEquals(View.GONE, view(R.id.button_delete_cart).visibility)
        shadowOf(activity).clickMenuItem(R.id.action_edit)
        // The edit menu item shows no rename dialog for Favourites either.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun takenNameShowsOopsAndStays() {
        openCarts()
        view(R.id.button_create_new_cart).click()
        (view(R.id.editText_cart_name) as TextView).text = "Favourites"
        // Favourites already exists, so the app shows the retry dialog, stays on the create screen
        // and stores no second cart.
        view(R.id.button_create_new_cart).click()
        dialogButton("Let's try again")!!.click()
        assertEquals(R.id.createCartFragment, destination)
        assertEquals(1, io { db.cartDAO.findAll() }.size)
    }

    private fun openCarts() {
        // This clicks the bottom navigation's item view, whose id is the carts destination's id.
        activity.requireViewById<View>(R.id.bottom_navigation_view).requireViewById<View>(R.id.cartsFragment).click()
        assertEquals(R.id.cartsFragment, destination)
        // The list loads asynchronously, and Favourites is always present, so its row shows the
        // list has loaded.
        waitFor { row("Favourites") != null }
    }

    /**
     * This fetches the product by barcode on the IO dispatcher and maps it to the UI model. Either
     * !! fails the test when the search finds nothing or the result cannot be mapped.
     */
    private fun product(code: String): Product =
        io { runBlocking { OpenFoodFactsImpl(RetrofitClient.openFoodFactsAPI).searchProductByCode(code) } }!!.toProduct()!!

    /** Stores a cart holding the products; returns its id. */
    private fun cart(name: String, vararg products: Product): Long = io {
        db.cartDAO.insertUnique(CartDB(name = name, owner = "me"))
        // The id is read back by name. single() throws if the name was rejected as a duplicate or
        // already appears more than once.
        val id = db.cartDAO.findAll().single { it.name == name }.cartId
        // Each product row is inserted before the link that refers to it.
        products.forEach { db.productDAO.insert(it.toProductDB()); db.cartProductCrossRefDAO.insert(CartProductCrossRef(id, it.id)) }
        id
    }

    /**
     * This runs the block on the IO dispatcher and blocks until it returns, which keeps Room
     * queries off the main thread; Room rejects them there by default.
     */
    private fun <T> io(block: () -> T) = runBlocking(Dispatchers.IO) { block() }

    /**
     * Runs the tasks queued on the main looper, so posted UI work and navigation finish before the
     * next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun back() = activity.onBackPressedDispatcher.onBackPressed().also { idle() }

    private fun View.click() = performClick().also { idle() }

    private fun View.longClick() = performLongClick().also { idle() }

    /**
     * Unlike longClick, this sends real touch events. The clock is advanced 100 ms past the
     * long-press timeout between down and up, so the long-press callback fires before the release.
     * The point (1, 1) lies inside the row.
     */
    private fun View.pressAndHold() {
        val down = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /** The app's writes wait, as on a slow disk, until the action and the screen change are done. */
    private fun whileDatabaseBusy(action: () -> Unit) {
        // The test thread takes the write transaction, so writes from the app's other threads
        // block until endTransaction. Nothing is written inside it, so the missing
        // setTransactionSuccessful loses nothing.
        val sqlite = db.openHelper.writableDatabase
        sqlite.beginTransaction()
        try { action() } finally { sqlite.endTransaction() }
    }

    private fun view(id: Int): View = fragment.requireView().requireViewById(id)

    /**
     * Returns null, instead of throwing, when the fragment has no view yet or the list is missing,
     * so waitFor can poll on it.
     */
    private fun row(name: String, listId: Int = R.id.cart_list): View? {
        val list = fragment.view?.findViewById<RecyclerView>(listId) ?: return null
        // A manual measure and a layout into 1000 by 5000 pixels make the RecyclerView bind its
        // children. Only children that are laid out are searched, so a row below 5000 pixels would
        // not be found.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.requireViewById<TextView>(R.id.name).text == name }
    }

    /**
     * Depth first with each parent before its children, so texts keeps the on-screen nesting
     * order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = all(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The button of that text on the dialog showing, once it shows. */
    private fun dialogButton(text: String): Button? {
        // This waits for the latest dialog to be showing with the text somewhere in it, then
        // returns the Button with exactly that text, or null if the text is only on a label.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.let { texts(it.window!!.decorView).contains(text) } == true }
        return all(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<Button>().firstOrNull { it.text == text }
    }
}
