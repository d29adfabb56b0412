/*
 * Ties the additives screen layout to typed fields: a LinearLayout root holding a Lottie animation
 * view and a RecyclerView. Callers either call inflate, which inflates the layout and passes the
 * root to bind, or call bind on a root that is already inflated. bind finds each child by id and
 * throws at once if any is absent, so a built instance never holds a null field. The fields are
 * final and set once, so one instance stays tied to one view tree.
 */
package com.selnorix.healthyshoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnorix.healthyshoppingcart.R;

public final class AdditivesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView resultList;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private AdditivesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditivesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditivesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // false here and done by hand below, so root is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.additives_fragment, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditivesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // The cast expects a LinearLayout at the layout's root; any other root type throws
      // ClassCastException here.
      return new AdditivesFragmentBinding((LinearLayout) rootView, animationView, resultList);
    }
    // id still holds the id that failed, for example R.id.result_list when only the animation view
    // was found. getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
