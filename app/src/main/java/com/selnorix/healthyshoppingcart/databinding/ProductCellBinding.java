/*
 * Binds the views of the product_cell layout, a LinearLayout root holding two TextViews and four
 * ImageViews, to typed final fields. The inflate overloads build the tree and hand it to bind,
 * which looks up each child by id. bind builds the instance only when all six are found, so every
 * field stays non-null for the binding's lifetime.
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

public final class ProductCellBinding implements ViewBinding {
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

  private ProductCellBinding(@NonNull LinearLayout rootView, @NonNull TextView brand,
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
  public static ProductCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the cell's own root. When attaching, parent
    // also supplies its layout parameters and addView does the attach, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.product_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a null result breaks out with id naming
    // the absent view. Only the first absent view in this order is reported.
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

      // The root is cast to LinearLayout without a check, so binding a root of another type throws
      // a ClassCastException even when all six children exist.
      return new ProductCellBinding((LinearLayout) rootView, brand, ecoScore, image, name, novaScore,
          nutritionScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
