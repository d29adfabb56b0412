/*
 * Shows one product's summary screen: a header image, three score images, four nutrient rows rated
 * low, moderate or high, and buttons to toggle favourites, add to a cart, view the photo and
 * share. The Product arrives as a parcelable argument written by newInstance and read in
 * onViewCreated, and every later step reads it from the product property. Two view models, each
 * built over a DAO from AppDatabase, back the favourites toggle: one checks and edits links
 * between carts and products, the other inserts or deletes the product row itself. Database work
 * runs in lifecycleScope on the IO dispatcher, and label updates switch back to the main
 * dispatcher.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.db.model.impl.CartProductCrossRefDBRepositoryImpl
import com.selnorix.healthyshoppingcart.data.db.model.impl.ProductDBRepositoryImpl
import com.selnorix.healthyshoppingcart.databinding.ProductSummaryFragmentBinding
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartProductCrossRef
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartProductCrossRefViewModel
import com.selnorix.healthyshoppingcart.ui.viewmodel.ProductViewModel
import com.selnorix.healthyshoppingcart.utils.Constants
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.loadImageFromUrl
import com.selnorix.healthyshoppingcart.utils.secureNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ProductSummaryFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: ProductSummaryFragmentBinding
    /**
     * Assigned only in onViewCreated from the PRODUCT argument; if the bundle holds no Product it
     * stays unset and the first access throws, so the fragment must be created through newInstance
     * or with an equivalent bundle.
     */
    lateinit var product: Product

    /**
     * Created lazily on first access, so requireContext inside the factory lambda runs only after
     * the fragment is attached; inserts the product row when it is favourited and deletes it once
     * no cart refers to it.
     */
    private val productViewModel: ProductViewModel by viewModels {
        ProductViewModel.ModelFactory(
            ProductDBRepositoryImpl(
                AppDatabase.getInstance(requireContext()).productDAO
            )
        )
    }
    /**
     * Manages CartProductCrossRef links; favourites are the links whose cart id is
     * Constants.FAVOURITES_CART_ID.
     */
    private val cartProductCrossRefViewModel: CartProductCrossRefViewModel by viewModels {
        CartProductCrossRefViewModel.ModelFactory(
            CartProductCrossRefDBRepositoryImpl(
                AppDatabase.getInstance(requireContext()).cartProductCrossRefDAO
            )
        )
    }

    /**
     * Only inflates the binding; all wiring waits for onViewCreated, where the product is read.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for this fragment
        binding = ProductSummaryFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Reads the product first, because every listener and loader below dereferences it, then wires
     * the buttons and fills the images and nutrient rows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the Product that newInstance stored under PRODUCT; the safe cast leaves product
        // unset if the value is missing or of another type.
        arguments?.let { bundle ->
            (bundle.getParcelable(PRODUCT) as? Product)?.let { product = it }
        }
        // Sets the initial label before any click so it matches the current database state.
        updateAddRemoveFavouriteText()
        binding.buttonAddRemoveToFavourites.setOnClickListener {
            // Runs on the IO dispatcher because every step below reaches the database through
            // collected flows.
            lifecycleScope.launch(Dispatchers.IO) {
                // Each branch below acts only on SUCCESS; any other status does nothing.
                cartProductCrossRefViewModel.exists(Constants.FAVOURITES_CART_ID, product.id).collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // Already a favourite: the link is removed first, and the product row
                            // is removed only if no cart still refers to it afterwards.
                            if (it.data == true) {
                                cartProductCrossRefViewModel.delete(
                                    CartProductCrossRef(
                                        Constants.FAVOURITES_CART_ID,
                                        product.id
                                    )
                                ).collect { delete ->
                                    when (delete.status) {
                                        Resource.Status.SUCCESS -> {
                                            if (delete.data == true) {
                                                // Looks up remaining links for this product in any
                                                // cart; a null or empty list means no cart uses the
                                                // row, so it is deleted, otherwise it is kept for
                                                // the other carts.
                                                cartProductCrossRefViewModel.findAllFromProduct(
                                                    product.id
                                                ).collect {
                                                    when (it.status) {
                                                        Resource.Status.SUCCESS -> {
                                                            if (it.data.isNullOrEmpty())
                                                                productViewModel.delete(product)
                                                                    .collect()
                                                        }
                                                        else -> {}
                                                    }
                                                }
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                            } else {
                                // Not yet a favourite: the product row is inserted first and the
                                // link is written only when that insert reports true, so a failed
                                // insert leaves no link.
                                productViewModel.insert(product).collect { insert ->
                                    when (insert.status) {
                                        Resource.Status.SUCCESS -> {
                                            if (insert.data == true) {
                                                cartProductCrossRefViewModel.insert(
                                                    CartProductCrossRef(
                                                        Constants.FAVOURITES_CART_ID,
                                                        product.id
                                                    )
                                                ).collect()
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
                // Refreshes the label after the collection above completes, by querying the
                // database again rather than reusing the result just computed.
                updateAddRemoveFavouriteText()
            }
        }
        // Opens the add-to-cart screen with this product through an action generated for the
        // productFragment destination.
        binding.buttonAddRemoveToCart.setOnClickListener {
            findNavController().secureNavigate(
                R.id.productFragment,
                ProductFragmentDirections.actionProductFragmentToAddProductToCartFragment(product)
            )
        }

        // Stays GONE unless the product has a non-empty front image URL; only then do the header
        // and the photo button get listeners that open the photo screen, so with no URL the header
        // is not clickable.
        var visibilityPhoto = View.GONE
        product.imageFrontUrl?.let {
            if (it.isNotEmpty()) {
                visibilityPhoto = View.VISIBLE
                binding.header.setOnClickListener {
                    // The !! rests on the enclosing null check of the same property.
                    findNavController().secureNavigate(
                        R.id.productFragment,
                        ProductFragmentDirections.actionProductFragmentToSeePhotoFragment(
                            product.imageFrontUrl!!,
                            getString(R.string.product)
                        )
                    )
                }
                binding.buttonSeePhoto.setOnClickListener {
                    findNavController().secureNavigate(
                        R.id.productFragment,
                        ProductFragmentDirections.actionProductFragmentToSeePhotoFragment(
                            product.imageFrontUrl!!,
                            getString(R.string.product)
                        )
                    )
                }
            }
        }
        // Applied after the check, so the button is hidden for a null or empty URL.
        binding.buttonSeePhoto.visibility = visibilityPhoto


        // Shares plain text through the system chooser; the text fills share_body with the product
        // name and its url, or, when url is null, a product page address built from the product
        // id.
        binding.buttonShare.setOnClickListener{
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, getString(
                    R.string.share_body,
                    product.name,
                    product.url ?: "https://world.openfoodfacts.org/product/${product.id}"
                )
            )
            // A null chooser title leaves the system's default title.
            startActivity(Intent.createChooser(shareIntent, null))
        }

        loadImages()
        loadNutriments()
    }

    /**
     * Sets the favourites label from whether the product is linked to the favourites cart. Any
     * status other than SUCCESS leaves the current label unchanged.
     */
    fun updateAddRemoveFavouriteText() {
        // The query runs on IO; the label write is posted to the main dispatcher because views may
        // only be changed from the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            cartProductCrossRefViewModel.exists(Constants.FAVOURITES_CART_ID, product.id).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.buttonAddRemoveToFavourites.text =
                                if (it.data == true) getString(R.string.remove_to_favourites) else getString(
                                    R.string.add_to_favourites
                                )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun loadImages() {
        // A placeholder string is passed when there is no URL, so loadImageFromUrl always receives
        // a non-null value.
        binding.header.loadImageFromUrl(product.imageFrontUrl ?: "not_found")
        // Each score image resource is chosen by a Product method from the product's own data.
        binding.nutritionScore.setImageResource(product.getNutritionScoreImageResource())
        binding.novaScore.setImageResource(product.getNovaGroupsImageResource())
        binding.ecoScore.setImageResource(product.getEcoScoreGradeImageResource())
    }

    private fun loadNutriments() {
        // Each nutrient follows the same pattern: null gives score_none and not_found, at or below
        // the low cutoff gives score_a, strictly between the cutoffs gives score_c, and at or
        // above the high cutoff gives score_e. For saturated fats the cutoffs are 3 and 20, so 3.0
        // is low, 3.1 moderate and 20.0 high.
        val saturatedFats: Float? = product.nutriments?.saturatedFatValue
        val saturatedFatsColor: Int
        val saturatedFatsText: Int
        when {
            saturatedFats == null -> {
                saturatedFatsColor = R.color.score_none
                saturatedFatsText = R.string.not_found
            }
            saturatedFats <= 3f -> {
                saturatedFatsColor = R.color.score_a
                saturatedFatsText = R.string.in_low_quantity
            }
            // The lower bound is already implied by the failed previous branch; only the upper
            // bound decides between moderate and high.
            saturatedFats > 3f && saturatedFats < 20f -> {
                saturatedFatsColor = R.color.score_c
                saturatedFatsText = R.string.in_moderate_quantity
            }
            else -> {
                saturatedFatsColor = R.color.score_e
                saturatedFatsText = R.string.in_high_quantity
            }
        }

        val fats: Float? = product.nutriments?.fatValue
        val fatsColor: Int
        val fatsText: Int
        when {
            fats == null -> {
                fatsColor = R.color.score_none
                fatsText = R.string.not_found
            }
            // Fat cutoffs are 1.5 and 5: 1.5 is low, 4.9 moderate, 5.0 high.
            fats <= 1.5f -> {
                fatsColor = R.color.score_a
                fatsText = R.string.in_low_quantity
            }
            fats > 1.5f && fats < 5f -> {
                fatsColor = R.color.score_c
                fatsText = R.string.in_moderate_quantity
            }
            else -> {
                fatsColor = R.color.score_e
                fatsText = R.string.in_high_quantity
            }
        }

        val sugar: Float? = product.nutriments?.sugarsValue
        val sugarColor: Int
        val sugarText: Int
        when {
            sugar == null -> {
                sugarColor = R.color.score_none
                sugarText = R.string.not_found
            }
            // Sugar cutoffs are 5 and 12.5: 5.0 is low, 12.4 moderate, 12.5 high.
            sugar <= 5f -> {
                sugarColor = R.color.score_a
                sugarText = R.string.in_low_quantity
            }
            sugar > 5f && sugar < 12.5f -> {
                sugarColor = R.color.score_c
                sugarText = R.string.in_moderate_quantity
            }
            else -> {
                sugarColor = R.color.score_e
                sugarText = R.string.in_high_quantity
            }
        }

        val salt: Float? = product.nutriments?.saltValue
        val saltColor: Int
        val saltText: Int
        when {
            salt == null -> {
                saltColor = R.color.score_none
                saltText = R.string.not_found
            }
            // Salt cutoffs are 0.3 and 1.5: 0.3 is low, 1.0 moderate, 1.5 high.
            salt <= 0.3f -> {
                saltColor = R.color.score_a
                saltText = R.string.in_low_quantity
            }
            salt > 0.3f && salt < 1.5f -> {
                saltColor = R.color.score_c
                saltText = R.string.in_moderate_quantity
            }
            else -> {
                saltColor = R.color.score_e
                saltText = R.string.in_high_quantity
            }
        }

        // SRC_IN tints the indicator's drawable with the resolved colour while keeping its shape.
        binding.saturatedFatsColor.setColorFilter(
            ContextCompat.getColor(requireContext(), saturatedFatsColor), PorterDuff.Mode.SRC_IN
        )
        // The raw value fills the format argument; a null value becomes an empty string, while the
        // proportion text shows the not_found string.
        binding.saturatedFats.text =
            String.format(getString(R.string.of_saturated_fats), saturatedFats ?: "")
        binding.saturatedFatsProportion.text = getString(saturatedFatsText)

        binding.fatsColor.setColorFilter(
            ContextCompat.getColor(requireContext(), fatsColor), PorterDuff.Mode.SRC_IN
        )
        binding.fats.text = String.format(getString(R.string.of_fats), fats ?: "")
        binding.fatsProportion.text = getString(fatsText)

        binding.sugarColor.setColorFilter(
            ContextCompat.getColor(requireContext(), sugarColor), PorterDuff.Mode.SRC_IN
        )
        binding.sugar.text = String.format(getString(R.string.of_sugar), sugar ?: "")
        binding.sugarProportion.text = getString(sugarText)

        binding.saltColor.setColorFilter(
            ContextCompat.getColor(requireContext(), saltColor), PorterDuff.Mode.SRC_IN
        )
        binding.salt.text = String.format(getString(R.string.of_salt), salt ?: "")
        binding.saltProportion.text = getString(saltText)
    }

    companion object {
        /**
         * Bundle key written by newInstance and read back in onViewCreated.
         */
        private const val PRODUCT = "PRODUCT"

        /**
         * JvmStatic lets Java callers call newInstance on the class itself.
         */
        @JvmStatic
        fun newInstance(product: Product): ProductSummaryFragment {
            // Arguments set before attachment are kept by the fragment manager across recreation,
            // so onViewCreated can read the product again after, for example, a configuration
            // change.
            return ProductSummaryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PRODUCT, product)
                }
            }
        }
    }
}
