/*
 * Binds the workspace_item_fragment_contact_group_footer layout: a LinearLayout root with a single
 * top line view. inflate creates the tree and bind resolves viewLineTop, throwing if it is absent.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemFragmentContactGroupFooterBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewLineTop;

  private WorkspaceItemFragmentContactGroupFooterBinding(@NonNull LinearLayout rootView,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemFragmentContactGroupFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemFragmentContactGroupFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_fragment_contact_group_footer, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemFragmentContactGroupFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the error path can only report view_line_top.
    missingId: {
      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new WorkspaceItemFragmentContactGroupFooterBinding((LinearLayout) rootView,
          viewLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
