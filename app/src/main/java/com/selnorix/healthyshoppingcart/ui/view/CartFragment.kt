/*
 * Shows the products of one cart passed in through navigation arguments, and lets the user open a
 * product, remove it from the cart with a long press, scan a barcode into the cart, delete the
 * cart or rename it. Loading happens in onViewCreated in two stages: the cart-with-products flow
 * from CartViewModel gives product ids, ProductViewModel turns those ids into products, and the
 * adapter is then set on the main thread. Removals go through CartProductCrossRefViewModel, and
 * refreshList then edits the adapter in place. The favourites cart gets neither the options menu
 * nor the delete button. Each view model is built by a factory from the DAOs that
 * AppDatabase.getInstance returns.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeSuccessDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.db.model.CartDBRepository
import com.selnorix.healthyshoppingcart.data.db.model.CartProductCrossRefDBRepository
import com.selnorix.healthyshoppingcart.data.db.model.ProductDBRepository
import com.selnorix.healthyshoppingcart.data.db.model.impl.CartDBRepositoryImpl
import com.selnorix.healthyshoppingcart.data.db.model.impl.CartProductCrossRefDBRepositoryImpl
import com.selnorix.healthyshoppingcart.data.db.model.impl.ProductDBRepositoryImpl
import com.selnorix.healthyshoppingcart.databinding.CartFragmentBinding
import com.selnorix.healthyshoppingcart.ui.adapter.ItemClickListener
import com.selnorix.healthyshoppingcart.ui.adapter.ProductAdapter
import com.selnorix.healthyshoppingcart.ui.model.Cart
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartProductCrossRef
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartProductCrossRefViewModel
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartViewModel
import com.selnorix.healthyshoppingcart.ui.viewmodel.ProductViewModel
import com.selnorix.healthyshoppingcart.utils.Constants
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.dpToPx
import com.selnorix.healthyshoppingcart.utils.logDeleteCart
import com.selnorix.healthyshoppingcart.utils.secureNavigate
import com.selnorix.healthyshoppingcart.utils.toCartDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Reads the cart's id, name and owner from args.cartWithProducts throughout, and compares the id
 * with Constants.FAVOURITES_CART_ID to decide whether editing and deleting are offered.
 */
class CartFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any use before that, including through refreshList, throws.
     */
    private lateinit var binding: CartFragmentBinding
    internal val args: CartFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // For the favourites cart the menu is never requested, so onCreateOptionsMenu and the
        // rename action are never reached there.
        setHasOptionsMenu(args.cartWithProducts.cart.id != Constants.FAVOURITES_CART_ID)
        super.onCreateView(inflater, container, savedInstanceState)

        binding = CartFragmentBinding.inflate(layoutInflater)

        (activity as AppCompatActivity).supportActionBar?.title = args.cartWithProducts.cart.name

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding.list

        // One listener is shared by every row: a tap opens the product screen and a long press
        // asks whether to remove the product from this cart.
        val onClickListener = object : ItemClickListener<Product> {
            override fun onItemClickListener(position: Int, item: Product) {
                findNavController().secureNavigate(
                    R.id.cartFragment,
                    CartFragmentDirections.actionCartFragmentToProductFragment(item)
                )
            }

            override fun onItemLongClickListener(position: Int, item: Product) {
                AwesomeSuccessDialog(requireContext())
                    .setTitle(R.string.delete_product)
                    .setMessage(
                        getString(
                            R.string.delete_product_body,
                            item.name,
                            args.cartWithProducts.cart.name
                        )
                    )
                    .setColoredCircle(R.color.dialog_warning)
                    .setDialogIconAndColor(R.drawable.ic_dialog_warning, android.R.color.white)
                    .setPositiveButtonText(getString(R.string.yes_delete_product))
                    .setPositiveButtonClick {
                        // The delete runs on IO, and the list changes only when the resource is
                        // SUCCESS with data true; any other emission leaves the list as it is.
                        lifecycleScope.launch(Dispatchers.IO) {
                            cartProductCrossRefViewModel.delete(
                                CartProductCrossRef(
                                    cartId = args.cartWithProducts.cart.id,
                                    productId = item.id
                                )
                            )
                                .collect { resource ->
                                    if (resource.status == Resource.Status.SUCCESS && resource.data == true) {
                                        // Switches to Main because refreshList touches the adapter
                                        // and RecyclerView.
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            refreshList(item)
                                        }
                                    }
                                }
                        }
                    }
                    .setNegativeButtonText(getString(R.string.no_stop))
                    .setNegativeButtonClick { }
                    .show()
            }
        }

        // Every emission of the outer flow starts a new inner collect over the product ids that
        // emission contains.
        lifecycleScope.launch(Dispatchers.IO) {
            cartViewModel.findWithProductsFromCart(args.cartWithProducts.cart.id)
                .collect { resource ->
                    if (resource.status == Resource.Status.SUCCESS) {
                        // The ids come from the cart's product entries; for a cart holding "a" and
                        // "b", find receives ["a", "b"], and an empty cart passes an empty list.
                        val listOfProducts = arrayListOf<String>()
                        resource.data?.products?.forEach {
                            listOfProducts.add(it.id)
                        }
                        productViewModel.find(listOfProducts)
                            .collect { products ->
                                if (products.status == Resource.Status.SUCCESS) {
                                    // A null or empty result sets neither a layout manager nor an
                                    // adapter, so an empty cart shows a blank list.
                                    if (!products.data.isNullOrEmpty()) {
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            // Each successful non-empty emission replaces both the
                                            // layout manager and the adapter with new ones.
                                            list.layoutManager = LinearLayoutManager(list.context)
                                            list.adapter = ProductAdapter(
                                                products.data!!.toMutableList(),
                                                onClickListener
                                            )
                                        }
                                    }
                                }
                            }
                    }
                }
        }

        // Passes the current cart to the scanner screen along with the navigation.
        binding.buttonScan.setOnClickListener {
            findNavController().secureNavigate(
                R.id.cartFragment,
                CartFragmentDirections.actionCartFragmentToBarcodeScannerFragment(
                    args.cartWithProducts.cart
                )
            )
        }

        binding.buttonDeleteCart.apply {
            // The click listener is registered only inside the non-favourites branch, so the
            // favourites cart gets a hidden button with no handler.
            visibility = if (args.cartWithProducts.cart.id != Constants.FAVOURITES_CART_ID) {
                setOnClickListener {
                    AwesomeSuccessDialog(requireContext())
                        .setTitle(R.string.delete_cart)
                        .setMessage(
                            getString(
                                R.string.delete_cart_body, args.cartWithProducts.cart.name
                            )
                        )
                        .setColoredCircle(R.color.dialog_warning)
                        .setDialogIconAndColor(
                            R.drawable.ic_dialog_warning,
                            android.R.color.white
                        )
                        .setPositiveButtonText(getString(R.string.yes_delete_cart))
                        .setPositiveButtonClick {
                            // Each collect() runs its flow to completion before the next step
                            // starts: first the cart row is deleted, then its product links, then
                            // the analytics event is logged, and finally the app goes back on
                            // Main. The emitted resources are not inspected.
                            lifecycleScope.launch(Dispatchers.IO) {
                                cartViewModel.delete(args.cartWithProducts.cart.toCartDB())
                                    .collect()
                                cartProductCrossRefViewModel
                                    .deleteAllFromCartId(args.cartWithProducts.cart.id).collect()
                                FirebaseAnalytics.getInstance(requireContext())
                                    .logDeleteCart(args.cartWithProducts.cart.name)
                                lifecycleScope.launch(Dispatchers.Main) {
                                    activity?.onBackPressed()
                                }
                            }
                        }
                        .setNegativeButtonText(getString(R.string.no_stop))
                        .setNegativeButtonClick { }
                        .show()
                }
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * The viewModels delegate is lazy, so this factory runs on first access in onViewCreated or in
     * a click handler, after the fragment is attached, which keeps requireContext valid even
     * though the declaration comes later in the class.
     */
    private val cartViewModel: CartViewModel by viewModels {
        val cartDAO = AppDatabase.getInstance(requireContext()).cartDAO
        val repository: CartDBRepository = CartDBRepositoryImpl(cartDAO)
        CartViewModel.ModelFactory(repository)
    }

    private val cartProductCrossRefViewModel: CartProductCrossRefViewModel by viewModels {
        val cartProductCrossRefDAO =
            AppDatabase.getInstance(requireContext()).cartProductCrossRefDAO
        val repository: CartProductCrossRefDBRepository =
            CartProductCrossRefDBRepositoryImpl(cartProductCrossRefDAO)
        CartProductCrossRefViewModel.ModelFactory(repository)
    }

    private val productViewModel: ProductViewModel by viewModels {
        val productDAO = AppDatabase.getInstance(requireContext()).productDAO
        val repository: ProductDBRepository = ProductDBRepositoryImpl(productDAO)
        ProductViewModel.ModelFactory(repository)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true once the rename dialog has been shown; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.action_edit -> {
                val builder = AlertDialog.Builder(requireContext())

                // Pre-fills the field with the cart's name from the navigation args and pads it 16
                // dp on each side, converted to pixels by dpToPx.
                val inputField = EditText(requireContext()).also {
                    it.setText(args.cartWithProducts.cart.name)
                    val paddingSize = resources.dpToPx(16)
                    it.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
                }

                // Selecting everything on focus means typing replaces the old name instead of
                // adding to it.
                inputField.setSelectAllOnFocus(true)
                inputField.requestFocus()

                builder.apply {
                    setTitle(getString(R.string.edit_cart_name))
                    setView(inputField)
                    setPositiveButton(getString(R.string.update)) { dialog, _ ->
                        closeKeyboard(inputField)
                        updateCartName(inputField.text.toString())
                        dialog.dismiss()
                    }
                    setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        closeKeyboard(inputField)
                        dialog.dismiss()
                    }
                    // Also hides the keyboard when the dialog closes by back press or an outside
                    // tap, where neither button handler runs.
                    setOnDismissListener { closeKeyboard(inputField) }
                    show()
                }
                // Called after show() so the forced soft input appears with the dialog already on
                // screen.
                openKeyboard()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Casts the adapter to ProductAdapter; this is reached only from a long press on a row, which
     * exists only after onViewCreated has set that adapter. notifyDataSetChanged redraws every row
     * rather than only the removed one.
     */
    internal fun refreshList(removedProduct: Product) {
        val adapter = binding.list.adapter as ProductAdapter
        adapter.removeItem(removedProduct)
        adapter.notifyDataSetChanged()
    }

    /**
     * The action bar title changes right away, before the IO write finishes. args are not changed,
     * so later dialogs in this fragment still show the name from the navigation arguments.
     */
    private fun updateCartName(name: String) {
        if (isCartNameValid(name)) {
            (activity as AppCompatActivity).supportActionBar?.title = name
            // Writes a Cart with the same id and owner and only the new name, converted by
            // toCartDB, through insert.
            lifecycleScope.launch(Dispatchers.IO) {
                cartViewModel.insert(
                    Cart(
                        id = args.cartWithProducts.cart.id,
                        name = name,
                        owner = args.cartWithProducts.cart.owner
                    ).toCartDB()
                ).collect()
            }
        } else {
            // An invalid name leaves both the title and the stored cart unchanged and shows the
            // requirements as a long toast.
            Toast.makeText(
                requireContext(),
                R.string.cart_name_requirements,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun isCartNameValid(name: String): Boolean {
        // Accepts lengths from 5 to 50 inclusive, with whitespace counted: "Milk" (4) is rejected,
        // "Fruit" (5) is accepted, a 51-character name is rejected, and five spaces pass.
        return name.isNotEmpty() && name.length <= 50 && name.length >= 5
    }

    private fun openKeyboard() {
        // If the InputMethodManager service is null, the safe call does nothing and no keyboard is
        // shown.
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    private fun closeKeyboard(view: View) {
        // Hides the keyboard tied to the window of the given view's token, which here is the
        // dialog's text field.
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
