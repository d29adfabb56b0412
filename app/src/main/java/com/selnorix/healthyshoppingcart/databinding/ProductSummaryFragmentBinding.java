/*
 * Holds typed references to the views of the product_summary_fragment layout, whose root is a
 * ScrollView. That layout holds four buttons, three score images and a header image. For each of
 * fats, saturated fats, salt and sugar it holds a text, a colour image and a proportion text.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated tree to bind. Both routes end in bind, which finds every child by id and only then
 * builds the instance through the private constructor. The fields are fixed at construction and
 * point at live views, so a binding is only as valid as that view tree.
 */
package com.selnorix.healthyshoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnorix.healthyshoppingcart.R;

/**
 * Every public field is non-null once an instance exists, because bind throws before construction
 * if any one of the twenty child views is missing.
 */
public final class ProductSummaryFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which narrows the
   * return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonAddRemoveToCart;

  @NonNull
  public final Button buttonAddRemoveToFavourites;

  @NonNull
  public final Button buttonSeePhoto;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final ImageView ecoScore;

  @NonNull
  public final TextView fats;

  @NonNull
  public final ImageView fatsColor;

  @NonNull
  public final TextView fatsProportion;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView novaScore;

  @NonNull
  public final ImageView nutritionScore;

  @NonNull
  public final TextView salt;

  @NonNull
  public final ImageView saltColor;

  @NonNull
  public final TextView saltProportion;

  @NonNull
  public final TextView saturatedFats;

  @NonNull
  public final ImageView saturatedFatsColor;

  @NonNull
  public final TextView saturatedFatsProportion;

  @NonNull
  public final TextView sugar;

  @NonNull
  public final ImageView sugarColor;

  @NonNull
  public final TextView sugarProportion;

  /**
   * Private so that instances come only from bind, after all lookups have succeeded; it only
   * stores the references it is given.
   */
  private ProductSummaryFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonAddRemoveToCart, @NonNull Button buttonAddRemoveToFavourites,
      @NonNull Button buttonSeePhoto, @NonNull Button buttonShare, @NonNull ImageView ecoScore,
      @NonNull TextView fats, @NonNull ImageView fatsColor, @NonNull TextView fatsProportion,
      @NonNull ImageView header, @NonNull ImageView novaScore, @NonNull ImageView nutritionScore,
      @NonNull TextView salt, @NonNull ImageView saltColor, @NonNull TextView saltProportion,
      @NonNull TextView saturatedFats, @NonNull ImageView saturatedFatsColor,
      @NonNull TextView saturatedFatsProportion, @NonNull TextView sugar,
      @NonNull ImageView sugarColor, @NonNull TextView sugarProportion) {
    this.rootView = rootView;
    this.buttonAddRemoveToCart = buttonAddRemoveToCart;
    this.buttonAddRemoveToFavourites = buttonAddRemoveToFavourites;
    this.buttonSeePhoto = buttonSeePhoto;
    this.buttonShare = buttonShare;
    this.ecoScore = ecoScore;
    this.fats = fats;
    this.fatsColor = fatsColor;
    this.fatsProportion = fatsProportion;
    this.header = header;
    this.novaScore = novaScore;
    this.nutritionScore = nutritionScore;
    this.salt = salt;
    this.saltColor = saltColor;
    this.saltProportion = saltProportion;
    this.saturatedFats = saturatedFats;
    this.saturatedFatsColor = saturatedFatsColor;
    this.saturatedFatsProportion = saturatedFatsProportion;
    this.sugar = sugar;
    this.sugarColor = sugarColor;
    this.sugarProportion = sugarProportion;
  }

  /**
   * Returns the same view that was passed to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root gets no layout params
   * from one and is attached nowhere.
   */
  @NonNull
  public static ProductSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static ProductSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so that the returned view is the
    // layout root itself rather than the parent; a given parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.product_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only if all twenty are
   * found. For example, if header is absent, the eight lookups before it succeed, id is left at
   * R.id.header, and the error names that id. A root that is not a ScrollView makes the cast in
   * the return throw ClassCastException instead.
   */
  @NonNull
  public static ProductSummaryFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labeled block gives every failure a single exit: each null check breaks out, skips the
    // return, and falls through to the throw after the block.
    missingId: {
      // id is assigned before each lookup, which keeps it equal to the id that failed whenever a
      // break happens.
      id = R.id.button_add_remove_to_cart;
      Button buttonAddRemoveToCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddRemoveToCart == null) {
        break missingId;
      }

      id = R.id.button_add_remove_to_favourites;
      Button buttonAddRemoveToFavourites = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddRemoveToFavourites == null) {
        break missingId;
      }

      id = R.id.button_see_photo;
      Button buttonSeePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeePhoto == null) {
        break missingId;
      }

      id = R.id.button_share;
      Button buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.eco_score;
      ImageView ecoScore = ViewBindings.findChildViewById(rootView, id);
      if (ecoScore == null) {
        break missingId;
      }

      id = R.id.fats;
      TextView fats = ViewBindings.findChildViewById(rootView, id);
      if (fats == null) {
        break missingId;
      }

      id = R.id.fats_color;
      ImageView fatsColor = ViewBindings.findChildViewById(rootView, id);
      if (fatsColor == null) {
        break missingId;
      }

      id = R.id.fats_proportion;
      TextView fatsProportion = ViewBindings.findChildViewById(rootView, id);
      if (fatsProportion == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.salt;
      TextView salt = ViewBindings.findChildViewById(rootView, id);
      if (salt == null) {
        break missingId;
      }

      id = R.id.salt_color;
      ImageView saltColor = ViewBindings.findChildViewById(rootView, id);
      if (saltColor == null) {
        break missingId;
      }

      id = R.id.salt_proportion;
      TextView saltProportion = ViewBindings.findChildViewById(rootView, id);
      if (saltProportion == null) {
        break missingId;
      }

      id = R.id.saturated_fats;
      TextView saturatedFats = ViewBindings.findChildViewById(rootView, id);
      if (saturatedFats == null) {
        break missingId;
      }

      id = R.id.saturated_fats_color;
      ImageView saturatedFatsColor = ViewBindings.findChildViewById(rootView, id);
      if (saturatedFatsColor == null) {
        break missingId;
      }

      id = R.id.saturated_fats_proportion;
      TextView saturatedFatsProportion = ViewBindings.findChildViewById(rootView, id);
      if (saturatedFatsProportion == null) {
        break missingId;
      }

      id = R.id.sugar;
      TextView sugar = ViewBindings.findChildViewById(rootView, id);
      if (sugar == null) {
        break missingId;
      }

      id = R.id.sugar_color;
      ImageView sugarColor = ViewBindings.findChildViewById(rootView, id);
      if (sugarColor == null) {
        break missingId;
      }

      id = R.id.sugar_proportion;
      TextView sugarProportion = ViewBindings.findChildViewById(rootView, id);
      if (sugarProportion == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the order of arguments must match the
      // constructor's parameters, since many share a type.
      return new ProductSummaryFragmentBinding((ScrollView) rootView, buttonAddRemoveToCart,
          buttonAddRemoveToFavourites, buttonSeePhoto, buttonShare, ecoScore, fats, fatsColor,
          fatsProportion, header, novaScore, nutritionScore, salt, saltColor, saltProportion,
          saturatedFats, saturatedFatsColor, saturatedFatsProportion, sugar, sugarColor,
          sugarProportion);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // XML id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
