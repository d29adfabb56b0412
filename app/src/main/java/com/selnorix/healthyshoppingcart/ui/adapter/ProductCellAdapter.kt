/*
 * Shows a read-only list of products as RecyclerView cells, with each image drawn under a color
 * filter. Each holder fills the name, brand and three score badges from the product. It sends taps
 * and long presses, with the position read at tap time, to the optional listener.
 */
package com.selnorix.healthyshoppingcart.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.databinding.ProductCellBinding
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.utils.loadImageFromUrl
import jp.wasabeef.picasso.transformations.ColorFilterTransformation

class ProductCellAdapter(
        private val products: List<Product>,
        private val clickListener: ItemClickListener<Product>? = null
) : RecyclerView.Adapter<ProductCellAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProductCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int = products.size

    inner class ViewHolder(private val binding: ProductCellBinding) : BaseViewHolder<Product>(binding.root) {
        override fun bind(item: Product) {
            itemView.setOnClickListener {
                // The position passed can be RecyclerView.NO_POSITION if the cell was unbound
                // before the tap.
                clickListener?.onItemClickListener(adapterPosition, item)
            }
            itemView.setOnLongClickListener {
                clickListener?.onItemLongClickListener(adapterPosition, item)
                // Returning false leaves the long press unconsumed, so the view can also report a
                // click after it.
                return@setOnLongClickListener false
            }

            // The tint color is looked up from the row's context on every bind. It is passed to
            // the loader as a Picasso transformation that is applied to the loaded bitmap.
            binding.image.loadImageFromUrl(item.imageUrl,
                    transform = ColorFilterTransformation(
                            binding.root.context.getColor(R.color.translucentColor)
                    )
            )
            binding.name.text = item.name
            binding.brand.text = item.brands
            binding.nutritionScore.setImageResource(item.getNutritionScoreImageResource())
            binding.novaScore.setImageResource(item.getNovaGroupsImageResource())
            binding.ecoScore.setImageResource(item.getEcoScoreGradeImageResource())
        }
    }
}
