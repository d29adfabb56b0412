/*
 * Shows a full-width dialog that previews a scanned product's image, name and brands. It has one
 * button, labelled from the caller's string resource; tapping it closes the dialog and then hands
 * the product to the listener.
 */
package com.selnorix.healthyshoppingcart.ui.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.selnorix.healthyshoppingcart.databinding.ScanPreviewDialogBinding
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.utils.loadImageFromUrl

class ScanPreviewDialog(
    context: Context,
    private val product: Product,
    private val scanPreviewDialogListener: ScanPreviewDialogListener,
    private val buttonTextResId: Int
) : Dialog(context) {

    private lateinit var binding: ScanPreviewDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanPreviewDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Makes the window span the screen width while its height still fits the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.image.loadImageFromUrl(product.imageUrl)
        binding.name.text = product.name
        binding.brand.text = product.brands
        binding.goToProduct.text = context.getString(buttonTextResId)
        binding.goToProduct.setOnClickListener {
            // Dismissed before the listener runs, so the listener gets the product after the
            // dialog has started closing.
            dismiss()
            scanPreviewDialogListener.onButtonClick(product)
        }
    }
}
