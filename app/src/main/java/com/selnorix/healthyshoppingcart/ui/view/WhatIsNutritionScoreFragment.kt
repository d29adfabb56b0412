/*
 * Shows a screen explaining the nutrition score, with its image picked by a drawable resource id
 * passed as a navigation argument. onCreateView inflates the layout and keeps the binding, and
 * onViewCreated then sets the image and makes links in the text tappable, so the binding must
 * exist before the second call.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.selnorix.healthyshoppingcart.databinding.WhatIsNutritionScoreFragmentBinding

class WhatIsNutritionScoreFragment : Fragment() {

    private lateinit var binding : WhatIsNutritionScoreFragmentBinding

    private val args by navArgs<WhatIsNutritionScoreFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = WhatIsNutritionScoreFragmentBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.imageNutritionScore.setImageResource(args.nutritionScoreImageRes)

        // Without a movement method, link spans in the text are drawn but do not respond to taps.
        binding.textWithLink.movementMethod = LinkMovementMethod.getInstance()
    }


}
