/*
 * Exposes the views of the add_member_head layout: a LinearLayout root and six child views, five
 * of them LinearLayouts and one a TextView. inflate builds the tree and gives its root to bind.
 * bind checks each id in turn and builds the binding when all six are found; otherwise it throws,
 * naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class AddMemberHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fromCodeLayout;

  @NonNull
  public final LinearLayout fromCompany;

  @NonNull
  public final LinearLayout fromContactLayout;

  @NonNull
  public final LinearLayout fromGroupLayout;

  @NonNull
  public final LinearLayout manualAddLayout;

  @NonNull
  public final TextView tvMemberLimit;

  /**
   * Private so that bind is the only way in, after every view has been checked for null.
   */
  private AddMemberHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fromCodeLayout, @NonNull LinearLayout fromCompany,
      @NonNull LinearLayout fromContactLayout, @NonNull LinearLayout fromGroupLayout,
      @NonNull LinearLayout manualAddLayout, @NonNull TextView tvMemberLimit) {
    this.rootView = rootView;
    this.fromCodeLayout = fromCodeLayout;
    this.fromCompany = fromCompany;
    this.fromContactLayout = fromContactLayout;
    this.fromGroupLayout = fromGroupLayout;
    this.manualAddLayout = manualAddLayout;
    this.tvMemberLimit = tvMemberLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMemberHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached tree; with no parent, the root's layout_ attributes become no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMemberHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that it returns the inflated root, which bind needs, while a non-null
    // parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.add_member_head, parent, false);
    // addView is called on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMemberHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow the order below and stop at the first null; e.g. a missing from_group_layout
    // means manual_add_layout and tv_member_limit are never searched.
    missingId: {
      id = R.id.from_code_layout;
      // The search includes rootView and all descendants; a match of another class throws
      // ClassCastException at this assignment.
      LinearLayout fromCodeLayout = rootView.findViewById(id);
      if (fromCodeLayout == null) {
        break missingId;
      }

      id = R.id.from_company;
      LinearLayout fromCompany = rootView.findViewById(id);
      if (fromCompany == null) {
        break missingId;
      }

      id = R.id.from_contact_layout;
      LinearLayout fromContactLayout = rootView.findViewById(id);
      if (fromContactLayout == null) {
        break missingId;
      }

      id = R.id.from_group_layout;
      LinearLayout fromGroupLayout = rootView.findViewById(id);
      if (fromGroupLayout == null) {
        break missingId;
      }

      id = R.id.manual_add_layout;
      LinearLayout manualAddLayout = rootView.findViewById(id);
      if (manualAddLayout == null) {
        break missingId;
      }

      id = R.id.tv_member_limit;
      TextView tvMemberLimit = rootView.findViewById(id);
      if (tvMemberLimit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw here.
      return new AddMemberHeadBinding((LinearLayout) rootView, fromCodeLayout, fromCompany,
          fromContactLayout, fromGroupLayout, manualAddLayout, tvMemberLimit);
    }
    // id is the first id not found, shown by getResourceName as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
