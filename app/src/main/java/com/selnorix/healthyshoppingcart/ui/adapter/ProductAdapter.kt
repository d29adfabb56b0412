/*
 * Shows an editable list of products as RecyclerView rows, each with an image, name, brand and
 * three score badges. The adapter keeps the caller's MutableList by reference, so removeItem and
 * the caller change the same list. Each bound holder sends taps and long presses, with the
 * position read at tap time, to the optional listener.
 */
package com.selnorix.healthyshoppingcart.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnorix.healthyshoppingcart.databinding.ProductRowBinding
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.utils.loadImageFromUrl

class ProductAdapter(
        private val products: MutableList<Product>,
        private val clickListener: ItemClickListener<Product>? = null
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    /**
     * Removes the first element equal to product and ignores one that is absent. It sends no
     * change notification, so the caller must notify the adapter before the rows update.
     */
    fun removeItem(product: Product) {
        if (products.contains(product)) {
            products.remove(product)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProductRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int = products.size

    inner class ViewHolder(private val binding: ProductRowBinding) : BaseViewHolder<Product>(binding.root) {
        override fun bind(item: Product) {
            itemView.setOnClickListener {
                clickListener?.onItemClickListener(adapterPosition, item)
            }
            itemView.setOnLongClickListener {
                clickListener?.onItemLongClickListener(adapterPosition, item)
                // Returning false leaves the long press unconsumed, so the view can also report a
                // click after it.
                return@setOnLongClickListener false
            }

            binding.image.loadImageFromUrl(item.imageUrl)
            binding.name.text = item.name
            binding.brand.text = item.brands
            binding.nutritionScore.setImageResource(item.getNutritionScoreImageResource())
            binding.novaScore.setImageResource(item.getNovaGroupsImageResource())
            binding.ecoScore.setImageResource(item.getEcoScoreGradeImageResource())
        }
    }
}
