/*
 * Binds the scan_preview_dialog layout, a LinearLayout root holding a brand text, a name text, an
 * image and a go_to_product button, to typed public fields. Both inflate overloads end in bind.
 * bind finds the four children in the order brand, go_to_product, image, name, and builds the
 * instance only when all of them are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.selnorix.healthyshoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnorix.healthyshoppingcart.R;

public final class ScanPreviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final Button goToProduct;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private ScanPreviewDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView brand,
      @NonNull Button goToProduct, @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.brand = brand;
    this.goToProduct = goToProduct;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the result is the layout root; attaching happens only
    // through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanPreviewDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out here with id still set to the failed lookup; a layout lacking
    // both image and name reports image, the earlier of the two.
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.go_to_product;
      Button goToProduct = ViewBindings.findChildViewById(rootView, id);
      if (goToProduct == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ScanPreviewDialogBinding((LinearLayout) rootView, brand, goToProduct, image, name);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
