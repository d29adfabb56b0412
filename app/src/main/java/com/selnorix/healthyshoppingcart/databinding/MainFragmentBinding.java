/*
 * Binds the main fragment layout, a LinearLayout root with a RecyclerView and a TextView, to typed
 * final fields. inflate inflates the layout and calls bind. bind finds the list first and the text
 * view second, and throws naming the first one it cannot find, so returned instances always hold
 * both.
 */
package com.selnorix.healthyshoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnorix.healthyshoppingcart.R;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView nutritionScoreAList;

  @NonNull
  public final TextView version;

  /**
   * Private; bind passes only views it has already checked for null.
   */
  private MainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView nutritionScoreAList, @NonNull TextView version) {
    this.rootView = rootView;
    this.nutritionScoreAList = nutritionScoreAList;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; any attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The list is checked before the text view, and a break leaves id on the first one missing.
    missingId: {
      id = R.id.nutrition_score_a_list;
      RecyclerView nutritionScoreAList = ViewBindings.findChildViewById(rootView, id);
      if (nutritionScoreAList == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new MainFragmentBinding((LinearLayout) rootView, nutritionScoreAList, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks only the version view ends here with a message naming
    // version.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
