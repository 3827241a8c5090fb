/*
 * Binds the item_pro_expenditure_header_filter layout: a ConstraintLayout root holding a
 * TextViewTouchChangeAlpha filter view and a subtitle TextView. bind finds both by id and exposes
 * them as public fields.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemProExpenditureHeaderFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under tv_filter must be a TextViewTouchChangeAlpha or a subclass of it. Otherwise,
   * assigning findViewById's result fails with ClassCastException.
   */
  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  @NonNull
  public final TextView tvSubTitle;

  private ItemProExpenditureHeaderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewTouchChangeAlpha tvFilter, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProExpenditureHeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProExpenditureHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pro_expenditure_header_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProExpenditureHeaderFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_filter;
      TextViewTouchChangeAlpha tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemProExpenditureHeaderFilterBinding((ConstraintLayout) rootView, tvFilter,
          tvSubTitle);
    }
    // Example: if tv_filter is found but tv_sub_title is missing, id stays at R.id.tv_sub_title,
    // so the message names tv_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
