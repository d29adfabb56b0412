/*
 * Holds a single product lookup reply for Gson to fill; `product` is nullable, so callers must
 * handle its absence.
 */
package com.selnorix.healthyshoppingcart.data.model

import com.google.gson.annotations.SerializedName

data class GetProductResponseRest (
        val code: String,
        val product: ProductRest?,
        val status: Int,
        @SerializedName("status_verbose") val statusVerbose: String
)
