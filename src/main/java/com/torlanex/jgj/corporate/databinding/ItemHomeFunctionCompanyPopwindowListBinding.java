/*
 * Binds seven views of item_home_function_company_popwindow_list under a ConstraintLayout root: an
 * AppCompatImageView, four TextViews, a JGJUITextView and a plain View. The inflate overloads
 * create the tree and pass its root to bind. bind resolves the seven IDs in declaration order and
 * builds the binding only if every lookup succeeds. The root stays private behind getRoot, while
 * the seven children are public final fields fixed in the constructor.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.jgjui.layout.JGJUITextView;

@SuppressWarnings("NullableProblems")
public final class ItemHomeFunctionCompanyPopwindowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvBuyDate;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvCompanyCreateUser;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final JGJUITextView tvIdentity;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private; bind is its only caller and passes views it has already found to
   * be non-null.
   */
  private ItemHomeFunctionCompanyPopwindowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull TextView tvBuyDate,
      @NonNull TextView tvBuyTime, @NonNull TextView tvCompanyCreateUser,
      @NonNull TextView tvCompanyName, @NonNull JGJUITextView tvIdentity, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvBuyDate = tvBuyDate;
    this.tvBuyTime = tvBuyTime;
    this.tvCompanyCreateUser = tvCompanyCreateUser;
    this.tvCompanyName = tvCompanyName;
    this.tvIdentity = tvIdentity;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFunctionCompanyPopwindowListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunctionCompanyPopwindowListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind needs. If
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_home_function_company_popwindow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunctionCompanyPopwindowListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_buy_date;
      TextView tvBuyDate = rootView.findViewById(id);
      if (tvBuyDate == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_company_create_user;
      TextView tvCompanyCreateUser = rootView.findViewById(id);
      if (tvCompanyCreateUser == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // tv_identity must be a JGJUITextView or a subclass of it. A view of another class under
      // this ID fails on the typed assignment with ClassCastException.
      id = R.id.tv_identity;
      JGJUITextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemHomeFunctionCompanyPopwindowListBinding((ConstraintLayout) rootView, ivSelect,
          tvBuyDate, tvBuyTime, tvCompanyCreateUser, tvCompanyName, tvIdentity, viewLine);
    }
    // Example: if the first four lookups succeed and tv_company_name is missing, id holds
    // R.id.tv_company_name, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
