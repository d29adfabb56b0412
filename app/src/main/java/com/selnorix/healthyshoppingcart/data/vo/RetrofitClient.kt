package com.selnorix.healthyshoppingcart.data.vo

import com.google.gson.GsonBuilder
import com.selnorix.healthyshoppingcart.data.api.openfoodfacts.OpenFoodFactsAPI
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * Built once on first access, so the subdomain reflects the locale at that moment; later
     * locale changes keep the same base URL. The system property, when set, points the app at
     * another server instead (the replacement product server of the tests and start command).
     */
    val openFoodFactsAPI: OpenFoodFactsAPI by lazy {
        createRetrofit(System.getProperty("healthyshoppingcart.server") ?: ("https://" + subDomain + ".openfoodfacts.org/"))
            .create(OpenFoodFactsAPI::class.java)
    }

    private val subDomain: String
        get() {
            // Only the language code is used, so "fr-CA" and "fr-FR" both give "fr".
            var locale = Locale.getDefault().language
            // "en" has no matching subdomain here and maps to "us"; any language not listed, e.g.
            // "ja", falls back to "world".
            if (locale == "en") {
                locale = "us"
            }
            return if (listOf("us", "es", "fr", "it", "de").contains(locale)) {
                locale
            } else {
                "world"
            }
        }

    private fun createRetrofit(url: String, vararg factories: Converter.Factory): Retrofit {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        val okHttpClient = OkHttpClient.Builder().apply {
            addInterceptor(loggingInterceptor)
            // Each timeout is 30 s; the call timeout caps the whole request, including redirects
            // and retries.
            readTimeout(30000, TimeUnit.MILLISECONDS)
            callTimeout(30000, TimeUnit.MILLISECONDS)
            connectTimeout(30000, TimeUnit.MILLISECONDS)
            writeTimeout(30000, TimeUnit.MILLISECONDS)
        }.build()

        val builder = Retrofit.Builder().apply {
            baseUrl(url)
            client(okHttpClient)

            // Any factory passed in replaces the default Gson converter instead of being added to
            // it.
            if (factories.isEmpty()) {
                addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            } else {
                factories.forEach {
                    addConverterFactory(it)
                }
            }
        }

        return builder.build()
    }
}
