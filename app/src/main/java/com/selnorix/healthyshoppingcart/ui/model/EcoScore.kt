/*
 * Maps an eco score letter code to its badge drawable, falling back to NONE.
 */
package com.selnorix.healthyshoppingcart.ui.model

import androidx.annotation.DrawableRes
import com.selnorix.healthyshoppingcart.R

enum class EcoScore(val code: String?, @DrawableRes val imageResId: Int) {
    A("a", R.drawable.eco_score_a),
    B("b", R.drawable.eco_score_b),
    C("c", R.drawable.eco_score_c),
    D("d", R.drawable.eco_score_d),
    E("e", R.drawable.eco_score_e),
    NONE(null, R.drawable.eco_score_none);

    companion object {
        /**
         * Matching is exact and case-sensitive: "a" gives A, but "A", null or any unknown code
         * gives NONE.
         */
        fun from(code: String?): EcoScore {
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
