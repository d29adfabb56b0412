/*
 * Binds the new cart form layout, a LinearLayout with a create button and a TextInputEditText for
 * the cart name. inflate inflates the layout, attaches it only on request and calls bind. bind
 * finds the button and then the text field, and either returns an instance with both set or throws
 * naming the first absent one. The fields are final, so an instance always points at the views it
 * was bound to.
 */
package com.selnorix.healthyshoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.selnorix.healthyshoppingcart.R;

public final class CreateCartFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCreateNewCart;

  @NonNull
  public final TextInputEditText editTextCartName;

  /**
   * Private, so the non-null guarantees come from the checks in bind.
   */
  private CreateCartFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCreateNewCart, @NonNull TextInputEditText editTextCartName) {
    this.rootView = rootView;
    this.buttonCreateNewCart = buttonCreateNewCart;
    this.editTextCartName = editTextCartName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only, and the manual addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.create_cart_fragment, parent, false);
    // Callers must pass a non-null parent when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCartFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The button is checked before the text field; each break leaves id on the view that failed.
    missingId: {
      id = R.id.button_create_new_cart;
      Button buttonCreateNewCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateNewCart == null) {
        break missingId;
      }

      // The text field is reached only if the button was found, so the message names at most one
      // missing view.
      id = R.id.editText_cart_name;
      TextInputEditText editTextCartName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCartName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new CreateCartFragmentBinding((LinearLayout) rootView, buttonCreateNewCart,
          editTextCartName);
    }
    // For example, a layout without editText_cart_name throws with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
