/*
 * Binds the no-data loading layout: a LinearLayout root with two plain View children looked up by
 * their weight IDs. Both inflate overloads inflate detached and then call bind, which finds the
 * bottom view and then the top view. bind throws a NullPointerException naming the first absent
 * ID, or returns a holder with both views.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldLoadingNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewWeightBottom;

  @NonNull
  public final View viewWeightTop;

  private ScaffoldLoadingNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull View viewWeightBottom, @NonNull View viewWeightTop) {
    this.rootView = rootView;
    this.viewWeightBottom = viewWeightBottom;
    this.viewWeightTop = viewWeightTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldLoadingNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with no parent and no attachment leaves the tree detached, for the caller to place
    // via getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldLoadingNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own LinearLayout root; parent,
    // when given, only lends layout params until addView runs.
    View root = inflater.inflate(R.layout.scaffold_loading_no_data, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent; passing attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldLoadingNoDataBinding bind(@NonNull View rootView) {
    int id;
    // The fields are typed as plain View, so any view class with a matching ID passes. The bottom
    // view is checked before the top view, and that order decides which ID is reported.
    missingId: {
      id = R.id.view_weight_bottom;
      View viewWeightBottom = rootView.findViewById(id);
      if (viewWeightBottom == null) {
        break missingId;
      }

      id = R.id.view_weight_top;
      View viewWeightTop = rootView.findViewById(id);
      if (viewWeightTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ScaffoldLoadingNoDataBinding((LinearLayout) rootView, viewWeightBottom,
          viewWeightTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
