/*
 * Receives the product whose preview button was tapped in the scan preview dialog.
 */
package com.selnorix.healthyshoppingcart.ui.custom

import com.selnorix.healthyshoppingcart.ui.model.Product

interface ScanPreviewDialogListener {
    fun onButtonClick(product: Product)
}
