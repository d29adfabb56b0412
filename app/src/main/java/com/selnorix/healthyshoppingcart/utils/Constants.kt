/*
 * Holds one shared constant: cart id 1, named for favourites.
 */
package com.selnorix.healthyshoppingcart.utils

object Constants {

    const val FAVOURITES_CART_ID: Long = 1

}
