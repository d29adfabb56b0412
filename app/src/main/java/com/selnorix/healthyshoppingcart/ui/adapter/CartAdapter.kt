/*
 * Shows a fixed list of carts as RecyclerView rows. onCreateViewHolder inflates a CartRowBinding
 * for each holder, and onBindViewHolder passes the cart at that position to the inner ViewHolder.
 * The holder fills in the name, owner and product count, and sends taps and long presses to the
 * optional listener.
 */
package com.selnorix.healthyshoppingcart.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.databinding.CartRowBinding
import com.selnorix.healthyshoppingcart.ui.model.CartWithProducts

class CartAdapter(
        private val carts: List<CartWithProducts>,
        private val clickListener: ItemClickListener<CartWithProducts>? = null
) : RecyclerView.Adapter<CartAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CartRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(carts[position])
    }

    override fun getItemCount(): Int = carts.size

    inner class ViewHolder(private val binding: CartRowBinding) : BaseViewHolder<CartWithProducts>(binding.root) {
        override fun bind(item: CartWithProducts) {
            // Listeners are set again on every bind, so a recycled row reports the item it holds
            // now.
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time; it is
                // RecyclerView.NO_POSITION (-1) if the row is no longer bound.
                clickListener?.onItemClickListener(adapterPosition, item)
            }
            itemView.setOnLongClickListener {
                clickListener?.onItemLongClickListener(adapterPosition, item)
                // Returning true consumes the long press, so releasing it doesn't also click.
                return@setOnLongClickListener true
            }

            binding.name.text = item.cart.name
            binding.owner.text = item.cart.owner
            // The product count picks the plural form and is also the format argument, so 1 gets
            // the singular text and 3 the plural.
            binding.numberOfProducts.text = binding.root.context.resources
                    .getQuantityString(R.plurals.number_of_products, item.products.size, item.products.size)
        }
    }
}
