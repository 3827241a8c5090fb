/*
 * Gives typed access to the release address selection layout, whose root is a LinearLayout: a
 * filter edit field, a nested title binding and an input layout. inflate builds the tree and calls
 * bind. bind finds the three ids in order, wraps the head view with
 * NavigationRightTitleBinding.bind, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.torlanex.jgj.corporate.R;

public final class ActivitySelectReleaseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText filterEdit;

  /**
   * Holds the binding built from the view at head, not the view itself.
   */
  @NonNull
  public final NavigationRightTitleBinding head;

  @NonNull
  public final LinearLayout inputLayout;

  private ActivitySelectReleaseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText filterEdit, @NonNull NavigationRightTitleBinding head,
      @NonNull LinearLayout inputLayout) {
    this.rootView = rootView;
    this.filterEdit = filterEdit;
    this.head = head;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectReleaseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectReleaseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only supplies layout parameters; the addView below attaches
    // the root, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_release_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectReleaseAddressBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // A null lookup breaks to the throw below while id still names the view that was not found.
    // filterEdit is checked first, then head, then input_layout.
    missingId: {
      id = R.id.filterEdit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Only the binding made from head is kept, and it is built before input_layout is checked.
      NavigationRightTitleBinding binding_head = NavigationRightTitleBinding.bind(head);

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      return new ActivitySelectReleaseAddressBinding((LinearLayout) rootView, filterEdit,
          binding_head, inputLayout);
    }
    // For example, if input_layout is absent, the message ends in id/input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
