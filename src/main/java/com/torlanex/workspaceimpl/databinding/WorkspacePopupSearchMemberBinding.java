/*
 * Binds the workspace_popup_search_member layout, rooted at a LinearLayout, to typed fields.
 * inflate builds the view tree and calls bind, which looks up seven children by id and stops with
 * a NullPointerException naming the first missing one. The eighth field, llParent, is not looked
 * up; it is the root itself. The private constructor stores the results, so every field refers to
 * a view of one tree.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.CommonSearchViewNotInputEmoji;
import com.torlanex.workspaceimpl.R;

public final class WorkspacePopupSearchMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSearchViewNotInputEmoji layoutInput;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private WorkspacePopupSearchMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSearchViewNotInputEmoji layoutInput, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty, @NonNull View viewBg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutInput = layoutInput;
    this.llContent = llContent;
    this.llParent = llParent;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspacePopupSearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspacePopupSearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root; parent, if present, only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.workspace_popup_search_member, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups decides which id is reported: with both layout_input and tv_empty missing,
   * the message names layout_input.
   */
  @NonNull
  public static WorkspacePopupSearchMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_input;
      CommonSearchViewNotInputEmoji layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root is taken as llParent without a lookup or null check; if the root is not a
      // LinearLayout the cast throws ClassCastException before ll_title and the later ids are
      // checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object already held as
      // llParent.
      return new WorkspacePopupSearchMemberBinding((LinearLayout) rootView, layoutInput, llContent,
          llParent, llTitle, recyclerView, tvEmpty, viewBg, viewLine);
    }
    // Only reached through a break, with id holding the view that was not found, turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
