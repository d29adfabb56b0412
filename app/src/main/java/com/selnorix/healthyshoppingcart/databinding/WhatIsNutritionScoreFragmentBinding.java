/*
 * Binds the what_is_nutrition_score_fragment layout, a ScrollView root holding an image and a text
 * view, to typed fields. Either inflate overload inflates the layout without attaching and hands
 * the root to bind. bind looks up image_nutrition_score first, then text_with_link, and constructs
 * the binding only if both are present. Otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.selnorix.healthyshoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnorix.healthyshoppingcart.R;

public final class WhatIsNutritionScoreFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageNutritionScore;

  @NonNull
  public final TextView textWithLink;

  private WhatIsNutritionScoreFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageNutritionScore, @NonNull TextView textWithLink) {
    this.rootView = rootView;
    this.imageNutritionScore = imageNutritionScore;
    this.textWithLink = textWithLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatIsNutritionScoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatIsNutritionScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its root is returned; when attachToParent is true,
    // the parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.what_is_nutrition_score_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatIsNutritionScoreFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup sets id first, so after a break id names the failed view; a layout missing only
    // the text reports text_with_link.
    missingId: {
      id = R.id.image_nutrition_score;
      ImageView imageNutritionScore = ViewBindings.findChildViewById(rootView, id);
      if (imageNutritionScore == null) {
        break missingId;
      }

      // This id constant has the same name as the one used in other bindings and is the same R.id
      // value, but the search is confined to this rootView.
      id = R.id.text_with_link;
      TextView textWithLink = ViewBindings.findChildViewById(rootView, id);
      if (textWithLink == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ScrollView for the cast to
      // hold.
      return new WhatIsNutritionScoreFragmentBinding((ScrollView) rootView, imageNutritionScore,
          textWithLink);
    }
    // Runs only after a break, turning id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
