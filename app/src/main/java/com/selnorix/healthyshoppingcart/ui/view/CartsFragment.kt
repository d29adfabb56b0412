/*
 * Lists the user's carts through BaseCartsFragment and turns its clicks into navigation or
 * deletion. A tap opens the chosen cart, and the create action opens cart creation. A long press
 * asks for confirmation before deleting any cart except the favourites cart. Confirmed deletion
 * runs on the IO dispatcher: it deletes the cart, then its product links, logs an analytics event,
 * and finally refreshes the list on the main thread.
 */
package com.selnorix.healthyshoppingcart.ui.view

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeSuccessDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.db.model.impl.CartDBRepositoryImpl
import com.selnorix.healthyshoppingcart.data.db.model.impl.CartProductCrossRefDBRepositoryImpl
import com.selnorix.healthyshoppingcart.ui.model.CartWithProducts
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartProductCrossRefViewModel
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartViewModel
import com.selnorix.healthyshoppingcart.utils.Constants
import com.selnorix.healthyshoppingcart.utils.logDeleteCart
import com.selnorix.healthyshoppingcart.utils.secureNavigate
import com.selnorix.healthyshoppingcart.utils.toCartDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CartsFragment : BaseCartsFragment() {

    /**
     * Built lazily on first access, with a repository over the shared database's cart DAO;
     * requireContext means first use must happen while the fragment is attached.
     */
    private val cartViewModel: CartViewModel by viewModels {
        CartViewModel.ModelFactory(
            CartDBRepositoryImpl(AppDatabase.getInstance(requireContext()).cartDAO)
        )
    }

    private val cartProductCrossRefViewModel: CartProductCrossRefViewModel by viewModels {
        CartProductCrossRefViewModel.ModelFactory(
            CartProductCrossRefDBRepositoryImpl(
                AppDatabase.getInstance(requireContext()).cartProductCrossRefDAO
            )
        )
    }

    /**
     * Passes the whole CartWithProducts as the navigation argument, along with this fragment's
     * destination id.
     */
    override fun cartClick(cartWithProducts: CartWithProducts) {
        findNavController().secureNavigate(
            R.id.cartsFragment,
            CartsFragmentDirections.actionCartsFragmentToCartFragment(cartWithProducts)
        )
    }

    override fun createNewCartClick() {
        findNavController().secureNavigate(
            R.id.cartsFragment,
            CartsFragmentDirections.actionCartsFragmentToCreateCartFragment()
        )
    }

    override fun cartLongClick(cartWithProducts: CartWithProducts) {
        super.cartLongClick(cartWithProducts)

        // Captured once so the confirm lambda deletes the same cart's links that the dialog names.
        val cartID = cartWithProducts.cart.id

        // The cart with id 1 can't be deleted
        if (cartID != Constants.FAVOURITES_CART_ID) {
            // The dialog message inserts the cart's name into the delete_cart_body string.
            AwesomeSuccessDialog(requireContext())
                .setTitle(R.string.delete_cart)
                .setMessage(getString(R.string.delete_cart_body, cartWithProducts.cart.name))
                .setColoredCircle(R.color.dialog_warning)
                .setDialogIconAndColor(R.drawable.ic_dialog_warning, android.R.color.white)
                .setPositiveButtonText(getString(R.string.yes_delete_cart))
                .setPositiveButtonClick {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // An empty collect() runs each flow to completion, so the cart row is
                        // deleted before its cross-references are removed.
                        cartViewModel.delete(cartWithProducts.cart.toCartDB()).collect()
                        cartProductCrossRefViewModel.deleteAllFromCartId(cartID).collect()
                        FirebaseAnalytics.getInstance(requireContext()).logDeleteCart(
                            cartWithProducts.cart.name
                        )

                        // The list refresh is switched to the main thread and runs only after both
                        // deletions and the analytics log have finished.
                        lifecycleScope.launch(Dispatchers.Main) {
                            refreshList()
                        }
                    }
                }
                .setNegativeButtonText(getString(R.string.no_stop))
                .setNegativeButtonClick { }
                .show()
        }
    }
}
