/*
 * Shows the products that contain one allergen, whose name arrives as a navigation argument and
 * also becomes the action bar title. onCreateView inflates the binding and sets the title.
 * onViewCreated then collects the view model's allergen search on an IO coroutine and passes each
 * emitted Resource to the main thread. Loading shows the animation and hides the list, success
 * fills the list with products whose taps open the product screen, and error shows a toast and
 * goes back.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.domain.impl.OpenFoodFactsImpl
import com.selnorix.healthyshoppingcart.data.vo.RetrofitClient
import com.selnorix.healthyshoppingcart.databinding.AllergensFragmentBinding
import com.selnorix.healthyshoppingcart.ui.adapter.ItemClickListener
import com.selnorix.healthyshoppingcart.ui.adapter.ProductAdapter
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.ui.viewmodel.OpenFoodFactsViewModel
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.secureNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllergensFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    lateinit var binding: AllergensFragmentBinding
    private val args: AllergensFragmentArgs by navArgs()
    /**
     * Created lazily on first access through the factory, which wraps an OpenFoodFactsImpl over
     * the shared Retrofit API, and is scoped to this fragment.
     */
    private val openFoodFactsViewModel: OpenFoodFactsViewModel by viewModels {
        OpenFoodFactsViewModel.ModelFactory(OpenFoodFactsImpl(RetrofitClient.openFoodFactsAPI))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AllergensFragmentBinding.inflate(layoutInflater)

        // The cast throws if the host activity is not an AppCompatActivity, while a missing action
        // bar is skipped by the safe call.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = args.allergen
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flow is collected off the main thread, so each emission is relaunched on Main before
        // any view is touched.
        lifecycleScope.launch(Dispatchers.IO) {
            openFoodFactsViewModel.searchProductsByAllergen(args.allergen).collect {
                lifecycleScope.launch(Dispatchers.Main) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            val clickListener = object : ItemClickListener<Product> {
                                override fun onItemClickListener(position: Int, item: Product) {
                                    // Passes this fragment's destination id together with the
                                    // direction that carries the tapped product.
                                    findNavController().secureNavigate(
                                        R.id.allergensFragment,
                                        AllergensFragmentDirections.actionAllergensFragmentToProductFragment(
                                            item
                                        )
                                    )
                                }

                                override fun onItemLongClickListener(position: Int, item: Product) { }
                            }

                            binding.animationView.isVisible = false
                            binding.resultList.apply {
                                // When data is null the animation is still hidden, but the list
                                // keeps the visibility and adapter it already had.
                                it.data?.let {
                                    isVisible = true
                                    layoutManager = LinearLayoutManager(context)
                                    // Each success builds a new adapter from a mutable copy of the
                                    // result list.
                                    adapter =
                                        ProductAdapter(products = it.toMutableList(), clickListener)
                                }
                            }

                        }
                        Resource.Status.ERROR -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.data_cannot_be_loaded),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Leaves the screen after the toast, so a failed search does not stay
                            // on an empty page.
                            requireActivity().onBackPressed()
                        }
                        Resource.Status.LOADING -> {
                            // The list stays hidden until a later success arrives with non-null
                            // data.
                            binding.animationView.isVisible = true
                            binding.resultList.isGone = true
                        }
                    }
                }

            }
        }

    }
}
