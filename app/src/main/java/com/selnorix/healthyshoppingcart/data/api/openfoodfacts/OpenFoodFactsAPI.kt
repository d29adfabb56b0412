/*
 * Retrofit declarations for the Open Food Facts web API, resolved against a base URL set where the
 * client is built. Each method suspends and returns parsed JSON. One method gets a single product
 * by code. The rest return paged product lists from a text search or from a taxonomy tag such as
 * brand, category or store.
 */
package com.selnorix.healthyshoppingcart.data.api.openfoodfacts

import com.selnorix.healthyshoppingcart.data.model.GetProductResponseRest
import com.selnorix.healthyshoppingcart.data.model.ProductRest
import com.selnorix.healthyshoppingcart.data.model.ProductSearchResponseRest
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OpenFoodFactsAPI {

    @GET("cgi/search.pl?search_simple=1&json=1&action=process")
    suspend fun search(
        @Query("search_terms") term: String,
        @Query("page") page: Int = 1,
        @Query("fields") fields: String? = null
    ): ProductSearchResponseRest<ProductRest>

    /**
     * The code is placed as a URL path segment, which Retrofit encodes, so any characters in the
     * code are escaped rather than splitting the path.
     */
    @GET("api/v0/product/{code}.json")
    suspend fun getProduct(@Path("code") code: String): GetProductResponseRest

    /**
     * In the tag lookups from here on, the page number is a path segment, not a query parameter.
     * Page defaults to 1, so callers must pass a higher number to get the later results.
     */
    @GET("additive/{additive}/{page}.json")
    suspend fun getProductsByAdditive(
        @Path("additive") additive: String,
        @Path("page") page: Int = 1,
        @Query("fields") fields: String? = null
    ): ProductSearchResponseRest<ProductRest>

    @GET("allergen/{allergen}/{page}.json")
    suspend fun getProductsByAllergen(
        @Path("allergen") allergen: String,
        @Path("page") page: Int = 1,
        @Query("fields") fields: String? = null
    ): ProductSearchResponseRest<ProductRest>

    @GET("brand/{brand}/{page}.json")
    suspend fun getProductsByBrands(
        @Path("brand") brand: String,
        @Path("page") page: Int = 1,
        @Query("fields") fields: String? = null
    ): ProductSearchResponseRest<ProductRest>

    @GET("category/{category}/{page}.json")
    suspend fun getProductsByCategory(
        @Path("category") category: String,
        @Path("page") page: Int = 1,
        @Query("fields") fields: String? = null
    ): ProductSearchResponseRest<ProductRest>

    @GET("label/{label}/{page}.json")
    suspend fun getProductsByLabel(
        @Path("label") label: String,
        @Path("page") page: Int = 1,
        @Query("fields") fields: String? = null
    ): ProductSearchResponseRest<ProductRest>

    /**
     * Unlike the other tag lookups, this one takes no page or fields, so it always returns the
     * first page with full product data.
     */
    @GET("nutrition-grade/{nutriscore}.json")
    suspend fun getProductsByNutritionScore(@Path("nutriscore") nutritionGrade: String): ProductSearchResponseRest<ProductRest>

    @GET("store/{store}/{page}.json")
    suspend fun getProductsByStores(
        @Path("store") store: String,
        @Path("page") page: Int = 1,
        @Query("fields") fields: String? = null
    ): ProductSearchResponseRest<ProductRest>
}
