/*
 * Generic paged search reply for Gson to fill, where T is the type of each product entry.
 */
package com.selnorix.healthyshoppingcart.data.model

import com.google.gson.annotations.SerializedName

data class ProductSearchResponseRest<T>(
        val skip: Int,
        val products: List<T>,
        @SerializedName("count") val total: Int,
        @SerializedName("page_size") val pageSize: Int,
        @SerializedName("page_count") val pageCount: Int,
        val page: Int
)
