/*
 * Lets the user pick a cart for the product passed in through navigation arguments, then offers to
 * add the product to that cart or to remove it. Tapping a cart runs an existence query for the
 * cart and product pair on the IO dispatcher and shows the matching dialog on the main thread. A
 * confirmed choice launches its database writes in the activity's scope and leaves this screen at
 * once. Removing deletes the link first, then the product itself if no link to it is left. Adding
 * stores the product first and links it only if that insert succeeds.
 */
package com.selnorix.healthyshoppingcart.ui.view

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeSuccessDialog
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.db.model.impl.CartProductCrossRefDBRepositoryImpl
import com.selnorix.healthyshoppingcart.data.db.model.impl.ProductDBRepositoryImpl
import com.selnorix.healthyshoppingcart.ui.model.CartWithProducts
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartProductCrossRef
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartProductCrossRefViewModel
import com.selnorix.healthyshoppingcart.ui.viewmodel.ProductViewModel
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.secureNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddProductToCartFragment : BaseCartsFragment() {

    /**
     * The product to add or remove comes from the navigation arguments; every branch below reads
     * args.product for its id and name.
     */
    private val args : AddProductToCartFragmentArgs by navArgs()
    /**
     * The factory runs lazily on first access, so requireContext() is only called once the
     * fragment is attached; the repository wraps the database's product DAO.
     */
    private val productViewModel : ProductViewModel by viewModels{
        ProductViewModel.ModelFactory(ProductDBRepositoryImpl(AppDatabase.getInstance(requireContext()).productDAO))
    }

    /**
     * Same lazy pattern for the view model over the join table that pairs cart ids with product
     * ids.
     */
    private val cartProductCrossRefViewModel : CartProductCrossRefViewModel by viewModels{
        CartProductCrossRefViewModel.ModelFactory(CartProductCrossRefDBRepositoryImpl(AppDatabase.getInstance(requireContext()).cartProductCrossRefDAO))
    }

    /**
     * Hook called by BaseCartsFragment when a cart is tapped; which dialog appears depends on
     * whether this cart and product are already linked.
     */
    override fun cartClick(cartWithProducts: CartWithProducts) {
        // The existence query runs on the IO dispatcher, away from the main thread.
        lifecycleScope.launch(Dispatchers.IO){
            cartProductCrossRefViewModel.exists(cartWithProducts.cart.id, args.product.id).collect {
                // Dialogs need the main thread, so each emission switches back to Main before
                // touching the UI.
                lifecycleScope.launch(Dispatchers.Main){
                    // Only SUCCESS acts; any other status falls into the empty else branch and
                    // shows nothing.
                    when (it.status){
                        Resource.Status.SUCCESS -> {
                            // True means the product is already in this cart and leads to the
                            // remove dialog; false or null leads to the add dialog.
                            if(it.data == true){
                                AwesomeSuccessDialog(requireContext())
                                    .setTitle(R.string.remove_from_cart)
                                    .setMessage(getString(R.string.remove_from_cart_body, args.product.name, cartWithProducts.cart.name))
                                    .setColoredCircle(R.color.dialog_warning)
                                    .setDialogIconAndColor(R.drawable.ic_dialog_warning, android.R.color.white)
                                    .setPositiveButtonText(getString(R.string.yes_delete_product))
                                    .setPositiveButtonClick {
                                        // The back press below destroys this fragment, so the work
                                        // runs in the activity's scope with the view model taken now.
                                        val productViewModel = productViewModel
                                        requireActivity().lifecycleScope.launch(Dispatchers.IO){
                                            // The link is deleted first; the product row is only
                                            // looked at after this delete emits SUCCESS with true.
                                            cartProductCrossRefViewModel.delete(CartProductCrossRef(
                                                cartWithProducts.cart.id, args.product.id
                                            )).collect {
                                                if(it.status == Resource.Status.SUCCESS && it.data == true){
                                                    // Drop the product itself once no cart references it anymore
                                                    cartProductCrossRefViewModel.findAllFromProduct(args.product.id).collect {
                                                        // A null or empty link list means no cart still
                                                        // holds the product. For example, a product in carts
                                                        // A and B that is removed from A still has B's link
                                                        // and is kept.
                                                        if(it.status == Resource.Status.SUCCESS && (it.data == null || it.data!!.isEmpty())){
                                                            // collect() with no body only runs the delete flow;
                                                            // its result is not used.
                                                            productViewModel.delete(args.product).collect()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Leaves the screen without waiting for the launched
                                        // writes.
                                        requireActivity().onBackPressed()
                                    }
                                    .setNegativeButtonText(getString(R.string.no_stop))
                                    .setNegativeButtonClick {}.show()
                            }else{
                                AwesomeSuccessDialog(requireContext())
                                    .setTitle(R.string.add_to_cart)
                                    .setMessage(getString(R.string.add_to_cart_body, args.product.name, cartWithProducts.cart.name))
                                    .setColoredCircle(R.color.primaryDarkColor)
                                    .setDialogIconAndColor(R.drawable.ic_shopping_cart, android.R.color.white)
                                    .setPositiveButtonText(getString(android.R.string.yes))
                                    .setPositiveButtonClick {
                                        // Taken now for the same reason as in the remove dialog,
                                        // since the screen is left right after.
                                        val productViewModel = productViewModel
                                        requireActivity().lifecycleScope.launch(Dispatchers.IO){
                                            // The link is written only after the product insert
                                            // emits SUCCESS with true; if it emits false or
                                            // another status, no link is created.
                                            productViewModel.insert(args.product).collect {
                                                if(it.status == Resource.Status.SUCCESS && it.data == true){
                                                    cartProductCrossRefViewModel.insert(CartProductCrossRef(
                                                        cartWithProducts.cart.id, args.product.id
                                                    )).collect()
                                                }
                                            }
                                        }
                                        requireActivity().onBackPressed()
                                    }
                                    .setNegativeButtonText(getString(R.string.no_stop))
                                    .setNegativeButtonClick {}.show()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Hook from the base fragment for making a new cart; it passes this fragment's destination id
     * and the generated action to secureNavigate to reach the cart creation screen.
     */
    override fun createNewCartClick() {
        findNavController().secureNavigate(R.id.addProductToCartFragment, AddProductToCartFragmentDirections.actionAddProductToCartFragmentToCreateCartFragment())
    }
}
