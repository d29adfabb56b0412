/*
 * Runs a continuous camera barcode scan, looks each decoded code up through OpenFoodFactsViewModel
 * and shows the found product in a ScanPreviewDialog. Camera permission is checked in
 * onViewCreated and requested if missing, and decoding starts only once it is granted. Each hit
 * pauses the scanner. The lookup flow is collected on the IO dispatcher, while every emission is
 * handled on the main thread. The dialog button either opens the product screen, when no cart
 * argument was passed, or saves the product, links it to that cart and goes back.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.db.model.impl.CartProductCrossRefDBRepositoryImpl
import com.selnorix.healthyshoppingcart.data.db.model.impl.ProductDBRepositoryImpl
import com.selnorix.healthyshoppingcart.data.domain.impl.OpenFoodFactsImpl
import com.selnorix.healthyshoppingcart.data.vo.RetrofitClient
import com.selnorix.healthyshoppingcart.databinding.BarcodeScannerFragmentBinding
import com.selnorix.healthyshoppingcart.ui.custom.ScanPreviewDialog
import com.selnorix.healthyshoppingcart.ui.custom.ScanPreviewDialogListener
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartProductCrossRef
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartProductCrossRefViewModel
import com.selnorix.healthyshoppingcart.ui.viewmodel.OpenFoodFactsViewModel
import com.selnorix.healthyshoppingcart.ui.viewmodel.ProductViewModel
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.secureNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BarcodeScannerFragment : Fragment() {
    companion object {
        /**
         * Matches the permission answer in onRequestPermissionsResult to this request; any value
         * works as long as both places use this same constant.
         */
        private const val PERMISSION_REQUEST_CODE = 3641
    }

    /**
     * Assigned in onCreateView, so reading it before the view exists throws, as for any lateinit
     * property.
     */
    lateinit var binding: BarcodeScannerFragmentBinding
    /**
     * args.cart selects the mode: null means a plain scan that opens the product, non-null means
     * the scanned product is added to that cart.
     */
    private val args: BarcodeScannerFragmentArgs by navArgs()

    /**
     * The factory lambdas run lazily on first access, which happens inside scan callbacks after
     * the fragment is attached, so the requireContext calls in the other two factories are reached
     * only then.
     */
    private val openFoodFactsViewModel: OpenFoodFactsViewModel by viewModels {
        OpenFoodFactsViewModel.ModelFactory(OpenFoodFactsImpl(RetrofitClient.openFoodFactsAPI))
    }

    private val productViewModel: ProductViewModel by viewModels {
        val productDAO = AppDatabase.getInstance(requireContext()).productDAO

        ProductViewModel.ModelFactory(ProductDBRepositoryImpl(productDAO))
    }

    private val cartProductCrossRefViewModel: CartProductCrossRefViewModel by viewModels {
        val cartProductCrossRefDAO = AppDatabase.getInstance(requireContext()).cartProductCrossRefDAO

        CartProductCrossRefViewModel.ModelFactory(CartProductCrossRefDBRepositoryImpl(cartProductCrossRefDAO))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with the fragment's own layoutInflater and without the container, so the root
        // is not attached here; the fragment machinery adds the returned view.
        binding = BarcodeScannerFragmentBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When permission is already held, decoding starts at once; otherwise it starts from
        // onRequestPermissionsResult after the user grants it.
        if(cameraPermissionGranted()) {
            startBarcodeDecode()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)
        }
    }

    private fun cameraPermissionGranted(): Boolean {
        val cameraPermissionState = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)

        return cameraPermissionState == PackageManager.PERMISSION_GRANTED
    }

    private fun startBarcodeDecode() {
        // The callback fires for each decoded frame; a null result or null text is ignored, and
        // the scanner keeps running.
        binding.barcodeView.decodeContinuous { result ->
            if(result == null || result.text == null) {
                return@decodeContinuous
            }

            // Pausing before the lookup stops later frames of the same barcode from starting
            // duplicate lookups while this one runs.
            binding.barcodeView.pause()

            lifecycleScope.launch(Dispatchers.IO) {
                openFoodFactsViewModel.searchProductByCode(result.text).collect {
                    // Toasts, the dialog and barcodeView calls touch the UI, so each emission is
                    // moved to the main thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        when(it.status) {
                            // Returning here skips the resume at the end, so the scanner stays
                            // paused while the lookup continues.
                            Resource.Status.LOADING -> {
                                Toast.makeText(requireContext(), "Barcode found! Looking for product...", Toast.LENGTH_SHORT).show()

                                return@launch
                            }
                            // ERROR also returns before the resume at the end of this block.
                            Resource.Status.ERROR -> {
                                Toast.makeText(requireContext(), "Error: ${it.message}", Toast.LENGTH_LONG).show()

                                return@launch
                            }
                            Resource.Status.SUCCESS -> {
                                // Non-null data leads to the dialog; null data falls through to
                                // the not-found toast and the wait.
                                it.data?.let { product ->
                                    val scanPreviewDialogListener = if(args.cart == null) {
                                        object : ScanPreviewDialogListener {
                                            override fun onButtonClick(product: Product) {
                                                findNavController().secureNavigate(
                                                    R.id.barcodeScannerFragment,
                                                    BarcodeScannerFragmentDirections.actionZxingFragmentToProductFragment(product)
                                                )
                                            }
                                        }
                                    } else {
                                        object : ScanPreviewDialogListener {
                                            override fun onButtonClick(product: Product) {
                                                // Save the product first, then link it to the cart and go back
                                                lifecycleScope.launch(Dispatchers.IO) {
                                                    // Each step goes on only on SUCCESS with data true;
                                                    // any other emission ends the chain and the screen
                                                    // stays as it is.
                                                    productViewModel.insert(product).collect {
                                                        if(it.status == Resource.Status.SUCCESS){
                                                            if(it.data == true) {
                                                                // Runs only after the product insert reported true,
                                                                // so the link row is written after its product row.
                                                                cartProductCrossRefViewModel.insert(
                                                                    CartProductCrossRef(args.cart!!.id, product.id)
                                                                ).collect {
                                                                    if(it.status == Resource.Status.SUCCESS){
                                                                        if(it.data == true) {
                                                                            // The insert chain runs on IO, so going back is
                                                                            // posted to the main thread.
                                                                            lifecycleScope.launch(Dispatchers.Main) {
                                                                                activity?.onBackPressed()
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // The button label follows the same args.cart check as the
                                    // listener, so the text matches what the click does.
                                    val alert = ScanPreviewDialog(
                                        requireContext(),
                                        product,
                                        scanPreviewDialogListener,
                                        if(args.cart == null) {
                                            R.string.go_to_product
                                        } else {
                                            R.string.add_to_cart
                                        }
                                    )

                                    // Cancelling the dialog is the only way this path resumes
                                    // scanning; a button click leaves the scanner paused.
                                    alert.setOnCancelListener {
                                        binding.barcodeView.resume()
                                    }

                                    alert.show()

                                    return@launch
                                }

                                Toast.makeText(requireContext(), "Product not found!\nScanning again in 2 seconds", Toast.LENGTH_LONG).show()

                                // delay suspends this main-thread coroutine without blocking the
                                // thread, then control reaches the resume below.
                                delay(5000L)
                            }
                        }

                        // Reached only on the SUCCESS path with null data, after the wait;
                        // LOADING, ERROR and the dialog case return earlier.
                        binding.barcodeView.resume()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Answers to other request codes are ignored here.
        when(requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // An empty grantResults array, such as from an interrupted request, counts as a
                // denial, and the fragment leaves through back navigation.
                if((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    startBarcodeDecode()
                } else {
                    activity?.onBackPressed()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so binding is set here; the camera preview restarts
        // each time the fragment becomes active again.
        binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera while the fragment is not in the foreground; onResume starts it again.
        binding.barcodeView.pause()
    }
}
