/*
 * Lets the user name and create a new cart, then reports the outcome in a dialog. As the user
 * types, the create button is enabled only while the name passes the length check. Tapping the
 * button, or an editor action while it is enabled, inserts a cart through the view model on a
 * background dispatcher. Each result collected from that insert hops to the main thread and shows
 * a success or error dialog. The binding is inflated in onCreateView, and the listeners in
 * onViewCreated rely on it.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeSuccessDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.data.db.AppDatabase
import com.selnorix.healthyshoppingcart.data.db.model.CartDB
import com.selnorix.healthyshoppingcart.data.db.model.impl.CartDBRepositoryImpl
import com.selnorix.healthyshoppingcart.databinding.CreateCartFragmentBinding
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartViewModel
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.logCreateNewCart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateCartFragment : Fragment() {

    private lateinit var binding: CreateCartFragmentBinding

    /**
     * Built lazily on first access, so requireContext only runs once the fragment is attached; the
     * factory wires the view model to a repository over the database's cart DAO.
     */
    private val cartViewModel: CartViewModel by viewModels {
        CartViewModel.ModelFactory(
            CartDBRepositoryImpl(
                AppDatabase.getInstance(requireContext()).cartDAO
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with the fragment's own layoutInflater and no parent, so the root is returned
        // unattached for the framework to add.
        binding = CreateCartFragmentBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editTextCartName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Recomputed after every edit, so the button state always reflects the current
                // text.
                binding.buttonCreateNewCart.isEnabled = isCartNameValid(editable.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // Reuses the button's click path, so an invalid name typed by keyboard never creates a
        // cart.
        binding.editTextCartName.setOnEditorActionListener { _, _, _ ->
            if (binding.buttonCreateNewCart.isEnabled) {
                binding.buttonCreateNewCart.performClick()
            }
            // Returning false leaves the editor action unconsumed, so the system's default
            // handling still runs after the click.
            false
        }

        binding.buttonCreateNewCart.setOnClickListener {
            val name = binding.editTextCartName.text.toString()
            // Checked again on click because performClick or a stale enabled state could bypass
            // the watcher.
            if (isCartNameValid(name)) {
                // The database work runs on the IO dispatcher; lifecycleScope cancels it if the
                // fragment's lifecycle is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    cartViewModel.insertUnique(
                        CartDB(
                            name = name,
                            owner = getString(R.string.app_name)
                        )
                    ).collect {
                        // Dialogs need the main thread, so each emission is handed back to Main;
                        // statuses other than SUCCESS and ERROR show nothing.
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (it.status == Resource.Status.SUCCESS) {
                                AwesomeSuccessDialog(requireContext())
                                    .setCancelable(false)
                                    .setTitle(R.string.cart_created)
                                    .setMessage(R.string.cart_created_body)
                                    .setColoredCircle(R.color.primaryDarkColor)
                                    .setDialogIconAndColor(
                                        R.drawable.ic_shopping_cart,
                                        android.R.color.white
                                    )
                                    .setPositiveButtonText(getString(R.string.lets_start))
                                    .setPositiveButtonClick {
                                        // The analytics event is logged only when the user
                                        // confirms the success dialog, and then the screen is left
                                        // via back navigation.
                                        FirebaseAnalytics.getInstance(requireContext()).logCreateNewCart(name)
                                        requireActivity().onBackPressed()
                                    }
                                    .show()
                            } else if (it.status == Resource.Status.ERROR) {
                                AwesomeSuccessDialog(requireContext())
                                    .setCancelable(false)
                                    .setTitle(R.string.oops)
                                    .setMessage(R.string.cart_not_created_body)
                                    .setColoredCircle(R.color.secondaryDarkColor)
                                    .setDialogIconAndColor(
                                        R.drawable.ic_dialog_error,
                                        android.R.color.white
                                    )
                                    .setPositiveButtonText(getString(R.string.lets_try_again))
                                    .setPositiveButtonClick {

                                    }
                                    .show()
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * A name is valid when its length is between 5 and 50 inclusive: "Milk" (4) fails, "Groceries"
     * (9) passes, and 51 characters fails.
     */
    private fun isCartNameValid(name: String) : Boolean {
        return name.isNotEmpty() && name.length <= 50 && name.length >= 5
    }
}
