/*
 * Gives typed access to the stock_out_empty layout: a ConstraintLayout root with a DrawableButton
 * named addMaterial and TextViews named search and text. inflate creates the views and passes the
 * root to bind. bind checks add_material, search and text in that order before constructing the
 * binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableButton;
import com.torlanex.jgj.corporate.R;

public final class StockOutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableButton addMaterial;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView text;

  private StockOutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableButton addMaterial, @NonNull TextView search, @NonNull TextView text) {
    this.rootView = rootView;
    this.addMaterial = addMaterial;
    this.search = search;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockOutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields the layout root with parent-derived layout
    // params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.stock_out_empty, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockOutEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first null lookup breaks out with its id still stored, so only one missing view is ever
    // reported per call.
    missingId: {
      id = R.id.add_material;
      // findViewById's generic result is cast on assignment, so a non-DrawableButton view under
      // add_material throws ClassCastException rather than breaking out.
      DrawableButton addMaterial = rootView.findViewById(id);
      if (addMaterial == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new StockOutEmptyBinding((ConstraintLayout) rootView, addMaterial, search, text);
    }
    // Converts the stored id to its resource name so the message reads as id/add_material,
    // id/search or id/text instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
