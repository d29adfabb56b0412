/*
 * Maps a nutrition grade letter to the drawable that shows it, with NONE as the fallback when
 * nothing matches.
 */
package com.selnorix.healthyshoppingcart.ui.model

import androidx.annotation.DrawableRes
import com.selnorix.healthyshoppingcart.R

enum class NutritionScore(val code: String?, @DrawableRes val imageResId: Int) {
    A("a", R.drawable.nutrition_score_a),
    B("b", R.drawable.nutrition_score_b),
    C("c", R.drawable.nutrition_score_c),
    D("d", R.drawable.nutrition_score_d),
    E("e", R.drawable.nutrition_score_e),
    NONE(null, R.drawable.nutrition_score_none);

    companion object {
        /**
         * Matching is exact and case-sensitive: "A", an unknown code or null all give NONE.
         */
        fun from(code: String?): NutritionScore {
            // Cases are tried top to bottom: "c" fails A and B and matches C. A null code falls
            // through to else and also gives NONE.
            return when (code) {
                A.code -> A
                B.code -> B
                C.code -> C
                D.code -> D
                E.code -> E
                else -> NONE
            }
        }
    }
}
