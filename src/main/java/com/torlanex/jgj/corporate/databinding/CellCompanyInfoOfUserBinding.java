/*
 * Binds the cell_company_info_of_user layout, whose root must be a LinearLayout, to nine views:
 * two plain views, a LinearLayout container and six TextViews. Both inflate overloads inflate the
 * layout detached and pass its root to bind, which resolves the ids one by one in the order the
 * fields are declared. A single missing id stops the lookups and ends in a NullPointerException
 * naming that id, so no partially filled instance is ever built.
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

public final class CellCompanyInfoOfUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under div_department passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View divDepartment;

  @NonNull
  public final View divPost;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvNameOfCompany;

  @NonNull
  public final TextView tvNameOfUser;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTvPostTitle;

  private CellCompanyInfoOfUserBinding(@NonNull LinearLayout rootView,
      @NonNull View divDepartment, @NonNull View divPost, @NonNull LinearLayout llDepartment,
      @NonNull TextView tvDepartment, @NonNull TextView tvDepartmentTitle,
      @NonNull TextView tvNameOfCompany, @NonNull TextView tvNameOfUser, @NonNull TextView tvPost,
      @NonNull TextView tvTvPostTitle) {
    this.rootView = rootView;
    this.divDepartment = divDepartment;
    this.divPost = divPost;
    this.llDepartment = llDepartment;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvNameOfCompany = tvNameOfCompany;
    this.tvNameOfUser = tvNameOfUser;
    this.tvPost = tvPost;
    this.tvTvPostTitle = tvTvPostTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCompanyInfoOfUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCompanyInfoOfUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params for that
    // parent while leaving attaching to the flag below.
    View root = inflater.inflate(R.layout.cell_company_info_of_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCompanyInfoOfUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The nine lookups run in order. For example, with tv_post missing, the first seven succeed,
    // id is left at R.id.tv_post and tv_tv_post_title is never searched.
    missingId: {
      id = R.id.div_department;
      View divDepartment = rootView.findViewById(id);
      if (divDepartment == null) {
        break missingId;
      }

      id = R.id.div_post;
      View divPost = rootView.findViewById(id);
      if (divPost == null) {
        break missingId;
      }

      id = R.id.ll_department;
      LinearLayout llDepartment = rootView.findViewById(id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department_title;
      TextView tvDepartmentTitle = rootView.findViewById(id);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_of_company;
      TextView tvNameOfCompany = rootView.findViewById(id);
      if (tvNameOfCompany == null) {
        break missingId;
      }

      id = R.id.tv_name_of_user;
      TextView tvNameOfUser = rootView.findViewById(id);
      if (tvNameOfUser == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_tv_post_title;
      TextView tvTvPostTitle = rootView.findViewById(id);
      if (tvTvPostTitle == null) {
        break missingId;
      }

      // The cast means only a LinearLayout root is accepted, matching the narrower return type of
      // getRoot.
      return new CellCompanyInfoOfUserBinding((LinearLayout) rootView, divDepartment, divPost,
          llDepartment, tvDepartment, tvDepartmentTitle, tvNameOfCompany, tvNameOfUser, tvPost,
          tvTvPostTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
