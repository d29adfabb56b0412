/*
 * Describes the navigation actions that lead away from the product screen, each as a NavDirections
 * value that pairs an action id with a Bundle of arguments. Callers use the companion factory
 * functions, which return only the NavDirections interface, so the private classes behind them
 * stay hidden. Every private class turns its constructor values into Bundle entries in
 * getArguments(), under fixed string keys. The one action that takes no values uses
 * ActionOnlyNavDirections instead.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.ui.model.Product
import java.io.Serializable

/**
 * The private constructor keeps this class from being created, so its members are reached only
 * through the companion object.
 */
class ProductFragmentDirections private constructor() {
    /**
     * As a data class, two directions with the same allergen string are equal, and equal
     * directions produce matching bundles.
     */
    private data class ActionProductFragmentToAllergensFragment(
        val allergen: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_productFragment_to_allergensFragment

        /**
         * Each call builds a new Bundle, so changing a returned bundle does not affect later
         * calls.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("allergen", this.allergen)
                return result
            }
    }

    private data class ActionProductFragmentToAdditivesFragment(
        val additive: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_productFragment_to_additivesFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("additive", this.additive)
                return result
            }
    }

    /**
     * The Int is passed on as it is, under the "novaGroupImageRes" key, and is never checked
     * against real resources.
     */
    private data class ActionProductFragmentToWhatIsNovaFragment(
        val novaGroupImageRes: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_productFragment_to_whatIsNovaFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("novaGroupImageRes", this.novaGroupImageRes)
                return result
            }
    }

    private data class ActionProductFragmentToWhatIsNutritionScoreFragment(
        val nutritionScoreImageRes: Int
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_productFragment_to_whatIsNutritionScoreFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("nutritionScoreImageRes", this.nutritionScoreImageRes)
                return result
            }
    }

    /**
     * A Product is not a primitive, so getArguments() must choose a Bundle method that fits its
     * type.
     */
    private data class ActionProductFragmentToAddProductToCartFragment(
        val product: Product
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_productFragment_to_addProductToCartFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check looks at the Product class, not the object. If Product implements both
                // interfaces, the Parcelable branch wins. If it implements neither, the exception
                // is thrown only when getArguments() is called, not when the direction is built.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Product::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Both strings are stored under separate keys, "photoUrl" and "title", in the same bundle.
     */
    private data class ActionProductFragmentToSeePhotoFragment(
        val photoUrl: String,
        val title: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_productFragment_to_seePhotoFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("photoUrl", this.photoUrl)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun actionProductFragmentToAllergensFragment(allergen: String): NavDirections =
            ActionProductFragmentToAllergensFragment(
                allergen
            )

        fun actionProductFragmentToAdditivesFragment(additive: String): NavDirections =
            ActionProductFragmentToAdditivesFragment(
                additive
            )

        /**
         * This action carries only its id, so no argument class is needed.
         */
        fun actionProductFragmentToCartsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_productFragment_to_cartsFragment)

        fun actionProductFragmentToWhatIsNovaFragment(novaGroupImageRes: Int): NavDirections =
            ActionProductFragmentToWhatIsNovaFragment(
                novaGroupImageRes
            )

        fun actionProductFragmentToWhatIsNutritionScoreFragment(nutritionScoreImageRes: Int): NavDirections =
            ActionProductFragmentToWhatIsNutritionScoreFragment(
                nutritionScoreImageRes
            )

        /**
         * Building this direction never fails. Any problem with the type of Product shows up only
         * later, when its arguments are read.
         */
        fun actionProductFragmentToAddProductToCartFragment(product: Product): NavDirections =
            ActionProductFragmentToAddProductToCartFragment(
                product
            )

        fun actionProductFragmentToSeePhotoFragment(photoUrl: String, title: String): NavDirections =
            ActionProductFragmentToSeePhotoFragment(
                photoUrl,
                title
            )
    }
}
