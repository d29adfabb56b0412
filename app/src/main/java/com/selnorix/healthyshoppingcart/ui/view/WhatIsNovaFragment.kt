/*
 * Shows a screen explaining a NOVA group, with the group's image picked by a drawable resource id
 * passed as a navigation argument. onCreateView inflates the layout and stores the binding, then
 * onViewCreated sets the image and makes links in the text tappable.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.selnorix.healthyshoppingcart.databinding.WhatIsNovaFragmentBinding

class WhatIsNovaFragment : Fragment() {

    private lateinit var binding : WhatIsNovaFragmentBinding

    /**
     * Read lazily from the fragment's arguments through fromBundle, so a missing id throws only
     * when first accessed.
     */
    private val args by navArgs<WhatIsNovaFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)

        binding = WhatIsNovaFragmentBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.imageNovaScore.setImageResource(args.novaGroupImageRes)

        binding.textWithLink.movementMethod = LinkMovementMethod.getInstance()
    }
}
