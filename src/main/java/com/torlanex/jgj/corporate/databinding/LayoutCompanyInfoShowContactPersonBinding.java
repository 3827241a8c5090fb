/*
 * Wraps one inflated copy of layout_company_info_show_contact_person, whose root is a
 * ConstraintLayout. It holds typed final references to two plain Views, a
 * RoundeImageHashCodeTextLayout and two TextViews. inflate builds the tree and passes it to bind.
 * bind resolves each child by id in order and returns only when all five are present; otherwise it
 * throws, naming the first missing id. Callers use the public fields for children and getRoot for
 * the container.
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

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class LayoutCompanyInfoShowContactPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so the layout may use any widget type for this id; callers get only base
   * View operations without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RoundeImageHashCodeTextLayout rivHead;

  @NonNull
  public final TextView tvNameItem;

  @NonNull
  public final TextView tvPhoneItem;

  @NonNull
  public final View viewRight;

  private LayoutCompanyInfoShowContactPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull RoundeImageHashCodeTextLayout rivHead,
      @NonNull TextView tvNameItem, @NonNull TextView tvPhoneItem, @NonNull View viewRight) {
    this.rootView = rootView;
    this.line1 = line1;
    this.rivHead = rivHead;
    this.tvNameItem = tvNameItem;
    this.tvPhoneItem = tvPhoneItem;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyInfoShowContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyInfoShowContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The addView below attaches the root and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_company_info_show_contact_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyInfoShowContactPersonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundeImageHashCodeTextLayout rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_name_item;
      TextView tvNameItem = rootView.findViewById(id);
      if (tvNameItem == null) {
        break missingId;
      }

      id = R.id.tv_phone_item;
      TextView tvPhoneItem = rootView.findViewById(id);
      if (tvPhoneItem == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root fails
      // here with a ClassCastException.
      return new LayoutCompanyInfoShowContactPersonBinding((ConstraintLayout) rootView, line1,
          rivHead, tvNameItem, tvPhoneItem, viewRight);
    }
    // Only reached through a break. For example, if riv_head and view_right were both absent,
    // riv_head is looked up first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
