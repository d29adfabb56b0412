/*
 * Shows a home screen with the app version and a horizontal, shuffled list of products read from
 * the local database through a view model, and sends product taps and submitted searches on to
 * other screens. The view model and its repository are built lazily over the database DAO, on
 * first use in onViewCreated. The binding is inflated once and kept across view recreation, so the
 * product load is skipped when the list already has an adapter. Every navigation call passes
 * R.id.mainFragment to secureNavigate.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnorix.healthyshoppingcart.BuildConfig
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.db.model.MainProductDBRepository
import com.selnorix.healthyshoppingcart.data.db.model.impl.MainProductDBRepositoryImpl
import com.selnorix.healthyshoppingcart.databinding.MainFragmentBinding
import com.selnorix.healthyshoppingcart.ui.adapter.ItemClickListener
import com.selnorix.healthyshoppingcart.ui.adapter.ProductCellAdapter
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.ui.viewmodel.MainProductViewModel
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.secureNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainFragment : BaseSearchFragment() {
    var binding: MainFragmentBinding? = null
    /**
     * The factory lambda runs only on first access, and it needs requireContext, so the fragment
     * must already be attached by then.
     */
    private val mainProductViewModel: MainProductViewModel by viewModels {
        val mainProductDAO = AppDatabase.getInstance(requireContext()).mainProductDAO
        val repository: MainProductDBRepository = MainProductDBRepositoryImpl(mainProductDAO)
        MainProductViewModel.ModelFactory(repository)
    }

    /**
     * Performs the same navigation as a tap on a list item.
     */
    fun goToProduct(product: Product) {
        findNavController().secureNavigate(R.id.mainFragment, MainFragmentDirections.actionMainFragmentToProductFragment(product))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        if (binding == null) {
            // Inflation uses the fragment's own layoutInflater with no container, and later calls
            // reuse the existing binding.
            binding = MainFragmentBinding.inflate(layoutInflater)
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.version?.text = getString(R.string.version, BuildConfig.VERSION_NAME)

        // The binding is kept across view recreation, so products are loaded only once
        if (binding?.nutritionScoreAList?.adapter == null) {
            // Results are collected on the IO dispatcher, and each emission is handed to a new
            // coroutine on the main dispatcher, because views may only be touched on the main
            // thread.
            lifecycleScope.launch(Dispatchers.IO) {
                mainProductViewModel.findAll().collect { result ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Only SUCCESS updates the list, so on any other status the list keeps
                        // whatever it showed before, or stays empty.
                        when (result.status) {
                            Resource.Status.SUCCESS -> {
                                binding?.nutritionScoreAList?.let { recyclerView ->
                                    result.data?.let { products ->
                                        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                                        // Every successful emission installs a new adapter with a
                                        // fresh random order, so one product set can appear in a
                                        // different order after each update.
                                        recyclerView.adapter = ProductCellAdapter(
                                            products.shuffled(),
                                            object : ItemClickListener<Product> {
                                                override fun onItemClickListener(position: Int, item: Product) {
                                                    findNavController().secureNavigate(R.id.mainFragment, MainFragmentDirections.actionMainFragmentToProductFragment(item))
                                                }

                                                // Long presses are ignored.
                                                override fun onItemLongClickListener(position: Int, item: Product) {}
                                            }
                                        )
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

    override fun onSearchSubmit(query: String): Boolean {
        // The parameter type is non-null, so this block always runs, and an empty query causes no
        // navigation.
        query?.let { searchQuery ->
            if (searchQuery.isNotEmpty()) {
                findNavController().secureNavigate(R.id.mainFragment, MainFragmentDirections.actionMainFragmentToSearchFragment(searchQuery))
            }
        }
        // The result is always false, whether or not navigation happened.
        return false
    }
}
