/*
 * Binds the workspace_dialog_choose_member layout: a bottom one-button bar, an empty-state group
 * with an image and a description, and a height-capped recycler view. inflate creates the views
 * from the layout, and bind resolves each required child by id and throws on the first one absent.
 * As a result, a returned binding never holds a null reference.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.workspaceimpl.R;
import com.jz.basic.widget.MaxHeightRecyclerView;

public final class WorkspaceDialogChooseMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout bottomLayout;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  private WorkspaceDialogChooseMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout bottomLayout, @NonNull TextView defaultDesc,
      @NonNull ImageView defaultImg, @NonNull LinearLayout llEmpty,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.defaultDesc = defaultDesc;
    this.defaultImg = defaultImg;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDialogChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceDialogChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; an attachToParent of true adds it afterwards,
    // so it needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_dialog_choose_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceDialogChooseMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id keeps the id of the current lookup. So when, say,
    // defaultImg is missing, the message names R.id.defaultImg rather than a later id.
    missingId: {
      id = R.id.bottom_layout;
      ScaffoldBottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This id and recyclerView use camelCase names in the layout, unlike the snake_case ids
      // around them, so their R.id constants are spelled that way.
      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the bound view itself to be that type, not just
      // one of its children.
      return new WorkspaceDialogChooseMemberBinding((LinearLayout) rootView, bottomLayout,
          defaultDesc, defaultImg, llEmpty, recyclerView);
    }
    // Reachable only through break missingId, with id still set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
