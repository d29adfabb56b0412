/*
 * Binds the views of the product_row layout to typed final fields: a LinearLayout root, the
 * TextViews brand and name, and the ImageViews ecoScore, image, novaScore and nutritionScore. It
 * has the same fields as ProductCellBinding but reads them from its own layout. bind resolves all
 * six by id and the private constructor only stores them, so no field is ever null.
 */
package com.selnorix.healthyshoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnorix.healthyshoppingcart.R;

public final class ProductRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView ecoScore;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView novaScore;

  @NonNull
  public final ImageView nutritionScore;

  private ProductRowBinding(@NonNull LinearLayout rootView, @NonNull TextView brand,
      @NonNull ImageView ecoScore, @NonNull ImageView image, @NonNull TextView name,
      @NonNull ImageView novaScore, @NonNull ImageView nutritionScore) {
    this.rootView = rootView;
    this.brand = brand;
    this.ecoScore = ecoScore;
    this.image = image;
    this.name = name;
    this.novaScore = novaScore;
    this.nutritionScore = nutritionScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. Attaching
    // goes through addView instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null, whose id is left in id for the
    // error message; if both image and name are absent, only image is named.
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.eco_score;
      ImageView ecoScore = ViewBindings.findChildViewById(rootView, id);
      if (ecoScore == null) {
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

      id = R.id.nova_score;
      ImageView novaScore = ViewBindings.findChildViewById(rootView, id);
      if (novaScore == null) {
        break missingId;
      }

      id = R.id.nutrition_score;
      ImageView nutritionScore = ViewBindings.findChildViewById(rootView, id);
      if (nutritionScore == null) {
        break missingId;
      }

      return new ProductRowBinding((LinearLayout) rootView, brand, ecoScore, image, name, novaScore,
          nutritionScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
