/*
 * Fills a product's ingredients screen with the ingredients text, an optional ingredients-photo
 * button, the NOVA group, and tappable tag lists for allergens, additives and traces. The Product
 * travels as a Parcelable argument written by newInstance and read back in onViewCreated. Every
 * later step reads that same field, so it must be set before the views are filled. All navigation
 * uses actions from ProductFragmentDirections passed to secureNavigate with R.id.productFragment.
 * Empty sections are hidden.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.databinding.IngredientsFragmentBinding
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.utils.secureNavigate

class IngredientsFragment : Fragment() {

    companion object {
        /**
         * Argument key shared by newInstance, which writes it, and onViewCreated, which reads it
         * back.
         */
        private const val PRODUCT = "PRODUCT"

        @JvmStatic
        fun newInstance(product: Product) =
            IngredientsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PRODUCT, product)
                }
            }
    }

    private lateinit var binding: IngredientsFragmentBinding

    /**
     * Assigned only in onViewCreated from the PRODUCT argument, so any read before that, or when
     * the argument is absent, throws because the property is lateinit.
     */
    private lateinit var product: Product

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Uses the fragment's own layoutInflater rather than the parameter and does not attach to
        // container; the fragment hosts the returned root itself.
        binding = IngredientsFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            it.getParcelable<Product>(PRODUCT)?.apply {
                product = this
            }
        }

        // product may have ingredients text or not
        binding.textIngredients.text =
            if (product.ingredientsText.isNullOrEmpty()) {
                getString(R.string.not_found)
            } else {
                product.ingredientsText
            }

        binding.buttonSeePhoto.apply {
            visibility =
                if(product.imageIngredientsUrl.isNullOrEmpty()) {
                    View.GONE
                } else {
                    setOnClickListener {
                        // The photo screen receives the URL plus the localized "ingredients"
                        // string as its title.
                        val action =
                            ProductFragmentDirections.actionProductFragmentToSeePhotoFragment(
                                product.imageIngredientsUrl!!,
                                getString(R.string.ingredients)
                            )
                        findNavController().secureNavigate(
                            R.id.productFragment,
                            action
                        )
                    }
                    View.VISIBLE
                }
        }

        loadNova()
        loadTags()
    }

    private fun loadNova() {
        binding.apply {
            imageNova.setImageResource(product.getNovaGroupsImageResource())
            textNova.text = product.getNovaGroupsText(requireContext())
            buttonNovaLearnMore.setOnClickListener {
                val action =
                    ProductFragmentDirections.actionProductFragmentToWhatIsNovaFragment(product.novaGroups.imageResId)
                findNavController().secureNavigate(
                    R.id.productFragment,
                    action
                )
            }
        }
    }

    private fun loadTags() {
        // Set to true by any of the three sections that has entries; read at the end to decide
        // whether the shared container stays visible.
        var tagsFound = false

        product.getAllergens().let {
            if (!it.isNullOrEmpty()) {
                tagsFound = true
                binding.allergensTags.apply {
                    setTags(it)

                    // Inside this lambda, it is the listener's argument rather than the allergen
                    // list, and that value is what the action carries.
                    setOnTagClickListener {
                        val action =
                            ProductFragmentDirections.actionProductFragmentToAllergensFragment(
                                it
                            )
                        findNavController().secureNavigate(
                            R.id.productFragment,
                            action
                        )
                    }
                }
            } else {
                binding.titleAllergens.visibility = View.GONE
                binding.allergensTags.visibility = View.GONE
            }
        }

        product.getAdditives().let {
            if (!it.isNullOrEmpty()) {
                tagsFound = true
                binding.additivesTags.apply {
                    setTags(it)

                    setOnTagClickListener {
                        val action =
                            ProductFragmentDirections.actionProductFragmentToAdditivesFragment(
                                it
                            )
                        findNavController().secureNavigate(
                            R.id.productFragment,
                            action
                        )
                    }
                }
            } else {
                // Title and tag view are hidden together so no heading is left without tags.
                binding.titleAdditives.visibility = View.GONE
                binding.additivesTags.visibility = View.GONE
            }
        }

        product.getTraces().let {
            if (!it.isNullOrEmpty()) {
                tagsFound = true
                binding.tracesTags.apply {
                    setTags(it)

                    // Trace tags open the same allergens destination as allergen tags.
                    setOnTagClickListener {
                        val action =
                            ProductFragmentDirections.actionProductFragmentToAllergensFragment(
                                it
                            )
                        findNavController().secureNavigate(
                            R.id.productFragment,
                            action
                        )
                    }
                }
            } else {
                binding.titleTraces.visibility = View.GONE
                binding.tracesTags.visibility = View.GONE
            }
        }

        // if no tags found
        if (!tagsFound)
            // For example, a product with only traces keeps the container but hides the allergen
            // and additive rows; one with none of the three hides the whole container.
            binding.tagsContainer.visibility = View.GONE
    }
}
