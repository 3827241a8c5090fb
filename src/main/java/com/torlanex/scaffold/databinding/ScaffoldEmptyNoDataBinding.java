/*
 * Wraps the scaffold_empty_no_data layout so callers reach its button, image, two text views and
 * two plain views through final fields instead of repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind, which resolves each child by id and builds the
 * instance. bind can also be called on a tree inflated elsewhere.
 */
package com.torlanex.scaffold.databinding;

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

import com.torlanex.scaffold.R;

public final class ScaffoldEmptyNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button defaultBtn;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final ImageView ivSrcNoData;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewWeightBottom;

  @NonNull
  public final View viewWeightTop;

  private ScaffoldEmptyNoDataBinding(@NonNull LinearLayout rootView, @NonNull Button defaultBtn,
      @NonNull LinearLayout defaultLayout, @NonNull ImageView ivSrcNoData,
      @NonNull TextView tvBottom, @NonNull TextView tvTop, @NonNull View viewWeightBottom,
      @NonNull View viewWeightTop) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.defaultLayout = defaultLayout;
    this.ivSrcNoData = ivSrcNoData;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
    this.viewWeightBottom = viewWeightBottom;
    this.viewWeightTop = viewWeightTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it, and attaching
    // is left to addView below. When attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.scaffold_empty_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldEmptyNoDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the id
    // just tried. For example, if both tv_bottom and tv_top are absent, the break happens at
    // tv_bottom and only that name is reported.
    missingId: {
      id = R.id.defaultBtn;
      Button defaultBtn = rootView.findViewById(id);
      if (defaultBtn == null) {
        break missingId;
      }

      // defaultLayout is not looked up: it is the root itself, so this cast throws
      // ClassCastException before the remaining lookups run if the root is not a LinearLayout.
      LinearLayout defaultLayout = (LinearLayout) rootView;

      id = R.id.iv_src_no_data;
      ImageView ivSrcNoData = rootView.findViewById(id);
      if (ivSrcNoData == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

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

      return new ScaffoldEmptyNoDataBinding((LinearLayout) rootView, defaultBtn, defaultLayout,
          ivSrcNoData, tvBottom, tvTop, viewWeightBottom, viewWeightTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // This line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
