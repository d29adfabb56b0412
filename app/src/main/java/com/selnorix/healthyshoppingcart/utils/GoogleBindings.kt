/*
 * Logs three analytics events through Firebase Analytics, each with a one-entry Bundle: the
 * standard search event with its term, and custom create_new_cart and delete_cart events that
 * carry the cart name as item name.
 */
package com.selnorix.healthyshoppingcart.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

fun FirebaseAnalytics.logSearch(term: String) {
    this.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
        putString(FirebaseAnalytics.Param.SEARCH_TERM, term)
    })
}

fun FirebaseAnalytics.logCreateNewCart(cartName: String) {
    this.logEvent("create_new_cart", Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_NAME, cartName)
    })
}

fun FirebaseAnalytics.logDeleteCart(cartName: String) {
    this.logEvent("delete_cart", Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_NAME, cartName)
    })
}
