/*
 * Wraps the popup-top layout, whose root is a LinearLayout holding an arrow image and a
 * description text, so callers get both children without repeated lookups. Both inflate overloads
 * end in bind, which resolves each child once and returns a holder with final fields. bind can
 * also be used on a tree inflated elsewhere, as long as that tree has the same IDs.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldLayoutTextPopupTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ibArrow;

  @NonNull
  public final AppCompatTextView tvDescription;

  private ScaffoldLayoutTextPopupTopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ibArrow, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.ibArrow = ibArrow;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldLayoutTextPopupTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree stays detached, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldLayoutTextPopupTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent can still supply layout
    // params. Attachment happens manually below, so if attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.scaffold_layout_text_popup_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldLayoutTextPopupTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and break out at the first null, so id still holds that
    // view's resource when the exception is built.
    missingId: {
      id = R.id.ib_arrow;
      AppCompatImageView ibArrow = rootView.findViewById(id);
      if (ibArrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ScaffoldLayoutTextPopupTopBinding((LinearLayout) rootView, ibArrow, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
