/*
 * Shows the stored carts with their products, loaded through CartViewModel over the cart DAO of
 * AppDatabase, and leaves the new-cart button, item click and long click to subclasses.
 * onCreateView inflates the binding, and onViewCreated then wires the button and runs the first
 * load. refreshList runs the same load again. Each load collects the view model's flow on the IO
 * dispatcher and posts every emission to Main, and only a SUCCESS emission with non-null data
 * rebuilds the list.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.db.model.impl.CartDBRepositoryImpl
import com.selnorix.healthyshoppingcart.databinding.CartsFragmentBinding
import com.selnorix.healthyshoppingcart.ui.adapter.CartAdapter
import com.selnorix.healthyshoppingcart.ui.adapter.ItemClickListener
import com.selnorix.healthyshoppingcart.ui.adapter.VerticalSpaceItemDecoration
import com.selnorix.healthyshoppingcart.ui.model.CartWithProducts
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartViewModel
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseCartsFragment : Fragment() {

    /**
     * The factory lambda runs lazily on first access, so requireContext() is called only once the
     * view model is first used in loadList, when the fragment is attached.
     */
    private val cartViewModel: CartViewModel by viewModels {
        CartViewModel.ModelFactory(
                CartDBRepositoryImpl(AppDatabase.getInstance(requireContext()).cartDAO)
        )
    }

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: CartsFragmentBinding;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonCreateNewCart.setOnClickListener {
            createNewCartClick()
        }

        // Safe to touch binding here because onCreateView has already run before onViewCreated.
        loadList()
    }
    abstract fun createNewCartClick()
    abstract fun cartClick(cartWithProducts: CartWithProducts)
    /**
     * The default does nothing, so long clicks are ignored unless a subclass overrides this.
     */
    open fun cartLongClick(cartWithProducts: CartWithProducts) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = CartsFragmentBinding.inflate(layoutInflater)

        return binding.root;
    }

    /**
     * Each call starts its own collection in lifecycleScope, which is cancelled when the
     * fragment's lifecycle ends.
     */
    fun refreshList(){
        loadList()
    }


    private fun loadList(){
        // collect suspends for as long as the flow emits, so it runs on IO while every view change
        // is posted back to Main below.
        lifecycleScope.launch(Dispatchers.IO) {
            cartViewModel.findAllWithProducts().collect { resource ->

                lifecycleScope.launch(Dispatchers.Main) {
                    // Any status other than SUCCESS leaves the list exactly as it was.
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            // The position argument is dropped; both callbacks pass only the item
                            // to the subclass hooks.
                            val listener = object : ItemClickListener<CartWithProducts> {
                                override fun onItemClickListener(position: Int, item: CartWithProducts) {
                                    cartClick(item)
                                }

                                override fun onItemLongClickListener(position: Int, item: CartWithProducts) {
                                    cartLongClick(item)
                                }
                            }

                            binding.cartList.apply {
                                resource.data?.let {
                                    // The list can be reloaded, so the spacing is added only once
                                    if (itemDecorationCount == 0) {
                                        val verticalSpace = resources.dpToPx(16)
                                        addItemDecoration(VerticalSpaceItemDecoration(verticalSpace))
                                    }

                                    // A new layout manager and adapter are set on every successful
                                    // emission, so the whole list is rebound; null data skips this
                                    // and keeps the previous list.
                                    layoutManager = LinearLayoutManager(context)
                                    adapter = CartAdapter(it, listener)
                                }

                            }
                        }

                        else -> {}
                    }
                }

            }

        }
    }


}
