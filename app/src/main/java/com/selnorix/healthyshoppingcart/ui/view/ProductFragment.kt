/*
 * Builds the product detail screen. onCreateView inflates the layout and sets the action bar title
 * from the navigation argument, then onViewCreated creates one child page per tab from the same
 * product and links the pager to the tab strip.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.databinding.ProductFragmentBinding
import com.selnorix.healthyshoppingcart.ui.adapter.ViewPagerAdapter

/**
 * Shows the product passed as a navigation argument in three tabs: summary, ingredients and
 * nutrition. The product's name is the screen title.
 */
class ProductFragment : Fragment() {

    /**
     * Replaced on every onCreateView, so after the view is recreated it points to the new views.
     */
    private lateinit var binding: ProductFragmentBinding

    /**
     * Resolved on first access through ProductFragmentArgs.fromBundle, which throws
     * IllegalArgumentException if the product argument is missing or null.
     */
    private val args: ProductFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The one-argument inflate does not attach the view to container; the fragment manager
        // attaches the returned root.
        binding = ProductFragmentBinding.inflate(layoutInflater)

        // Assumes the host activity is an AppCompatActivity; any other host throws
        // ClassCastException here.
        (requireActivity() as AppCompatActivity).supportActionBar?.title = args.product.name

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragments and titles share indices, so both lists must keep the same order.
        val fragments = listOf(
            ProductSummaryFragment.newInstance(args.product),
            IngredientsFragment.newInstance(args.product),
            NutrimentsFragment.newInstance(args.product)
        )
        val titles = listOf(
            getString(R.string.summary),
            getString(R.string.ingredients),
            getString(R.string.nutrition)
        )

        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, fragments, titles)
        // Each tab is labelled with the adapter's page title for the same index.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
