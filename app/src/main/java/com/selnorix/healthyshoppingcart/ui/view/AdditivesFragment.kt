/*
 * Shows the products that contain one additive, whose name arrives as a navigation argument and
 * also becomes the action bar title. Once the view exists, the fragment collects the view model's
 * search flow on an IO coroutine and handles each emitted Resource on the main thread. LOADING
 * shows the animation and hides the list. SUCCESS hides the animation and fills a RecyclerView
 * whose item taps open the product screen. ERROR shows a toast and leaves the screen. The binding
 * is set in onCreateView and must exist before onViewCreated touches it.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.domain.impl.OpenFoodFactsImpl
import com.selnorix.healthyshoppingcart.data.vo.RetrofitClient
import com.selnorix.healthyshoppingcart.databinding.AdditivesFragmentBinding
import com.selnorix.healthyshoppingcart.ui.adapter.ItemClickListener
import com.selnorix.healthyshoppingcart.ui.adapter.ProductAdapter
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.ui.viewmodel.OpenFoodFactsViewModel
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.secureNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdditivesFragment : Fragment() {
    lateinit var binding: AdditivesFragmentBinding
    private val args: AdditivesFragmentArgs by navArgs()
    /**
     * The factory builds the view model over an OpenFoodFactsImpl backed by the shared Retrofit
     * API; viewModels keeps one instance for this fragment across configuration changes.
     */
    private val openFoodFactsViewModel: OpenFoodFactsViewModel by viewModels {
        OpenFoodFactsViewModel.ModelFactory(OpenFoodFactsImpl(RetrofitClient.openFoodFactsAPI))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AdditivesFragmentBinding.inflate(layoutInflater)
        (activity as AppCompatActivity).supportActionBar?.title = args.additive
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lifecycleScope cancels the collection when the fragment is destroyed, and Dispatchers.IO
        // keeps the search off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            openFoodFactsViewModel.searchProductsByAdditive(args.additive).collect {
                // View and Toast calls must run on the main thread, so each emission starts a
                // child coroutine there; as a child it is cancelled together with the collecting
                // job.
                launch(Dispatchers.Main) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            val onClickListener = object : ItemClickListener<Product> {
                                override fun onItemClickListener(
                                    position: Int,
                                    item: Product
                                ) {
                                    // Passes this screen's destination id together with the action
                                    // that carries the tapped Product.
                                    findNavController().secureNavigate(
                                        R.id.additivesFragment,
                                        AdditivesFragmentDirections.actionAdditivesFragmentToProductFragment(
                                            item
                                        )
                                    )
                                }

                                override fun onItemLongClickListener(
                                    position: Int,
                                    item: Product
                                ) {
                                    // Not necessary.
                                }
                            }
                            binding.animationView.visibility = View.GONE
                            val resultList = binding.resultList
                            val products = it.data
                            // With null data only the animation is hidden, and the list keeps the
                            // visibility LOADING gave it.
                            if (products != null) {
                                resultList.visibility = View.VISIBLE
                                resultList.layoutManager = LinearLayoutManager(resultList.context)
                                // Every SUCCESS emission creates a new layout manager and adapter,
                                // and the adapter receives a mutable copy of the products.
                                resultList.adapter =
                                    ProductAdapter(products.toMutableList(), onClickListener)
                            }
                        }
                        Resource.Status.ERROR -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.data_cannot_be_loaded),
                                Toast.LENGTH_SHORT
                            ).show()
                            // After the toast, the activity's back handling returns the user to
                            // the previous screen.
                            requireActivity().onBackPressed()
                        }
                        Resource.Status.LOADING -> {
                            binding.animationView.visibility = View.VISIBLE
                            binding.resultList.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
