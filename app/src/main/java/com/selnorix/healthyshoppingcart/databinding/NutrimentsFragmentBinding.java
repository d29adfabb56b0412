/*
 * Binds the views of the nutriments_fragment layout, whose root is a ScrollView, to typed final
 * fields so callers can reach them without doing their own lookups. Either inflate overload builds
 * the view tree and passes it to bind, or a caller that already has an inflated tree can call bind
 * directly. bind resolves every required child by id, and the private constructor only stores what
 * bind found. An instance therefore exists only when all twenty-five child views were present, and
 * its fields never change afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnorix.healthyshoppingcart.R;

public final class NutrimentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonNutritionScoreLearnMore;

  @NonNull
  public final Button buttonSeePhoto;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imageNutritionScore;

  /**
   * The twenty TextViews named rowNM are bound from the ids row_N_M with the digits joined and no
   * separator, so row101 comes from row_10_1 and row11 from row_1_1. Because of this, the rows
   * appear here in text order rather than numeric order.
   */
  @NonNull
  public final TextView row101;

  @NonNull
  public final TextView row102;

  @NonNull
  public final TextView row11;

  @NonNull
  public final TextView row12;

  @NonNull
  public final TextView row21;

  @NonNull
  public final TextView row22;

  @NonNull
  public final TextView row31;

  @NonNull
  public final TextView row32;

  @NonNull
  public final TextView row41;

  @NonNull
  public final TextView row42;

  @NonNull
  public final TextView row51;

  @NonNull
  public final TextView row52;

  @NonNull
  public final TextView row61;

  @NonNull
  public final TextView row62;

  @NonNull
  public final TextView row71;

  @NonNull
  public final TextView row72;

  @NonNull
  public final TextView row81;

  @NonNull
  public final TextView row82;

  @NonNull
  public final TextView row91;

  @NonNull
  public final TextView row92;

  @NonNull
  public final TextView textPerPortion;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before calling here.
   */
  private NutrimentsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonNutritionScoreLearnMore, @NonNull Button buttonSeePhoto,
      @NonNull CardView container, @NonNull ImageView imageNutritionScore, @NonNull TextView row101,
      @NonNull TextView row102, @NonNull TextView row11, @NonNull TextView row12,
      @NonNull TextView row21, @NonNull TextView row22, @NonNull TextView row31,
      @NonNull TextView row32, @NonNull TextView row41, @NonNull TextView row42,
      @NonNull TextView row51, @NonNull TextView row52, @NonNull TextView row61,
      @NonNull TextView row62, @NonNull TextView row71, @NonNull TextView row72,
      @NonNull TextView row81, @NonNull TextView row82, @NonNull TextView row91,
      @NonNull TextView row92, @NonNull TextView textPerPortion) {
    this.rootView = rootView;
    this.buttonNutritionScoreLearnMore = buttonNutritionScoreLearnMore;
    this.buttonSeePhoto = buttonSeePhoto;
    this.container = container;
    this.imageNutritionScore = imageNutritionScore;
    this.row101 = row101;
    this.row102 = row102;
    this.row11 = row11;
    this.row12 = row12;
    this.row21 = row21;
    this.row22 = row22;
    this.row31 = row31;
    this.row32 = row32;
    this.row41 = row41;
    this.row42 = row42;
    this.row51 = row51;
    this.row52 = row52;
    this.row61 = row61;
    this.row62 = row62;
    this.row71 = row71;
    this.row72 = row72;
    this.row81 = row81;
    this.row82 = row82;
    this.row91 = row91;
    this.row92 = row92;
    this.textPerPortion = textPerPortion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static NutrimentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutrimentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the returned view is the layout's own
    // root rather than parent. When parent is given, it only supplies layout parameters, and the
    // addView below performs the actual attach.
    View root = inflater.inflate(R.layout.nutriments_fragment, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, this addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView that contains views with all of these ids. A root of another
   * type can pass every lookup but then fails the ScrollView cast at construction with a
   * ClassCastException.
   */
  @NonNull
  public static NutrimentsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // naming exactly that view, and the code after the block reports it. The lookups stop at the
    // first absence: if both row_3_1 and row_7_2 are absent, only row_3_1 is reported.
    missingId: {
      id = R.id.button_nutrition_score_learn_more;
      Button buttonNutritionScoreLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonNutritionScoreLearnMore == null) {
        break missingId;
      }

      id = R.id.button_see_photo;
      Button buttonSeePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeePhoto == null) {
        break missingId;
      }

      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_nutrition_score;
      ImageView imageNutritionScore = ViewBindings.findChildViewById(rootView, id);
      if (imageNutritionScore == null) {
        break missingId;
      }

      id = R.id.row_10_1;
      TextView row101 = ViewBindings.findChildViewById(rootView, id);
      if (row101 == null) {
        break missingId;
      }

      id = R.id.row_10_2;
      TextView row102 = ViewBindings.findChildViewById(rootView, id);
      if (row102 == null) {
        break missingId;
      }

      id = R.id.row_1_1;
      TextView row11 = ViewBindings.findChildViewById(rootView, id);
      if (row11 == null) {
        break missingId;
      }

      id = R.id.row_1_2;
      TextView row12 = ViewBindings.findChildViewById(rootView, id);
      if (row12 == null) {
        break missingId;
      }

      id = R.id.row_2_1;
      TextView row21 = ViewBindings.findChildViewById(rootView, id);
      if (row21 == null) {
        break missingId;
      }

      id = R.id.row_2_2;
      TextView row22 = ViewBindings.findChildViewById(rootView, id);
      if (row22 == null) {
        break missingId;
      }

      id = R.id.row_3_1;
      TextView row31 = ViewBindings.findChildViewById(rootView, id);
      if (row31 == null) {
        break missingId;
      }

      id = R.id.row_3_2;
      TextView row32 = ViewBindings.findChildViewById(rootView, id);
      if (row32 == null) {
        break missingId;
      }

      id = R.id.row_4_1;
      TextView row41 = ViewBindings.findChildViewById(rootView, id);
      if (row41 == null) {
        break missingId;
      }

      id = R.id.row_4_2;
      TextView row42 = ViewBindings.findChildViewById(rootView, id);
      if (row42 == null) {
        break missingId;
      }

      id = R.id.row_5_1;
      TextView row51 = ViewBindings.findChildViewById(rootView, id);
      if (row51 == null) {
        break missingId;
      }

      id = R.id.row_5_2;
      TextView row52 = ViewBindings.findChildViewById(rootView, id);
      if (row52 == null) {
        break missingId;
      }

      id = R.id.row_6_1;
      TextView row61 = ViewBindings.findChildViewById(rootView, id);
      if (row61 == null) {
        break missingId;
      }

      id = R.id.row_6_2;
      TextView row62 = ViewBindings.findChildViewById(rootView, id);
      if (row62 == null) {
        break missingId;
      }

      id = R.id.row_7_1;
      TextView row71 = ViewBindings.findChildViewById(rootView, id);
      if (row71 == null) {
        break missingId;
      }

      id = R.id.row_7_2;
      TextView row72 = ViewBindings.findChildViewById(rootView, id);
      if (row72 == null) {
        break missingId;
      }

      id = R.id.row_8_1;
      TextView row81 = ViewBindings.findChildViewById(rootView, id);
      if (row81 == null) {
        break missingId;
      }

      id = R.id.row_8_2;
      TextView row82 = ViewBindings.findChildViewById(rootView, id);
      if (row82 == null) {
        break missingId;
      }

      id = R.id.row_9_1;
      TextView row91 = ViewBindings.findChildViewById(rootView, id);
      if (row91 == null) {
        break missingId;
      }

      id = R.id.row_9_2;
      TextView row92 = ViewBindings.findChildViewById(rootView, id);
      if (row92 == null) {
        break missingId;
      }

      id = R.id.text_per_portion;
      TextView textPerPortion = ViewBindings.findChildViewById(rootView, id);
      if (textPerPortion == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the root is cast without checking its
      // type first.
      return new NutrimentsFragmentBinding((ScrollView) rootView, buttonNutritionScoreLearnMore,
          buttonSeePhoto, container, imageNutritionScore, row101, row102, row11, row12, row21, row22,
          row31, row32, row41, row42, row51, row52, row61, row62, row71, row72, row81, row82, row91,
          row92, textPerPortion);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.selnorix.healthyshoppingcart:id/row_3_2".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, as a NullPointerException, so no binding can ever
    // hold a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
