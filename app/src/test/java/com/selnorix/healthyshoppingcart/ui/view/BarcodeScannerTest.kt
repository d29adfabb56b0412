/*
 * Drives MainActivity through the scanner screens, with camera and permissions faked by
 * Robolectric shadows. For a known code it checks the preview dialog, which either opens the
 * product or adds it to the open cart. For an unknown code it checks the toast and the paused,
 * then resumed, camera, and a refused permission must lead back to the main screen. The private
 * helpers open the scanner tab, answer the permission prompt, inject a decoded barcode and wait
 * for the dialog; resetDatabase runs after each test.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.resetDatabase
import com.selnorix.healthyshoppingcart.startApp
import com.selnorix.healthyshoppingcart.ui.custom.ScanPreviewDialog
import com.selnorix.healthyshoppingcart.ui.model.Cart
import com.selnorix.healthyshoppingcart.ui.model.CartWithProducts
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.waitFor
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The scanner against the replacement product server. The camera is Robolectric's; a decoded
 * barcode reaches the fragment the way the library delivers one, as a decode-succeeded message to
 * the BarcodeView's result handler, which calls the callback the fragment registered.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeScannerTest {

    /**
     * This is the application Robolectric created for the current test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startApp()
        // Registers one camera, id 0, so the scanner has a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
    }

    @After
    fun tearDown() = resetDatabase()

    @Test
    fun scanFromTheTabPreviewsAndOpensTheProduct() {
        val main = openScannerTab()
        // Granting the permission lets the scanner start its preview.
        answerCameraRequest(main, PackageManager.PERMISSION_GRANTED)
        val dialog = scan(main, "2001234000024")
        assertEquals("Natural Greek-Style Yogurt 0% Fat", dialog.requireViewById<TextView>(R.id.name).text.toString())
        assertEquals("Dairyvale", dialog.requireViewById<TextView>(R.id.brand).text.toString())
        val button = dialog.requireViewById<Button>(R.id.go_to_product)
        // Opened from the scanner tab, the button reads go_to_product, not add_to_cart.
        assertEquals(app.getString(R.string.go_to_product), button.text.toString())
        button.performClick()
        // Running the main looper lets the navigation started by the click complete.
        shadowOf(Looper.getMainLooper()).idle()
        val nav = navController(main)
        assertEquals(R.id.productFragment, nav.currentDestination?.id)
        // The scanned product must be the Parcelable passed to the product screen under "product".
        assertEquals("2001234000024", nav.currentBackStackEntry!!.arguments!!.getParcelable<Product>("product")!!.id)
    }

    @Test
    fun scanFromACartStoresTheProductInThatCartAndGoesBack() {
        // Permission is granted up front, so no request needs answering in this test.
        shadowOf(app).grantPermissions(CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val db = AppDatabase.getInstance(app)
        // Waits until the favourites cart, id 1, exists before opening it. The DAO is called in
        // runBlocking on the IO dispatcher.
        waitFor { runBlocking(Dispatchers.IO) { db.cartDAO.exists(1L) } }
        val nav = navController(main)
        // Clicking the view that has the destination's id switches to the carts tab.
        main.requireViewById<View>(R.id.cartsFragment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Navigates straight to cart 1 with an empty product list instead of going through the
        // carts list UI.
        nav.navigate(CartsFragmentDirections.actionCartsFragmentToCartFragment(
            CartWithProducts(Cart(1L, app.getString(R.string.favourites), app.getString(R.string.app_name)), emptyList())))
        shadowOf(Looper.getMainLooper()).idle()
        // Opens the scanner from inside the cart, which changes what the preview dialog offers.
        main.requireViewById<View>(R.id.button_scan).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = scan(main, "2001234000031")
        val button = dialog.requireViewById<Button>(R.id.go_to_product)
        // In the cart flow, the button reads add_to_cart.
        assertEquals(app.getString(R.string.add_to_cart), button.text.toString())
        button.performClick()
        // Polled with waitFor rather than one idle, so background work started by the click can
        // finish before the return to the cart.
        waitFor { nav.currentDestination?.id == R.id.cartFragment }
        // Exactly one link and one product row show that the scan stored the product once, in cart
        // 1.
        assertEquals(listOf("2001234000031"), runBlocking(Dispatchers.IO) { db.cartProductCrossRefDAO.findAllFromCart(1L) }.map { it.productId })
        assertEquals(listOf("Chickpeas in Water"), runBlocking(Dispatchers.IO) { db.productDAO.findAll() }.map { it.name })
    }

    @Test
    fun unknownCodeShowsNotFoundAndScanningResumes() {
        shadowOf(app).grantPermissions(CAMERA)
        val main = openScannerTab()
        val barcodeView = main.requireViewById<DecoratedBarcodeView>(R.id.barcode_view).barcodeView
        // One second of looper time lets the camera open; a non-null cameraInstance means it is
        // running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(barcodeView.cameraInstance)
        decoded(barcodeView, "2009999999990")
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Product not found!") == true }
        // Right after the not-found toast, the camera is closed.
        assertNull(barcodeView.cameraInstance)
        // Five more seconds must bring the camera back; only the upper bound of that delay is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNotNull(barcodeView.cameraInstance)
    }

    @Test
    fun refusedCameraPermissionGoesBack() {
        val main = openScannerTab()
        answerCameraRequest(main, PackageManager.PERMISSION_DENIED)
        // A denied permission leads back, leaving mainFragment as the current destination.
        assertEquals(R.id.mainFragment, navController(main).currentDestination?.id)
    }

    /**
     * The NavController belongs to the NavHostFragment in nav_host_fragment.
     */
    private fun navController(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun openScannerTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The view with the scanner destination's id is clicked to switch tabs, and idle lets the
        // switch finish.
        main.requireViewById<View>(R.id.barcodeScannerFragment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.barcodeScannerFragment, navController(main).currentDestination?.id)
        return main
    }

    /** The user's answer to the camera request, given back to the activity as Android does. */
    private fun answerCameraRequest(main: MainActivity, result: Int) {
        // Reads the last permission request the activity made; the assertion requires that it
        // asked for the camera only.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(CAMERA), request.requestedPermissions.toList())
        // The shadow application's permission state is set first, so later permission checks agree
        // with the answer.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(CAMERA) else shadowOf(app).denyPermissions(CAMERA)
        // The answer goes through the activity with the request's own code, the way Android
        // returns a result.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun decoded(barcodeView: BarcodeView, code: String) {
        // Reads BarcodeView's private resultHandler by reflection; this throws if the library has
        // no such field.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(barcodeView) as Handler
        // The message carries the decode-succeeded id and a BarcodeResult wrapping an EAN_13
        // Result with no raw bytes or points. sendToTarget only queues it, so a later idle or
        // waitFor delivers it.
        handler.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(code, null, null, BarcodeFormat.EAN_13), null)).sendToTarget()
    }

    private fun scan(main: MainActivity, code: String): ScanPreviewDialog {
        decoded(main.requireViewById<DecoratedBarcodeView>(R.id.barcode_view).barcodeView, code)
        // The dialog appears only after the code is looked up on the server, so this polls instead
        // of idling once.
        waitFor { ShadowDialog.getLatestDialog() is ScanPreviewDialog }
        // The latest dialog is returned, so a dialog left over from an earlier scan would be
        // caught instead.
        return ShadowDialog.getLatestDialog() as ScanPreviewDialog
    }
}
