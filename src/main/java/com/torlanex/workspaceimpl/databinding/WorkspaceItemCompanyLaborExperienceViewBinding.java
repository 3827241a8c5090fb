/*
 * Holds typed references to the eight child views of the
 * workspace_item_company_labor_experience_view layout, under a ConstraintLayout root. Callers get
 * an instance from inflate, which builds the layout and passes its root to bind, or from bind on a
 * view tree that already exists. bind looks up each child by id and constructs the object only
 * once all are found, so every public field is non-null afterward. A missing view ends binding
 * with a NullPointerException that names the resource.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUIFrameLayout;
import com.torlanex.scaffold.jgjui.layout.JGJUITextView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemCompanyLaborExperienceViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JGJUIFrameLayout flViewLeftTag;

  @NonNull
  public final RecyclerView recyclerViewInner;

  @NonNull
  public final AppCompatTextView tvItemAddress;

  @NonNull
  public final JGJUITextView tvItemContent;

  @NonNull
  public final TextView tvItemProject;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final View viewLineLeftBottom;

  @NonNull
  public final View viewLineLeftTop;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private WorkspaceItemCompanyLaborExperienceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull JGJUIFrameLayout flViewLeftTag, @NonNull RecyclerView recyclerViewInner,
      @NonNull AppCompatTextView tvItemAddress, @NonNull JGJUITextView tvItemContent,
      @NonNull TextView tvItemProject, @NonNull TextView tvItemTime,
      @NonNull View viewLineLeftBottom, @NonNull View viewLineLeftTop) {
    this.rootView = rootView;
    this.flViewLeftTag = flViewLeftTag;
    this.recyclerViewInner = recyclerViewInner;
    this.tvItemAddress = tvItemAddress;
    this.tvItemContent = tvItemContent;
    this.tvItemProject = tvItemProject;
    this.tvItemTime = tvItemTime;
    this.viewLineLeftBottom = viewLineLeftBottom;
    this.viewLineLeftTop = viewLineLeftTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborExperienceViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not turned into layout
    // params and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborExperienceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is left to the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_experience_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborExperienceViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first absent view in
    // this order; if fl_view_left_tag and recyclerViewInner are found but tv_item_address is not,
    // id stays R.id.tv_item_address and the later lookups never run.
    missingId: {
      id = R.id.fl_view_left_tag;
      JGJUIFrameLayout flViewLeftTag = rootView.findViewById(id);
      if (flViewLeftTag == null) {
        break missingId;
      }

      id = R.id.recyclerViewInner;
      RecyclerView recyclerViewInner = rootView.findViewById(id);
      if (recyclerViewInner == null) {
        break missingId;
      }

      id = R.id.tv_item_address;
      AppCompatTextView tvItemAddress = rootView.findViewById(id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      JGJUITextView tvItemContent = rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_project;
      TextView tvItemProject = rootView.findViewById(id);
      if (tvItemProject == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = rootView.findViewById(id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.view_line_left_bottom;
      View viewLineLeftBottom = rootView.findViewById(id);
      if (viewLineLeftBottom == null) {
        break missingId;
      }

      id = R.id.view_line_left_top;
      View viewLineLeftTop = rootView.findViewById(id);
      if (viewLineLeftTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child id was found.
      return new WorkspaceItemCompanyLaborExperienceViewBinding((ConstraintLayout) rootView,
          flViewLeftTag, recyclerViewInner, tvItemAddress, tvItemContent, tvItemProject, tvItemTime,
          viewLineLeftBottom, viewLineLeftTop);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // id's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
