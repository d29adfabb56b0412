/*
 * Callbacks a row adapter calls with the tapped row's position and item.
 */
package com.selnorix.healthyshoppingcart.ui.adapter

interface ItemClickListener<T> {
    fun onItemClickListener(position: Int, item: T)
    fun onItemLongClickListener(position: Int, item: T)
}
