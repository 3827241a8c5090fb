/*
 * Holds typed references to the views of the flow_item_search_people layout: a LinearLayout root
 * plus eight child views found by ID. A caller can inflate the layout through either inflate
 * method, both of which end in bind, or can pass an already inflated view straight to bind. bind
 * resolves every child before it builds the object, so a finished instance never has a null field.
 * If any ID is missing, bind throws instead of returning a partly filled binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;

public final class FlowItemSearchPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final ImageView imgGou;

  @NonNull
  public final ScaffoldAvatarView imgHead;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView telephone;

  private FlowItemSearchPeopleBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView catalog, @NonNull AppCompatImageView check, @NonNull ImageView imgGou,
      @NonNull ScaffoldAvatarView imgHead, @NonNull LinearLayout l, @NonNull TextView name,
      @NonNull TextView telephone) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.check = check;
    this.imgGou = imgGou;
    this.imgHead = imgHead;
    this.l = l;
    this.name = name;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that bind received, cast to LinearLayout, so it is the top of the
    // inflated layout and the parent of every other field.
    return rootView;
  }

  @NonNull
  public static FlowItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // Attaching happens afterwards, and only on request. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.flow_item_search_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemSearchPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set again before each lookup. When a lookup returns null and control breaks out, id
      // still holds the ID that failed. The lookups run in this fixed order, so if both catalog
      // and name are absent, the error names catalog.
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img_gou;
      ImageView imgGou = rootView.findViewById(id);
      if (imgGou == null) {
        break missingId;
      }

      id = R.id.img_head;
      ScaffoldAvatarView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = rootView.findViewById(id);
      if (telephone == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other view type throws ClassCastException here, and
      // only after all eight lookups have succeeded.
      return new FlowItemSearchPeopleBinding((LinearLayout) rootView, background, catalog, check,
          imgGou, imgHead, l, name, telephone);
    }
    // Control reaches this point only through break missingId. getResourceName turns the numeric
    // ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
