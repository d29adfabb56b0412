/*
 * Binds one cart row layout, a CardView root with three TextViews, to typed final fields. inflate
 * inflates the layout, attaches it only when asked and then calls bind, which finds the three text
 * views in order. If all three are found it returns an instance, and if one is missing it throws
 * naming that view. One instance wraps exactly one inflated row.
 */
package com.selnorix.healthyshoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnorix.healthyshoppingcart.R;

public final class CartRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberOfProducts;

  @NonNull
  public final TextView owner;

  /**
   * Only bind calls this, once all three text views are known to be non-null.
   */
  private CartRowBinding(@NonNull CardView rootView, @NonNull TextView name,
      @NonNull TextView numberOfProducts, @NonNull TextView owner) {
    this.rootView = rootView;
    this.name = name;
    this.numberOfProducts = numberOfProducts;
    this.owner = owner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the card has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the card get layout params from that container, while attaching stays
    // false and is done by hand below.
    View root = inflater.inflate(R.layout.cart_row, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is name, number_of_products, owner; a break leaves id on the first one that is
    // absent.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number_of_products;
      TextView numberOfProducts = ViewBindings.findChildViewById(rootView, id);
      if (numberOfProducts == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new CartRowBinding((CardView) rootView, name, numberOfProducts, owner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a row missing only owner ends here with a message naming the owner id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
