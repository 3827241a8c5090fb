/*
 * Binds the workspace_item_fragment_contact_group_index layout: a LinearLayout root containing one
 * index text view. inflate builds the tree, and bind finds tvTextIndex or throws a
 * NullPointerException naming it.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemFragmentContactGroupIndexBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTextIndex;

  private WorkspaceItemFragmentContactGroupIndexBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTextIndex) {
    this.rootView = rootView;
    this.tvTextIndex = tvTextIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemFragmentContactGroupIndexBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemFragmentContactGroupIndexBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root's params come from the parent without attaching it.
    // attachToParent true adds the view explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_fragment_contact_group_index, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemFragmentContactGroupIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return. The lines after it then report the id last
    // assigned.
    missingId: {
      id = R.id.tv_text_index;
      AppCompatTextView tvTextIndex = rootView.findViewById(id);
      if (tvTextIndex == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WorkspaceItemFragmentContactGroupIndexBinding((LinearLayout) rootView,
          tvTextIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
