/*
 * Shows a product's nutrition score and a two-column nutrition table, taking the Product from the
 * fragment's arguments bundle. newInstance stores the Product under the PRODUCT key. onViewCreated
 * reads it back into the product field, then calls loadNutritionScore and loadTable, which both
 * read that field to fill the binding. The "learn more" and "see photo" buttons navigate through
 * secureNavigate with ProductFragmentDirections actions, passing either the score's image resource
 * or the nutrition photo URL. The binding must be inflated in onCreateView before either loader
 * runs.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.databinding.NutrimentsFragmentBinding
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.utils.secureNavigate

class NutrimentsFragment: Fragment() {

    private lateinit var binding: NutrimentsFragmentBinding
    /**
     * Must be assigned from the arguments before either loader reads it. Kotlin throws
     * UninitializedPropertyAccessException if a lateinit property is read before assignment.
     */
    private lateinit var product: Product


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater and no parent view, so the returned root
        // is not attached to the container here.
        binding = NutrimentsFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The assignment comes first because both loaders below read product.
        arguments?.getParcelable<Product>(PRODUCT)?.let { product = it }
        loadNutritionScore()
        loadTable()
    }

    private fun loadNutritionScore() {
        binding.imageNutritionScore.setImageResource(product.getNutritionScoreImageResource())
        // The click handler reads product.nutritionScoreGrade when tapped and passes only its
        // imageResId to the score explanation screen.
        binding.buttonNutritionScoreLearnMore.setOnClickListener {
            // secureNavigate receives R.id.productFragment together with an action from
            // ProductFragmentDirections, so these moves are expressed as actions of the product
            // destination.
            findNavController().secureNavigate(
                R.id.productFragment,
                ProductFragmentDirections.actionProductFragmentToWhatIsNutritionScoreFragment(
                    product
                        .nutritionScoreGrade
                        .imageResId
                )
            )
        }

        // isNullOrEmpty treats both null and "" as having no photo. For example, an
        // imageNutritionUrl of "" hides the button just as null does.
        val haveNutritionImage = !product.imageNutritionUrl.isNullOrEmpty()

        if (haveNutritionImage) {
            // This listener is attached only after the non-empty check passed, and it is the only
            // place that reads imageNutritionUrl with !!.
            binding.buttonSeePhoto.setOnClickListener {
                findNavController().secureNavigate(
                    R.id.productFragment,
                    ProductFragmentDirections.actionProductFragmentToSeePhotoFragment(
                        product.imageNutritionUrl!!,
                        getString(R.string.nutrition)
                    )
                )
            }
        }
        // Visibility is set on both branches, and GONE also removes the button's space from the
        // layout.
        binding.buttonSeePhoto.visibility =
            if(haveNutritionImage)
                View.VISIBLE
            else
                View.GONE
    }

    private fun loadTable() {
        // A null productQuantity skips every cell and hides the whole container instead (see the
        // else branch).
        if (product.productQuantity != null) {
            binding.textPerPortion.text =
                getString(R.string.per_portion, product.productQuantity)

            // nutriments may be null. Each cell then falls back to 0.0f and a fixed unit, so a
            // product with no nutriments shows row11 formatted from 0.0f and "kcal".
            val nutriments = product.nutriments

            // In each row, the cell ending in 1 gets the *Value field and the cell ending in 2
            // gets the *Serving field. Both cells share one unit, so a missing unit gets the same
            // default in both columns.
            binding.row11.text = getString(
                R.string.nutrition_table_data,
                nutriments?.energyKcalValue ?: 0.0f,
                nutriments?.energyKcalUnit ?: "kcal"
            )
            binding.row12.text = getString(
                R.string.nutrition_table_data,
                nutriments?.energyKcalServing ?: 0.0f,
                nutriments?.energyKcalUnit ?: "kcal"
            )

            // The energy rows default to "kJ", while the row above defaults to "kcal".
            binding.row21.text = getString(
                R.string.nutrition_table_data,
                nutriments?.energyValue ?: 0.0f,
                nutriments?.energyUnit ?: "kJ"
            )
            binding.row22.text = getString(
                R.string.nutrition_table_data,
                nutriments?.energyServing ?: 0.0f,
                nutriments?.energyUnit ?: "kJ"
            )

            binding.row31.text = getString(
                R.string.nutrition_table_data,
                nutriments?.fatValue ?: 0.0f,
                nutriments?.fatUnit ?: "g"
            )
            // Reads farServing as the serving amount and pairs it with fatUnit, like the fat value
            // cell above.
            binding.row32.text = getString(
                R.string.nutrition_table_data,
                nutriments?.farServing ?: 0.0f,
                nutriments?.fatUnit ?: "g"
            )

            binding.row41.text = getString(
                R.string.nutrition_table_data,
                nutriments?.saturatedFatValue ?: 0.0f,
                nutriments?.saturatedFatUnit ?: "g"
            )
            binding.row42.text = getString(
                R.string.nutrition_table_data,
                nutriments?.saturatedFatServing ?: 0.0f,
                nutriments?.saturatedFatUnit ?: "g"
            )

            binding.row51.text = getString(
                R.string.nutrition_table_data,
                nutriments?.carbohydratesValue ?: 0.0f,
                nutriments?.carbohydratesUnit ?: "g"
            )
            binding.row52.text = getString(
                R.string.nutrition_table_data,
                nutriments?.carbohydratesServing ?: 0.0f,
                nutriments?.carbohydratesUnit ?: "g"
            )

            binding.row61.text = getString(
                R.string.nutrition_table_data,
                nutriments?.sugarsValue ?: 0.0f,
                nutriments?.sugarsUnit ?: "g"
            )
            binding.row62.text = getString(
                R.string.nutrition_table_data,
                nutriments?.sugarsServing ?: 0.0f,
                nutriments?.sugarsUnit ?: "g"
            )

            binding.row71.text = getString(
                R.string.nutrition_table_data,
                nutriments?.fiberValue ?: 0.0f,
                nutriments?.fiberUnit ?: "g"
            )
            binding.row72.text = getString(
                R.string.nutrition_table_data,
                nutriments?.fiberServing ?: 0.0f,
                nutriments?.fiberUnit ?: "g"
            )

            binding.row81.text = getString(
                R.string.nutrition_table_data,
                nutriments?.proteinsValue ?: 0.0f,
                nutriments?.proteinsUnit ?: "g"
            )
            binding.row82.text = getString(
                R.string.nutrition_table_data,
                nutriments?.proteinsServing ?: 0.0f,
                nutriments?.proteinsUnit ?: "g"
            )

            binding.row91.text = getString(
                R.string.nutrition_table_data,
                nutriments?.saltValue ?: 0.0f,
                nutriments?.saltUnit ?: "g"
            )
            binding.row92.text = getString(
                R.string.nutrition_table_data,
                nutriments?.saltServing ?: 0.0f,
                nutriments?.saltUnit ?: "g"
            )

            // Sodium falls back to "g" like the other nutrient rows.
            binding.row101.text = getString(
                R.string.nutrition_table_data,
                nutriments?.sodiumValue ?: 0.0f,
                nutriments?.sodiumUnit ?: "g"
            )
            binding.row102.text = getString(
                R.string.nutrition_table_data,
                nutriments?.sodiumServing ?: 0.0f,
                nutriments?.sodiumUnit ?: "g"
            )

        } else {
            // With no quantity, the table container disappears, but the score image and buttons
            // from loadNutritionScore stay.
            binding.container.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The same key is used by newInstance to write the Product and by onViewCreated to read
         * it.
         */
        private const val PRODUCT = "PRODUCT"
        @JvmStatic
        fun newInstance(product: Product): NutrimentsFragment {
            val fragment = NutrimentsFragment()
            val bundle = Bundle()
            // putParcelable needs Product to be Parcelable, and getParcelable<Product> in
            // onViewCreated reads it back under the same key.
            bundle.putParcelable(PRODUCT, product)
            fragment.arguments = bundle
            return fragment
        }
    }
}
