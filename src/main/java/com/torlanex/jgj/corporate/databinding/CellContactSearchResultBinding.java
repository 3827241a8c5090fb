/*
 * Binds the cell_contact_search_result layout, whose root must be a LinearLayout. Its single child
 * with id layout is exposed as a nested WorkspaceItemCommonMemberShowListBinding instead of a raw
 * view. inflate creates the layout detached and calls bind. bind finds the child, hands it to that
 * binding's own bind and wraps the result.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCommonMemberShowListBinding;

public final class CellContactSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WorkspaceItemCommonMemberShowListBinding layout;

  private CellContactSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull WorkspaceItemCommonMemberShowListBinding layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContactSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContactSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_contact_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContactSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Declared before the lookup so the raw view stays a plain View; only the nested binding,
      // not this view, is stored.
      View layout;
      id = R.id.layout;
      layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Any checks on the child's own views happen inside this nested bind call, after this
      // binding's missing-id check has passed.
      WorkspaceItemCommonMemberShowListBinding binding_layout = WorkspaceItemCommonMemberShowListBinding.bind(layout);

      return new CellContactSearchResultBinding((LinearLayout) rootView, binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
