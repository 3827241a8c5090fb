/*
 * Binds the add_member_head_company layout: a LinearLayout root and eight child views found by id.
 * Four of the ids (from_code_layout, from_contact_layout, manual_add_layout and tv_member_limit)
 * also appear in AddMemberHeadBinding; the rest belong only to this layout. inflate builds the
 * tree and hands the root to bind. bind checks all eight ids in order and either builds the
 * binding with every field non-null or throws, naming the first id it did not find.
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

public final class AddMemberHeadCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fromCodeLayout;

  @NonNull
  public final LinearLayout fromContactLayout;

  @NonNull
  public final LinearLayout fromWechatLayout;

  @NonNull
  public final LinearLayout llMemberLimit;

  @NonNull
  public final LinearLayout manualAddLayout;

  @NonNull
  public final LinearLayout manualAddOrganizationalStructure;

  @NonNull
  public final TextView tvMemberLimit;

  /**
   * Declared as plain View, so whatever widget carries this id is accepted.
   */
  @NonNull
  public final View viewManualAddOrganizationalStructure;

  /**
   * Private so that instances come only from bind, after all eight lookups succeed.
   */
  private AddMemberHeadCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fromCodeLayout, @NonNull LinearLayout fromContactLayout,
      @NonNull LinearLayout fromWechatLayout, @NonNull LinearLayout llMemberLimit,
      @NonNull LinearLayout manualAddLayout,
      @NonNull LinearLayout manualAddOrganizationalStructure, @NonNull TextView tvMemberLimit,
      @NonNull View viewManualAddOrganizationalStructure) {
    this.rootView = rootView;
    this.fromCodeLayout = fromCodeLayout;
    this.fromContactLayout = fromContactLayout;
    this.fromWechatLayout = fromWechatLayout;
    this.llMemberLimit = llMemberLimit;
    this.manualAddLayout = manualAddLayout;
    this.manualAddOrganizationalStructure = manualAddOrganizationalStructure;
    this.tvMemberLimit = tvMemberLimit;
    this.viewManualAddOrganizationalStructure = viewManualAddOrganizationalStructure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMemberHeadCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMemberHeadCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.add_member_head_company, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMemberHeadCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first null ends the lookups; e.g. a missing ll_member_limit leaves id at that value and
    // the last four ids unsearched.
    missingId: {
      id = R.id.from_code_layout;
      // A view found under this id but of another class fails the implicit cast with
      // ClassCastException rather than reaching the error below.
      LinearLayout fromCodeLayout = rootView.findViewById(id);
      if (fromCodeLayout == null) {
        break missingId;
      }

      id = R.id.from_contact_layout;
      LinearLayout fromContactLayout = rootView.findViewById(id);
      if (fromContactLayout == null) {
        break missingId;
      }

      id = R.id.from_wechat_layout;
      LinearLayout fromWechatLayout = rootView.findViewById(id);
      if (fromWechatLayout == null) {
        break missingId;
      }

      id = R.id.ll_member_limit;
      LinearLayout llMemberLimit = rootView.findViewById(id);
      if (llMemberLimit == null) {
        break missingId;
      }

      id = R.id.manual_add_layout;
      LinearLayout manualAddLayout = rootView.findViewById(id);
      if (manualAddLayout == null) {
        break missingId;
      }

      id = R.id.manual_add_organizational_structure;
      LinearLayout manualAddOrganizationalStructure = rootView.findViewById(id);
      if (manualAddOrganizationalStructure == null) {
        break missingId;
      }

      id = R.id.tv_member_limit;
      TextView tvMemberLimit = rootView.findViewById(id);
      if (tvMemberLimit == null) {
        break missingId;
      }

      id = R.id.view_manual_add_organizational_structure;
      // No cast applies to a plain View, so only a null result can fail this step.
      View viewManualAddOrganizationalStructure = rootView.findViewById(id);
      if (viewManualAddOrganizationalStructure == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new AddMemberHeadCompanyBinding((LinearLayout) rootView, fromCodeLayout,
          fromContactLayout, fromWechatLayout, llMemberLimit, manualAddLayout,
          manualAddOrganizationalStructure, tvMemberLimit, viewManualAddOrganizationalStructure);
    }
    // getResourceName turns the first missing id into package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
