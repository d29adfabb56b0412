/*
 * Parcelable cart record holding an id, a display name and an owner.
 */
package com.selnorix.healthyshoppingcart.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cart (
    val id: Long,
    val name: String,
    val owner: String
) : Parcelable
