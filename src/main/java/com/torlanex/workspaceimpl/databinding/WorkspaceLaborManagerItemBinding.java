/*
 * Binds one row of a labor-manager list. The row holds a constraint-layout container, a choose
 * icon, a right-hand icon, a divider view, a plain view, a nested RecyclerView, and four text
 * views for the manager name, manager ID, group person and its title. The inflate overloads build
 * the row from its layout resource and delegate to bind. Bind resolves all ten children by ID in
 * declaration order and throws a NullPointerException naming the first one missing. The binding
 * only holds references to these views; it sets no data, listeners or adapters on them.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceLaborManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conLaborItemRoot;

  @NonNull
  public final AppCompatImageView ivLaborManagerChoose;

  @NonNull
  public final AppCompatImageView ivLaborManagerRight;

  /**
   * Typed as plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View lineView;

  /**
   * A list nested inside the row; bind only finds it and gives it no adapter or layout manager, so
   * callers must set both before it shows anything.
   */
  @NonNull
  public final RecyclerView rvLaborRecycle;

  @NonNull
  public final TextView tvLaborGroupPerson;

  @NonNull
  public final TextView tvLaborGroupPersonTitle;

  @NonNull
  public final TextView tvLaborManagerId;

  @NonNull
  public final TextView tvLaborManagerName;

  /**
   * Like lineView, this is a plain View, so bind makes no check on the concrete class.
   */
  @NonNull
  public final View viewIv;

  private WorkspaceLaborManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conLaborItemRoot, @NonNull AppCompatImageView ivLaborManagerChoose,
      @NonNull AppCompatImageView ivLaborManagerRight, @NonNull View lineView,
      @NonNull RecyclerView rvLaborRecycle, @NonNull TextView tvLaborGroupPerson,
      @NonNull TextView tvLaborGroupPersonTitle, @NonNull TextView tvLaborManagerId,
      @NonNull TextView tvLaborManagerName, @NonNull View viewIv) {
    this.rootView = rootView;
    this.conLaborItemRoot = conLaborItemRoot;
    this.ivLaborManagerChoose = ivLaborManagerChoose;
    this.ivLaborManagerRight = ivLaborManagerRight;
    this.lineView = lineView;
    this.rvLaborRecycle = rvLaborRecycle;
    this.tvLaborGroupPerson = tvLaborGroupPerson;
    this.tvLaborGroupPersonTitle = tvLaborGroupPersonTitle;
    this.tvLaborManagerId = tvLaborManagerId;
    this.tvLaborManagerName = tvLaborManagerName;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceLaborManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container, which can matter when it is
    // later added to a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLaborManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater fit layout params to the parent
    // without attaching. Attaching is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.workspace_labor_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceLaborManagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view; findViewById also matches the root itself and any nested descendant.
    missingId: {
      id = R.id.con_labor_item_root;
      ConstraintLayout conLaborItemRoot = rootView.findViewById(id);
      if (conLaborItemRoot == null) {
        break missingId;
      }

      id = R.id.iv_labor_manager_choose;
      AppCompatImageView ivLaborManagerChoose = rootView.findViewById(id);
      if (ivLaborManagerChoose == null) {
        break missingId;
      }

      id = R.id.iv_labor_manager_right;
      AppCompatImageView ivLaborManagerRight = rootView.findViewById(id);
      if (ivLaborManagerRight == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rv_labor_recycle;
      RecyclerView rvLaborRecycle = rootView.findViewById(id);
      if (rvLaborRecycle == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_person;
      TextView tvLaborGroupPerson = rootView.findViewById(id);
      if (tvLaborGroupPerson == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_person_title;
      TextView tvLaborGroupPersonTitle = rootView.findViewById(id);
      if (tvLaborGroupPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_labor_manager_id;
      TextView tvLaborManagerId = rootView.findViewById(id);
      if (tvLaborManagerId == null) {
        break missingId;
      }

      id = R.id.tv_labor_manager_name;
      TextView tvLaborManagerName = rootView.findViewById(id);
      if (tvLaborManagerName == null) {
        break missingId;
      }

      id = R.id.view_iv;
      View viewIv = rootView.findViewById(id);
      if (viewIv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new WorkspaceLaborManagerItemBinding((LinearLayout) rootView, conLaborItemRoot,
          ivLaborManagerChoose, ivLaborManagerRight, lineView, rvLaborRecycle, tvLaborGroupPerson,
          tvLaborGroupPersonTitle, tvLaborManagerId, tvLaborManagerName, viewIv);
    }
    // getResourceName gives the package:type/entry form, so a row missing con_labor_item_root
    // reports that name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
