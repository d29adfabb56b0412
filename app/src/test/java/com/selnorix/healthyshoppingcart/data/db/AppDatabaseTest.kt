/*
 * Checks two database behaviours through CartViewModel over the real Room DAOs. insertUnique
 * accepts a new cart name and reports ERROR for a second cart with the same name.
 * findWithProductsFromCart joins a cart with the products linked to it through the cross-reference
 * table. The app's database singleton is used and closed in tearDown.
 */
package com.selnorix.healthyshoppingcart.data.db

import org.robolectric.RuntimeEnvironment
import com.selnorix.healthyshoppingcart.data.db.model.CartDB
import com.selnorix.healthyshoppingcart.data.db.model.impl.CartDBRepositoryImpl
import com.selnorix.healthyshoppingcart.resetDatabase
import com.selnorix.healthyshoppingcart.ui.model.EcoScore
import com.selnorix.healthyshoppingcart.ui.model.NovaGroup
import com.selnorix.healthyshoppingcart.ui.model.NutritionScore
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartViewModel
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.toProductDB
import com.selnorix.healthyshoppingcart.data.db.model.relations.CartProductCrossRef
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * Taken when the test instance is built, from the application Robolectric created for this
     * test.
     */
    private val database = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = resetDatabase()

    @Test
    fun uniqueCartNameAndCartWithProducts() = runBlocking(Dispatchers.IO) {
        // App.onCreate stores the favourites cart, id 1, in the background.
        while (!database.cartDAO.exists(1L)) delay(10)
        // Built directly with a repository, without ModelFactory, since no ViewModelProvider is
        // involved.
        val viewModel = CartViewModel(CartDBRepositoryImpl(database.cartDAO))
        // last() collects the whole flow and keeps only its final emission, past loading. If the
        // status isn't SUCCESS, the message is shown.
        viewModel.insertUnique(CartDB(name = "Weekly shop", owner = "me")).last().let { assertEquals(it.message, Resource.Status.SUCCESS, it.status) }
        // The same name with another owner still ends in ERROR, so uniqueness goes by name alone.
        assertEquals(Resource.Status.ERROR, viewModel.insertUnique(CartDB(name = "Weekly shop", owner = "you")).last().status)

        // single throws unless exactly one cart is named "Weekly shop", which proves the failed
        // insert added no row.
        val cartId = database.cartDAO.findAll().single { it.name == "Weekly shop" }.cartId
        val product = Product(id = "123", name = "Oats", imageUrl = "http://x/oats.png", ecoScoreGrade = EcoScore.A,
            novaGroups = NovaGroup.ONE, nutritionScoreGrade = NutritionScore.A)
        // The product is stored first, then linked to the cart through its id "123".
        database.productDAO.insert(product.toProductDB())
        database.cartProductCrossRefDAO.insert(CartProductCrossRef(cartId, "123"))

        // Owner "me" shows that the first insert was kept and the second did not replace it.
        val cart = viewModel.findWithProductsFromCart(cartId).last().data!!
        assertEquals("me", cart.cart.owner)
        assertEquals(listOf("Oats"), cart.products.map { it.name })
    }
}
