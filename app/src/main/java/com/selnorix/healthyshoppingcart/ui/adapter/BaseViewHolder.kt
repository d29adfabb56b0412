/*
 * Base row holder: each subclass fills its views from one item in bind.
 */
package com.selnorix.healthyshoppingcart.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
