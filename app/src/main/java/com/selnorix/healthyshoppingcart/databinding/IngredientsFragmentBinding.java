/*
 * Binds the ingredients screen layout to twelve typed views under a ScrollView root. The views are
 * three tag groups for additives, allergens and traces, two buttons, an image, a card container,
 * two text views and three title text views. Both inflate overloads inflate the layout and then
 * call bind. bind looks up all twelve children in one fixed order and throws on the first one
 * missing, so a returned instance never holds a null view. With this many views, adding or
 * renaming one in the layout without matching it here makes bind throw.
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

import me.gujun.android.taggroup.TagGroup;

public final class IngredientsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TagGroup additivesTags;

  @NonNull
  public final TagGroup allergensTags;

  @NonNull
  public final Button buttonNovaLearnMore;

  @NonNull
  public final Button buttonSeePhoto;

  @NonNull
  public final ImageView imageNova;

  @NonNull
  public final CardView tagsContainer;

  @NonNull
  public final TextView textIngredients;

  @NonNull
  public final TextView textNova;

  @NonNull
  public final TextView titleAdditives;

  @NonNull
  public final TextView titleAllergens;

  @NonNull
  public final TextView titleTraces;

  @NonNull
  public final TagGroup tracesTags;

  /**
   * Private and called only from the end of bind, after all twelve lookups succeeded. The argument
   * order must match the field assignments below, and many arguments share a type (TagGroup,
   * Button, TextView), so a swapped pair would still compile but bind the wrong view.
   */
  private IngredientsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TagGroup additivesTags, @NonNull TagGroup allergensTags,
      @NonNull Button buttonNovaLearnMore, @NonNull Button buttonSeePhoto,
      @NonNull ImageView imageNova, @NonNull CardView tagsContainer,
      @NonNull TextView textIngredients, @NonNull TextView textNova,
      @NonNull TextView titleAdditives, @NonNull TextView titleAllergens,
      @NonNull TextView titleTraces, @NonNull TagGroup tracesTags) {
    this.rootView = rootView;
    this.additivesTags = additivesTags;
    this.allergensTags = allergensTags;
    this.buttonNovaLearnMore = buttonNovaLearnMore;
    this.buttonSeePhoto = buttonSeePhoto;
    this.imageNova = imageNova;
    this.tagsContainer = tagsContainer;
    this.textIngredients = textIngredients;
    this.textNova = textNova;
    this.titleAdditives = titleAdditives;
    this.titleAllergens = titleAllergens;
    this.titleTraces = titleTraces;
    this.tracesTags = tracesTags;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IngredientsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngredientsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflate time; the parent, if given, only supplies layout
    // params, so the root returned is always the layout's own ScrollView.
    View root = inflater.inflate(R.layout.ingredients_fragment, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngredientsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The twelve lookups run in the order written: additives_tags, allergens_tags,
    // button_nova_learn_more, button_see_photo, image_nova, tags_container, text_ingredients,
    // text_nova, title_additives, title_allergens, title_traces, traces_tags. The first null
    // breaks out at once, so later views are not checked.
    missingId: {
      id = R.id.additives_tags;
      TagGroup additivesTags = ViewBindings.findChildViewById(rootView, id);
      if (additivesTags == null) {
        break missingId;
      }

      id = R.id.allergens_tags;
      TagGroup allergensTags = ViewBindings.findChildViewById(rootView, id);
      if (allergensTags == null) {
        break missingId;
      }

      id = R.id.button_nova_learn_more;
      Button buttonNovaLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonNovaLearnMore == null) {
        break missingId;
      }

      id = R.id.button_see_photo;
      Button buttonSeePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeePhoto == null) {
        break missingId;
      }

      id = R.id.image_nova;
      ImageView imageNova = ViewBindings.findChildViewById(rootView, id);
      if (imageNova == null) {
        break missingId;
      }

      id = R.id.tags_container;
      CardView tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      // For example, if both image_nova and text_ingredients are missing, the break at image_nova
      // ends the search and the message names only image_nova.
      id = R.id.text_ingredients;
      TextView textIngredients = ViewBindings.findChildViewById(rootView, id);
      if (textIngredients == null) {
        break missingId;
      }

      id = R.id.text_nova;
      TextView textNova = ViewBindings.findChildViewById(rootView, id);
      if (textNova == null) {
        break missingId;
      }

      id = R.id.title_additives;
      TextView titleAdditives = ViewBindings.findChildViewById(rootView, id);
      if (titleAdditives == null) {
        break missingId;
      }

      id = R.id.title_allergens;
      TextView titleAllergens = ViewBindings.findChildViewById(rootView, id);
      if (titleAllergens == null) {
        break missingId;
      }

      id = R.id.title_traces;
      TextView titleTraces = ViewBindings.findChildViewById(rootView, id);
      if (titleTraces == null) {
        break missingId;
      }

      // Last lookup; once it passes, every view is non-null and the constructor can run.
      id = R.id.traces_tags;
      TagGroup tracesTags = ViewBindings.findChildViewById(rootView, id);
      if (tracesTags == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new IngredientsFragmentBinding((ScrollView) rootView, additivesTags, allergensTags,
          buttonNovaLearnMore, buttonSeePhoto, imageNova, tagsContainer, textIngredients, textNova,
          titleAdditives, titleAllergens, titleTraces, tracesTags);
    }
    // Reached only through a break, with id on the first view that was not found. getResourceName
    // expands it to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
