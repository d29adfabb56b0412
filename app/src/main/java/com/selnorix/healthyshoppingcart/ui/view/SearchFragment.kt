/*
 * Searches for products by the term passed in through navigation arguments and shows the matches.
 * The view binding is kept between onCreateView calls, so inflating the layout, setting the action
 * bar title and logging the search event happen only the first time. onViewCreated then collects
 * the view model's search flow on the IO dispatcher and hands each emitted resource to the main
 * thread. There, loading shows an animation, success fills the list with a click-to-navigate
 * adapter, and an error or empty result opens the not-found screen.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.domain.impl.OpenFoodFactsImpl
import com.selnorix.healthyshoppingcart.data.vo.RetrofitClient
import com.selnorix.healthyshoppingcart.databinding.SearchFragmentBinding
import com.selnorix.healthyshoppingcart.ui.adapter.ItemClickListener
import com.selnorix.healthyshoppingcart.ui.adapter.ProductAdapter
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.ui.viewmodel.OpenFoodFactsViewModel
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.logSearch
import com.selnorix.healthyshoppingcart.utils.secureNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchFragment : Fragment() {

    /**
     * Kept in the fragment rather than rebuilt per view, so a recreated view gets back the same
     * layout and any list adapter already set on it.
     */
    var binding: SearchFragmentBinding? = null

    private val args: SearchFragmentArgs by navArgs()

    /**
     * Built by a factory that wraps the Open Food Facts implementation around the shared Retrofit
     * API; viewModels scopes the instance to this fragment.
     */
    private val openFoodFactsViewModel: OpenFoodFactsViewModel by viewModels {
        OpenFoodFactsViewModel.ModelFactory(OpenFoodFactsImpl(RetrofitClient.openFoodFactsAPI))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Only the first call inflates, sets the title and logs the search; later calls return the
        // kept root, so coming back from a product logs nothing new.
        if (binding == null) {
            binding = SearchFragmentBinding.inflate(layoutInflater)

            (activity as AppCompatActivity).supportActionBar?.title = args.term

            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            firebaseAnalytics.logSearch(args.term)
        }
        // Non-null here because the branch above fills binding whenever it is absent.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only search when the result list has not been filled yet
        if (binding?.resultList?.adapter == null) {
            // The adapter is set only on success, so after a loading or error outcome a recreated
            // view starts the search again.
            lifecycleScope.launch(Dispatchers.IO) {
                openFoodFactsViewModel.searchProductsByTerm(args.term).collect { resource ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        when (resource.status) {
                            Resource.Status.SUCCESS -> {
                                // Long clicks do nothing; a plain click opens the product screen
                                // with the tapped item.
                                val onClickListener = object : ItemClickListener<Product> {
                                    override fun onItemLongClickListener(position: Int, item: Product) {
                                    }

                                    override fun onItemClickListener(position: Int, item: Product) {
                                        findNavController().secureNavigate(
                                            R.id.searchFragment,
                                            SearchFragmentDirections.actionSearchFragmentToProductFragment(
                                                item
                                            )
                                        )
                                    }
                                }
                                binding?.animationView?.visibility = View.GONE
                                binding?.resultList?.let {
                                    // Null and empty data are treated alike: a term matching zero
                                    // products goes to the not-found screen instead of showing an
                                    // empty list.
                                    if (resource.data.isNullOrEmpty()) {
                                        showSearchNotFound()
                                    } else {
                                        it.visibility = View.VISIBLE
                                        it.layoutManager = LinearLayoutManager(it.context)
                                        it.adapter = ProductAdapter(
                                            resource.data.toMutableList(),
                                            onClickListener
                                        )
                                    }
                                }
                            }
                            Resource.Status.LOADING -> {
                                binding?.animationView?.visibility = View.VISIBLE
                                binding?.resultList?.visibility = View.GONE
                            }
                            Resource.Status.ERROR -> showSearchNotFound()
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by the error case and the empty-result case, and passes the same term on to the
     * not-found screen.
     */
    private fun showSearchNotFound() {
        findNavController().secureNavigate(
            R.id.searchFragment,
            SearchFragmentDirections.actionSearchFragmentToSearchNotFoundFragment(args.term)
        )
    }
}
