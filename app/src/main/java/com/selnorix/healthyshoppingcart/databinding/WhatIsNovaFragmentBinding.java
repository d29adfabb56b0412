/*
 * Binds the what_is_nova_fragment layout, a ScrollView root holding an image and a text view, to
 * typed fields. Both inflate overloads end in bind. bind finds image_nova_score and then
 * text_with_link, building the binding only when both exist. Otherwise it throws with the first
 * missing id's resource name.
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

public final class WhatIsNovaFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageNovaScore;

  @NonNull
  public final TextView textWithLink;

  private WhatIsNovaFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageNovaScore, @NonNull TextView textWithLink) {
    this.rootView = rootView;
    this.imageNovaScore = imageNovaScore;
    this.textWithLink = textWithLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatIsNovaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatIsNovaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the ScrollView root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.what_is_nova_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatIsNovaFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // If image_nova_score is missing, the block is left before text_with_link is looked up, so the
    // error names only the first missing view.
    missingId: {
      id = R.id.image_nova_score;
      ImageView imageNovaScore = ViewBindings.findChildViewById(rootView, id);
      if (imageNovaScore == null) {
        break missingId;
      }

      // R.id.text_with_link is a single app-wide constant that other layouts can share; the lookup
      // still only searches the tree under this rootView.
      id = R.id.text_with_link;
      TextView textWithLink = ViewBindings.findChildViewById(rootView, id);
      if (textWithLink == null) {
        break missingId;
      }

      // Casting to ScrollView assumes the layout root type; another root throws
      // ClassCastException.
      return new WhatIsNovaFragmentBinding((ScrollView) rootView, imageNovaScore, textWithLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
