/*
 * Shows a not-found message for a search term. onCreateView inflates the binding, and
 * onViewCreated then builds the message from two string resources around the quoted term. The term
 * is read lazily from the navigation arguments.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.databinding.SearchNotFoundFragmentBinding

/**
 * Shown when a search gives no products or fails. The term passed as a navigation argument is
 * quoted between the two not-found texts.
 */
class SearchNotFoundFragment : Fragment() {

    private lateinit var binding : SearchNotFoundFragmentBinding

    /**
     * Resolved on first access from the fragment's arguments. Reading it fails when the term is
     * missing or null, as SearchNotFoundFragmentArgs.fromBundle requires.
     */
    private val args by navArgs<SearchNotFoundFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // binding is lateinit and is set here, before onViewCreated reads it.
        binding = SearchNotFoundFragmentBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * This runs after onCreateView, so both binding and the arguments are available here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example: <not_found_text_1> "pizza" <not_found_text_2>
        binding.term.text = getString(R.string.not_found_text_1) + " \"" + args.term + "\" " +
                getString(R.string.not_found_text_2)
    }
}
