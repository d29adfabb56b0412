/*
 * Maps a numeric Nova group code to its badge drawable and title string, with NONE as the
 * fallback.
 */
package com.selnorix.healthyshoppingcart.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selnorix.healthyshoppingcart.R

enum class NovaGroup(val code: Int?, @DrawableRes val imageResId: Int, @StringRes val titleResId: Int) {
    ONE(1, R.drawable.nova_group_1, R.string.nova_group_1),
    TWO(2, R.drawable.nova_group_2, R.string.nova_group_2),
    TREE(3, R.drawable.nova_group_3, R.string.nova_group_3),
    FOUR(4, R.drawable.nova_group_4, R.string.nova_group_4),
    NONE(null, R.drawable.nova_group_none, R.string.not_found);

    companion object {
        /**
         * Compares against the Int? codes: 3 gives TREE, while null, 0, 5 or any other value gives
         * NONE, whose title is the not-found string.
         */
        fun from(code: Int?): NovaGroup {
            return when (code) {
                ONE.code -> ONE
                TWO.code -> TWO
                TREE.code -> TREE
                FOUR.code -> FOUR
                else -> NONE
            }
        }
    }
}
