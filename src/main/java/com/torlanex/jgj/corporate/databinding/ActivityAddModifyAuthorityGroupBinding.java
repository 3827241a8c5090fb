/*
 * Holds typed references to the views of the activity_add_modify_authority_group layout, whose
 * root must be a LinearLayout. These are a name field of type AppCursorEditText, a nested
 * LinearLayout, two RadioButtons with a RadioGroup, a RecyclerView and three TextViews. Callers
 * get a binding either from an inflate overload, which inflates the layout and passes its root to
 * bind, or from bind directly on an existing tree. bind checks nine ids in a fixed order and
 * throws, naming the first one absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppCursorEditText;
import com.torlanex.jgj.corporate.R;

public final class ActivityAddModifyAuthorityGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCursorEditText etName;

  @NonNull
  public final LinearLayout llParent;

  /**
   * bind checks only that each id exists somewhere under the root; it does not check that the two
   * radio buttons sit inside rgroupCompany.
   */
  @NonNull
  public final RadioButton rbtnCompany;

  @NonNull
  public final RadioButton rbtnProject;

  @NonNull
  public final RadioGroup rgroupCompany;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvChooseMember;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvProject;

  /**
   * Reached only after bind has found all nine views. The three TextView parameters share a type,
   * so keep their order matched to the call in bind.
   */
  private ActivityAddModifyAuthorityGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCursorEditText etName, @NonNull LinearLayout llParent,
      @NonNull RadioButton rbtnCompany, @NonNull RadioButton rbtnProject,
      @NonNull RadioGroup rgroupCompany, @NonNull RecyclerView rvContent,
      @NonNull TextView tvChooseMember, @NonNull TextView tvMemberTitle,
      @NonNull TextView tvProject) {
    this.rootView = rootView;
    this.etName = etName;
    this.llParent = llParent;
    this.rbtnCompany = rbtnCompany;
    this.rbtnProject = rbtnProject;
    this.rgroupCompany = rgroupCompany;
    this.rvContent = rvContent;
    this.tvChooseMember = tvChooseMember;
    this.tvMemberTitle = tvMemberTitle;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddModifyAuthorityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddModifyAuthorityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_modify_authority_group, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddModifyAuthorityGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_name;
      // ActivityAddMemberBinding also looks up the id et_name, where it expects a
      // ContainsEmojiEditText. Each bind searches only its own tree, but here the view must be an
      // AppCursorEditText or the assignment throws ClassCastException.
      AppCursorEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rbtn_company;
      RadioButton rbtnCompany = rootView.findViewById(id);
      if (rbtnCompany == null) {
        break missingId;
      }

      id = R.id.rbtn_project;
      RadioButton rbtnProject = rootView.findViewById(id);
      if (rbtnProject == null) {
        break missingId;
      }

      id = R.id.rgroup_company;
      RadioGroup rgroupCompany = rootView.findViewById(id);
      if (rgroupCompany == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_choose_member;
      TextView tvChooseMember = rootView.findViewById(id);
      if (tvChooseMember == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = rootView.findViewById(id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      // The root cast runs after all nine lookups, so a missing child is reported before a root of
      // the wrong type, which fails here with ClassCastException.
      return new ActivityAddModifyAuthorityGroupBinding((LinearLayout) rootView, etName, llParent,
          rbtnCompany, rbtnProject, rgroupCompany, rvContent, tvChooseMember, tvMemberTitle,
          tvProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
