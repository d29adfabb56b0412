/*
 * Shows one photo with its title. onCreateView inflates the binding and sets the action bar title
 * from the arguments. onViewCreated then loads the photo url into the image view.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.selnorix.healthyshoppingcart.databinding.SeePhotoFragmentBinding
import com.selnorix.healthyshoppingcart.utils.loadImageFromUrl

/**
 * Shows the photo at the url passed as a navigation argument, with the title argument as the
 * screen title.
 */
class SeePhotoFragment : Fragment() {

    private lateinit var binding: SeePhotoFragmentBinding

    /**
     * Resolved lazily from the fragment's arguments on first access, and both strings are
     * required.
     */
    private val args: SeePhotoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated first. The next statement sets the title, but only when the host
        // has a support action bar. If the host is not an AppCompatActivity, that cast throws
        // ClassCastException.
        binding = SeePhotoFragmentBinding.inflate(layoutInflater)

        (requireActivity() as AppCompatActivity).supportActionBar?.title = args.title

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The image is loaded only after the view exists, so binding.image is ready to receive it.
        super.onViewCreated(view, savedInstanceState)

        // A url that fails to load shows loadImageFromUrl's default error drawable.
        binding.image.loadImageFromUrl(args.photoUrl)
    }
}
